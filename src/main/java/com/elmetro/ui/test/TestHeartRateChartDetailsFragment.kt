/*
 * Fills a test screen with a fixed set of week-long heart-rate charts, each drawn once under the
 * EU and once under the US classification. Each scenario is a list of up to seven daily readings,
 * where null means no reading that day. createChartData turns each list into one day-stamped entry
 * per element and groups consecutive readings into segments. onCreateView must assign the view
 * binding before setupCards runs, because setupCards writes to every chart through that binding.
 */
package com.elmetro.ui.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elmetro.chart.model.BPChartClassification
import com.elmetro.chart.model.BPChartEntry
import com.elmetro.chart.model.BPChartType
import com.elmetro.chart.model.BpChartData
import com.elmetro.databinding.FragmentTestHeartRateChartDetailsBinding
import java.util.Calendar

class TestHeartRateChartDetailsFragment : Fragment() {

    /**
     * This is lateinit, so any read before onCreateView assigns it throws instead of returning
     * null.
     */
    private lateinit var binding: FragmentTestHeartRateChartDetailsBinding

    /**
     * Builds the chart model in one pass. Every element gives exactly one entry in allEntries, so
     * day positions are kept. Runs of non-null values become segments, and each null ends the run
     * before it.
     */
    private fun createChartData(hrValues: List<Int?>, minHr: Int, maxHr: Int): BpChartData {
        val calendar = Calendar.getInstance()
        // The dates start six days back and move forward one day per element, so a seven-value
        // list ends on the current day.
        calendar.add(Calendar.DAY_OF_YEAR, -6)
        val allEntries = ArrayList<BPChartEntry>()
        val segments = ArrayList<ArrayList<BPChartEntry>>()
        var currentSegment: ArrayList<BPChartEntry>? = null
        
        for ((index, hr) in hrValues.withIndex()) {
            val time = calendar.time
            if (hr != null) {
                // Real readings carry a fixed 120/80 pair next to the heart rate, with the element
                // index as position and both flags false.
                val entry = BPChartEntry(120, 80, hr, time, index, false, false)
                allEntries.add(entry)
                if (currentSegment == null) {
                    currentSegment = ArrayList()
                }
                // The compiler smart-casts currentSegment here because it is a local var, and the
                // branch above makes sure it is non-null.
                currentSegment.add(entry)
            } else {
                // Gap entry
                val gapEntry = BPChartEntry(0, 0, 0, time, index, true, true)
                // The gap still takes a slot in allEntries, so later days keep their position on
                // the axis.
                allEntries.add(gapEntry)
                if (currentSegment != null) {
                    // For example, 75, 78, null, null, 80, null, 77 closes [75, 78] at the first
                    // null. The second null finds no open segment, so it adds nothing.
                    segments.add(currentSegment)
                }
                currentSegment = null
            }
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        
        // This flushes a run that reaches the end of the list. In the example above, the last
        // segment is [77]. An empty input leaves both lists empty.
        if (currentSegment != null) {
            segments.add(currentSegment)
        }
        
        // Every chart here is built as a WEEK chart, whatever the number of elements.
        return BpChartData(segments, allEntries, BPChartType.WEEK)
    }

    /**
     * Each scenario is drawn twice, EU then US, from the same list. The charts differ only in
     * classification, so they can be compared side by side.
     */
    private fun setupCards() {
        // 1. Standard Continuous
        val data1 = listOf(65, 68, 70, 72, 68, 70, 69)
        binding.chart1.setChartData(createChartData(data1, 65, 72), BPChartClassification.EU)
        binding.chart2.setChartData(createChartData(data1, 65, 72), BPChartClassification.US)
        
        // 2. Gaps mid-week (Min 75 Max 80)
        val data2 = listOf(75, 78, null, null, 80, null, 77)
        binding.chart3.setChartData(createChartData(data2, 75, 80), BPChartClassification.EU)
        binding.chart4.setChartData(createChartData(data2, 75, 80), BPChartClassification.US)
        
        // 3. Full Week Consistently High (Min 95 Max 105)
        val data3 = listOf(95, 98, 100, 105, 102, 99, 97)
        binding.chart5.setChartData(createChartData(data3, 95, 105), BPChartClassification.EU)
        binding.chart6.setChartData(createChartData(data3, 95, 105), BPChartClassification.US)

        // 4. Full Week (Min 50 Max 58)
        val data4 = listOf(50, 52, 55, 58, 56, 54, 52)
        binding.chart7.setChartData(createChartData(data4, 50, 58), BPChartClassification.EU)
        binding.chart8.setChartData(createChartData(data4, 50, 58), BPChartClassification.US)
        
        // 5. Leading gaps (Min 69 Max 72)
        val data5 = listOf(null, null, null, 70, 72, 71, 69)
        binding.chart9.setChartData(createChartData(data5, 69, 72), BPChartClassification.EU)
        binding.chart10.setChartData(createChartData(data5, 69, 72), BPChartClassification.US)

         // 6. Isolated gaps (Min 85 Max 90)
        val data6 = listOf(85, null, 88, 90, null, 87, 85)
        binding.chart11.setChartData(createChartData(data6, 85, 90), BPChartClassification.EU)
        binding.chart12.setChartData(createChartData(data6, 85, 90), BPChartClassification.US)
        
         // 7. Gaps: 0
        binding.chart13.setChartData(createChartData(listOf(72, 73, 72, 73, 72, 73, 72), 72, 73), BPChartClassification.EU)
        binding.chart14.setChartData(createChartData(listOf(72, 73, 72, 73, 72, 73, 72), 72, 73), BPChartClassification.US)
        
         // 8. Gap at start
        binding.chart15.setChartData(createChartData(listOf(null, null, null, null, null, 68, 70), 68, 70), BPChartClassification.EU)
        binding.chart16.setChartData(createChartData(listOf(null, null, null, null, null, 68, 70), 68, 70), BPChartClassification.US)
        
         // 9. Wide variation (Min 55 Max 90)
        val data9 = listOf(60, 75, 90, 85, 70, 65, 55)
        binding.chart17.setChartData(createChartData(data9, 55, 90), BPChartClassification.EU)
        binding.chart18.setChartData(createChartData(data9, 55, 90), BPChartClassification.US)
        
         // 10. Gap in the middle
        binding.chart19.setChartData(createChartData(listOf(70, 72, null, null, null, 71, 70), 70, 72), BPChartClassification.EU)
        binding.chart20.setChartData(createChartData(listOf(70, 72, null, null, null, 71, 70), 70, 72), BPChartClassification.US)

         // 11. Single value
        binding.chart21.setChartData(createChartData(listOf(null, 72, null, null, null, null, null), 70, 72), BPChartClassification.EU)
        binding.chart22.setChartData(createChartData(listOf(null, 72, null, null, null, null, null), 70, 72), BPChartClassification.US)

        // 12. No data
        binding.chart23.setChartData(createChartData(emptyList(), 70, 72), BPChartClassification.EU)
        
        // 13. Wide Range Non-Uniform (Min 20, Max 210)
        val data13 = listOf(64, 90, 45, 210, 80, 130, 20)
        binding.chart24.setChartData(createChartData(data13, 20, 210), BPChartClassification.EU)
        binding.chart25.setChartData(createChartData(data13, 20, 210), BPChartClassification.US)

        // 14. Concave (Min 151 Max 153)
        val data14 = listOf(152, 151, 153, 152, 152, 153, 153)
        binding.chart26.setChartData(createChartData(data14, 151, 153), BPChartClassification.EU)
        binding.chart27.setChartData(createChartData(data14, 151, 153), BPChartClassification.US)

        // 15. Low values (Min 41 Max 43)
        val lowHrValues = listOf(43, 42, 43, 43, 42, 43, 41)
        binding.chart28.setChartData(createChartData(lowHrValues, 41, 43), BPChartClassification.EU)
        binding.chart29.setChartData(createChartData(lowHrValues, 41, 43), BPChartClassification.US)

        // 16. Wide spread (Min 40 Max 153)
        val wideHrValues = listOf(40, 151, 153, 152, 152, 153, 153)
        binding.chart30.setChartData(createChartData(wideHrValues, 40, 153), BPChartClassification.EU)
        binding.chart31.setChartData(createChartData(wideHrValues, 40, 153), BPChartClassification.US)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The layout is inflated without the container, so the root is not attached here. The
        // fragment manager attaches the returned view.
        binding = FragmentTestHeartRateChartDetailsBinding.inflate(layoutInflater)
        // This call must come after the binding is assigned, since setupCards dereferences it.
        setupCards()
        return binding.root
    }
}
