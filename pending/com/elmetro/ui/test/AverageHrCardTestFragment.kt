/*
 * Builds fake seven-day heart-rate chart data and loads it into fourteen cards of the inflated
 * layout, so that different data patterns can be checked side by side. createChartData turns a
 * list of nullable heart-rate values into one entry per day. A null value becomes a gap entry, and
 * each gap ends the current run of real values, so runs of consecutive readings are collected as
 * separate groups. setupCards feeds each card one pattern: full weeks, scattered gaps, leading
 * gaps, a single reading, an empty list, and the same data with and without the graph.
 * onCreateView must assign binding before setupCards runs.
 */
package com.elmetro.ui.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elmetro.chart.model.BPChartEntry
import com.elmetro.chart.model.BPChartType
import com.elmetro.chart.model.BpChartData
import com.elmetro.databinding.FragmentAverageHrCardTestBinding
import com.elmetro.ui.custom_component.habit_card.line.AverageHrCard
import java.util.Calendar

class AverageHrCardTestFragment : Fragment() {

    private lateinit var binding: FragmentAverageHrCardTestBinding

    private fun createChartData(hrValues: List<Int?>, min: Int, max: Int): BpChartData {
        val startCal = Calendar.getInstance()
        // The start is six days before now, so seven values land on the last seven days ending
        // today, and index 0 is the oldest day.
        startCal.add(Calendar.DAY_OF_YEAR, -6)

        val entries = mutableListOf<BPChartEntry>()
        val activeGroups = mutableListOf<List<BPChartEntry>>()

        // On reconstruit la liste avec les index fixes (0, 1, 2...)
        var currentActiveGroup: MutableList<BPChartEntry>? = null

        // Each value keeps its list position as index, whether it is a reading or a gap, so the
        // index and date stay aligned with the day.
        hrValues.forEachIndexed { index, hr ->
            val date = startCal.time

            // Real readings get fixed value and sp numbers, and only hr varies. A gap gets zeros
            // and is flagged isGap and isLast.
            if (hr != null) {
                // --- NOT NULL ---
                // On crée l'entrée avec sa vraie position d'index
                val entry = BPChartEntry(
                    index = index,
                    hr = hr,
                    value = 120, sp = 80,
                    date = date,
                    isGap = false,
                    isLast = false
                )

                entries.add(entry)

                // On ajoute au groupe en cours
                if (currentActiveGroup == null) {
                    currentActiveGroup = mutableListOf()
                }
                // currentActiveGroup is a local var captured by the lambda, so Kotlin cannot
                // smart-cast it and needs the non-null assertion.
                currentActiveGroup!!.add(entry)

            } else {
                // --- TROU (NULL) ---
                // L'entrée vide termine le groupe en cours
                entries.add(
                    BPChartEntry(
                        index = index,
                        value = 0, sp = 0, hr = 0,
                        date = date,
                        isGap = true,
                        isLast = true
                    )
                )

                // Only the first null after a run closes the group, so consecutive nulls never add
                // empty groups. For example, 75, 78, null, null, 80, null, 77 gives the groups [0,
                // 1], [4] and [6]. Leading nulls, as in card5, close nothing.
                if (currentActiveGroup != null) {
                    activeGroups.add(currentActiveGroup!!)
                    currentActiveGroup = null
                }
            }

            // The calendar advances after gaps too, so each following entry still gets its own
            // day.
            startCal.add(Calendar.DAY_OF_YEAR, 1)
        }

        // Flushes the last run when the list ends on a reading. Card1, which has no nulls, gives
        // one group of seven entries.
        if (currentActiveGroup != null) {
            activeGroups.add(currentActiveGroup!!)
        }

        // chartEntries holds only the groups of real readings, while unfilteredChartEntries keeps
        // every entry, gaps included, in day order. An empty input gives two empty lists.
        return BpChartData(
            chartEntries = activeGroups,
            unfilteredChartEntries = entries,
            type = BPChartType.WEEK
        )
    }
    /**
     * Cards 1 to 12 pass showGraph false. Cards 13 and 14 repeat the data of cards 6 and 12 with
     * showGraph true.
     */
    private fun setupCards() {
        binding.card1.setData(
            chartData = createChartData(
                listOf(65, 68, 70, 72, 68, 70, 69),
                min = 65,
                max = 72
            ),
            energy_xl = 68.6,
            showGraph = false,
        )

        binding.card2.setData(
            chartData = createChartData(
                listOf(75, 78, null, null, 80, null, 77),
                min = 75,
                max = 80
            ),
            energy_xl = 77.5,
            showGraph = false,
        )

        binding.card3.setData(
            chartData = createChartData(
                listOf(95, 98, 100, 105, 102, 99, 97),
               min = 95,
                max = 105
            ),
            energy_xl = 99.4,
            showGraph = false,
        )

        binding.card4.setData(
            chartData = createChartData(
                listOf(50, 52, 55, 58, 56, 54, 52),
                min = 50,
                max = 58
            ),
            energy_xl = 54.1,
            showGraph = false,
        )

        binding.card5.setData(
            chartData = createChartData(
                listOf(null, null, null, 70, 72, 71, 69),

                min = 69,
                max = 72
            ),
            energy_xl = 70.5,
            showGraph = false,
        )

        binding.card6.setData(
            chartData = createChartData(
                listOf(85, null, 88, 90, null, 87, 85),
                min = 85,
                max = 90
            ),
            energy_xl = 87.0,
            showGraph = false,
        )

        binding.card7.setData(
            chartData = createChartData(
                listOf(72, 73, 72, 73, 72, 73, 72),

                min = 72,
                max = 73
            ),
            energy_xl = 72.4,
            showGraph = false,
        )

        binding.card8.setData(
            chartData = createChartData(
                listOf(null, null, null, null, null, 68, 70),

                min = 68,
                max = 70
            ),
            energy_xl = 69.0,
            showGraph = false,
        )

        binding.card9.setData(
            chartData = createChartData(
                listOf(60, 75, 90, 85, 70, 65, 55),

                min = 55,
                max = 90
            ),
            energy_xl = 71.4,
            showGraph = false,
        )

        binding.card10.setData(
            chartData = createChartData(
                listOf(70, 72, null, null, null, 71, 70),

                min = 70,
                max = 72
            ),
            energy_xl = 71.0,
            showGraph = false,
        )

        // A single reading between gaps gives one group that holds one entry.
        binding.card11.setData(
            chartData = createChartData(
                listOf(null, 72, null, null, null, null, null),

                min = 70,
                max = 72
            ),
            energy_xl = 71.0,
            showGraph = false,
        )

        // Aucune data
        binding.card12.setData(
            chartData = createChartData(
                listOf(),

                min = 70,
                max = 72
            ),
            energy_xl = null,
            showGraph = false,
        )

        binding.card13.setData(
            chartData = createChartData(
                listOf(85, null, 88, 90, null, 87, 85),
                min = 85,
                max = 90
            ),
            energy_xl = 87.0,
            showGraph = true,
        )

        // Aucune data
        binding.card14.setData(
            chartData = createChartData(
                listOf(),

                min = 70,
                max = 72
            ),
            energy_xl = null,
            showGraph = true,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        super.onCreate(savedInstanceState)
        // binding is lateinit, so setupCards would throw if it ran before this assignment.
        binding = FragmentAverageHrCardTestBinding.inflate(layoutInflater)
        setupCards()

        return binding.root
    }

}
