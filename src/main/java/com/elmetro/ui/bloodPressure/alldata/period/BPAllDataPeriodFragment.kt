/*
 * Shows a paged list of blood pressure measurements for one period (day, week or month) starting
 * from a date, with a bar for stepping between periods. The fragment keeps only the date and
 * period string, while the injected presenter owns the measurement list, the loading flags and the
 * period stepping. The presenter calls back through the view interface to set labels, toggle
 * next-period navigation and refresh the list. Previous and next requests come from the bar's
 * buttons or from event-bus messages. The presenter must get the view and the date and period
 * through setView and onCreated before any fetch.
 */
package com.elmetro.ui.bloodPressure.alldata.period

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmetro.databinding.FragmentBpAlldataDayBinding
import com.elmetro.domain.model.ebus.EventDashboardScroll
import com.elmetro.domain.model.ebus.EventNextPeriodAllData
import com.elmetro.domain.model.ebus.EventPreviousPeriodAllData
import com.elmetro.domain.model.ebus.EventTopNavigationVisibility
import com.elmetro.domain.model.ebus.PeriodFragment
import com.elmetro.ui.bloodPressure.alldata.BPAllDataAdapter
import com.elmetro.ui.custom_component.chardetailscard.OnDateButtonClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class BPAllDataPeriodFragment : Hilt_BPAllDataPeriodFragment(), BPAllDataPeriodView {

    lateinit var binding: FragmentBpAlldataDayBinding

    @Inject
    lateinit var presenter: BPAllDataPeriodPresenter

    /**
     * Set by newInstance on first creation or restored in onCreate after recreation; onViewCreated
     * reads both, so a missing value throws there.
     */
    private lateinit var currentDate: Date
    private lateinit var period: String

    private lateinit var allMeasurementsAdapter: BPAllDataAdapter

    private fun initScrollListener() {
        binding.rvMeasurements.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(false)
            isNestedScrollingEnabled = true

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    val llm = recyclerView.layoutManager
                    // Skips scroll events while a page is loading, so one scroll does not queue
                    // duplicate page requests.
                    if (llm is LinearLayoutManager && !presenter.isLoading) {

                        val totalItemCount = llm.itemCount
                        val lastVisibleItemPosition = llm.findLastVisibleItemPosition()

                        // Load the next page once the last visible item is within 10 items of the end
                        if (presenter.isLoadMoreEnabled) {
                            // Example: with 50 items and the last visible position at 40, 50 <= 50
                            // triggers a load; at position 39, 50 <= 49 does not.
                            if (totalItemCount <= (lastVisibleItemPosition + 10)) {
                                presenter.loadMoreMeasurements()
                            }
                        }
                    }
                }
            })

        }
    }

    private fun initializeAllDataViews() {
        initScrollListener()
        // The adapter shares the presenter's measurement list, so presenter changes appear only
        // after notifyAllMeasurementsAdapter redraws the whole list.
        allMeasurementsAdapter = BPAllDataAdapter(
            presenter.measurements,
            presenter.is24HourFormat
        )
        binding.rvMeasurements.adapter = allMeasurementsAdapter
    }

    private fun initializePeriodNavigationView() {
        binding.periodNavigation.setOnDateClickListener(object : OnDateButtonClickListener {
            override fun onNextButtonClick() {
                presenter.getDataForNextPeriod()
            }

            override fun onPreviousButtonClick() {
                presenter.getDataForPreviousPeriod()
            }
        })
    }

    /**
     * Compares the stored period string with fixed names; any other PeriodFragment value, or an
     * unknown period string, matches nothing and the event is ignored.
     */
    private fun isMatchingFragmentAndPeriod(activeFragment: PeriodFragment) = when (activeFragment) {
        PeriodFragment.DAY -> period == "DAY"
        PeriodFragment.WEEK -> period == "WEEK"
        PeriodFragment.MONTH -> period == "MONTH"
        else -> false
    }

    override fun notifyAllMeasurementsAdapter() {
        allMeasurementsAdapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on recreation; a null bundle means the fields already came from newInstance.
        savedInstanceState?.let {
            currentDate = Date(it.getLong("currentDate"))
            // Falls back to DAY when no period was saved.
            period = it.getString("period", "DAY")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBpAlldataDayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
        // Unregisters in onDestroy rather than when the view goes, so events can still arrive
        // while the fragment has no view.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventNextPeriodAllData) {
        if (isMatchingFragmentAndPeriod(event.activeFragment)) {
            presenter.getDataForNextPeriod()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventPreviousPeriodAllData) {
        if (isMatchingFragmentAndPeriod(event.activeFragment)) {
            presenter.getDataForPreviousPeriod()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventDashboardScroll) {
        if (isMatchingFragmentAndPeriod(event.activeFragment)) {
            // getLocalVisibleRect returns false once the navigation bar is scrolled completely off
            // screen, and only then is the top navigation shown.
            val showCurrentTab = !binding.periodNavigation.getLocalVisibleRect(event.rec)
            EventBus.getDefault().post(EventTopNavigationVisibility(showCurrentTab))
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("currentDate", currentDate.time)
        outState.putString("period", period)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check stops a second registration when the view is rebuilt while the fragment stays
        // registered from earlier.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        presenter.setView(
            this,
            requireActivity()
        )
        // Must come before the listeners and the fetch, since the presenter needs the date and
        // period to work out what to load.
        presenter.onCreated(currentDate, period)
        initializePeriodNavigationView()
        initializeAllDataViews()

        // Fetches only after the adapter is attached, so the presenter's refresh callbacks have an
        // adapter to notify.
        presenter.fetchPeriodMeasurements()
    }


    override fun setCurrentDateText(date: String) {
        binding.periodNavigation.setDateText(date)
    }

    override fun setIsEnabledNextDayNavigation(isEnabled: Boolean) {
        if (isEnabled) {
            binding.periodNavigation.enableNextPeriod()
        } else {
            binding.periodNavigation.disableNextPeriod()
        }
    }

    override fun setNumberOfMeasurementsText(numberOfMeasurement: Int) {
        binding.periodNavigation.setMeasurementsText(numberOfMeasurement.toString(), true)
    }

    override fun updateTimeFormatInAdapter(is24hourFormat: Boolean) {
        allMeasurementsAdapter.setIs24HourFormat(is24hourFormat)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            currentDate: Date = Date(),
            period: String = "DAY"
        ): BPAllDataPeriodFragment {
            val fragment = BPAllDataPeriodFragment()
            // Fields are set directly instead of through arguments, so after recreation they come
            // back only through onSaveInstanceState.
            fragment.currentDate = currentDate
            fragment.period = period

            return fragment
        }
    }


}
