package com.elmetro.ui.bloodPressure.main

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elmetro.ElmetroApplication
import com.elmetro.databinding.ActivityBloodPressureBinding
import com.elmetro.domain.constants.Constants
import com.elmetro.domain.model.ebus.EventDashboardScroll
import com.elmetro.domain.model.ebus.EventNextPeriod
import com.elmetro.domain.model.ebus.EventPreviousPeriod
import com.elmetro.domain.model.ebus.EventTimeInTargetRangeExplanation
import com.elmetro.domain.model.ebus.EventTopNavigationVisibility
import com.elmetro.domain.model.ebus.EventUpdateTopBarData
import com.elmetro.domain.model.ebus.PeriodFragment
import com.elmetro.domain.model.ebus.bpdetails.EventAppIsInBackground
import com.elmetro.domain.model.ebus.bpdetails.EventAppIsInBackgroundBPDetails
import com.elmetro.domain.model.ebus.subscription.EventLockTopNavigation
import com.elmetro.domain.model.ebus.subscription.EventShowSubscriptionDialog
import com.elmetro.featureflags.AKTFeatureFlag
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.resources.R
import com.elmetro.tracking.FirebaseTrackingManager
import com.elmetro.ui.custom_component.chardetailscard.OnDateButtonClickListener
import com.elmetro.ui.home.dashboard.TTRExplanationDialog
import com.elmetro.ui.subsription.ElmetroSubscriptionDialog
import com.elmetro.ui.util.convertDpToPx
import com.elmetro.ui.util.extensions.disableTitleSingleLine
import com.elmetro.ui.util.openClassificationScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import androidx.viewpager.widget.ViewPager
import org.greenrobot.eventbus.Subscribe

/**
 * Hosts the day, week and month pager and the shared top navigation bar. It talks to the period
 * screens only through EventBus, tagging events with the selected period.
 */
@AndroidEntryPoint
class BloodPressureMainActivity : Hilt_BloodPressureMainActivity(),
    BloodPressureMainView, BloodPressureMainListener {

    private fun initializeAppBar() {
        //initialize toolbar
        setSupportActionBar(binding.toolbar)
        changeStatusBar(getColor(R.color.color_background_base_primary))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.show()

        binding.toolbar.disableTitleSingleLine()
    }

    private fun initializePeriodScreens() {
        supportFragmentManager?.let {
            //create the adapter
            val adapter = BloodPressurePagerAdapter(baseContext, it, this)

            //set the page limit to how many fragments are used, so no fragments get destroyed when leaving the screen and there is no need to reload them
            binding.viewPagerBloodPressure.offscreenPageLimit = 3

            //set the adapter to the viewpager
            binding.viewPagerBloodPressure.adapter = adapter
            binding.viewPagerBloodPressure.setSwipePagingEnabled(false)

            //connect the tablayout with the view pager
            binding.tabLayoutDashboard.setupWithViewPager(binding.viewPagerBloodPressure)

            //customize the month tab to show a lock if the user did not have the flag for the month screen
            setMonthTabView()

            //track the selected period and remember which period is selected
            binding.viewPagerBloodPressure.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                // Positions follow the adapter's tab order: 0 day, 1 week, 2 month. Any other
                // position leaves currentFragmentPosition unchanged.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            firebaseTrackingManager.trackEvent("dashboard_day_screen_view")
                            currentFragmentPosition = PeriodFragment.DAY
                        }
                        1 -> {
                            firebaseTrackingManager.trackEvent("dashboard_week_screen_view")
                            currentFragmentPosition = PeriodFragment.WEEK
                        }
                        2 -> {
                            firebaseTrackingManager.trackEvent("dashboard_month_screen_view")
                            currentFragmentPosition = PeriodFragment.MONTH
                        }
                    }
                }
            })
        }
    }

    private fun initializeTopDataNavigation() {
        // scrollBounds is refilled on every scroll and posted together with the selected period.
        binding.scrollView.setOnScrollChangeListener { v, _, _, _, _ ->
            v.getHitRect(scrollBounds)

            EventBus.getDefault().post(EventDashboardScroll(scrollBounds, currentFragmentPosition))
        }

        binding.btnDateNavigation.setDateButtonClickListener(object : OnDateButtonClickListener {
            override fun onNextButtonClick() {
                // Carrying the selected period lets only the matching screen move to its next
                // period.
                EventBus.getDefault().post(EventNextPeriod(currentFragmentPosition))
            }

            override fun onPreviousButtonClick() {
                EventBus.getDefault().post(EventPreviousPeriod(currentFragmentPosition))
            }

            // Handled by onShowSubscriptionDialogEvent in this same activity.
            override fun onLockedPeriodClick() {
                EventBus.getDefault().post(EventShowSubscriptionDialog())
            }

        })
    }

    /**
     * Refresh is turned off before leaving. onResume turns it back on 2000 ms after returning.
     */
    private fun openClassificationScreen() {
        // stop refreshing data when we are showing the classification screen
        disableRefreshDataOnResume()
        openClassificationScreen(this)
    }


    lateinit var binding: ActivityBloodPressureBinding

    //the currently selected period
    private var currentFragmentPosition: PeriodFragment = PeriodFragment.DAY

    //needed rectangle to calculate when the day, week, or month fragment is scrolled
    private val scrollBounds: Rect = Rect()

    private var subscriptionDialog: ElmetroSubscriptionDialog? = null

    private var isHiloCore: Boolean = false

    @Inject
    lateinit var presenter: BloodPressureMainPresenter
    @Inject
    lateinit var firebaseTrackingManager : FirebaseTrackingManager

    /**
     * This method sets the tab of month screen to a different view which includes a lock so the
     * user knows that this screen needs an upgrade to be used. Clicking on the locked month tab
     * shows the subscription dialog.
     */
    private fun setMonthTabView() {
        // Index 2 must stay the month tab, in step with onPageSelected. If there are fewer tabs,
        // getTabAt returns null and nothing changes.
        binding.tabLayoutDashboard.getTabAt(2)?.let { monthTab ->
            if (FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.MONTH_UNLIMITED)) {
                monthTab.customView = null
                // required after removing custom view or the tap will be disabled
                monthTab.view.apply {
                    isClickable = true
                    isEnabled = true
                }
            } else {
                // Inflating with a null root drops any layout params declared on the locked_tab
                // root.
                val view = LayoutInflater.from(this).inflate(com.elmetro.R.layout.locked_tab, null)
                view.findViewById<ImageView>(com.elmetro.R.id.tab_icon).setImageResource(com.elmetro.R.drawable.ic_lock_navigation)
                view.findViewById<TextView>(com.elmetro.R.id.tab_text).text = getString(com.elmetro.translations.R.string.Dashboard_Month)

                monthTab.customView = view
                // The tab's own view is disabled, so a tap reaches only the custom view's
                // listener. That listener asks for the subscription dialog instead of switching to
                // the month page.
                monthTab.view.apply {
                    isClickable = false
                    isEnabled = false
                }
                view.setOnClickListener {
                    EventBus.getDefault().post(EventShowSubscriptionDialog())
                }
            }
        }
    }

    private fun setTabLayoutDivider() {
        // Divider width in dp, converted to pixels before use. toInt() truncates any fraction.
        var dividerWidth = 1.5f
        // Child 0 is treated as the tab strip. If it is not a LinearLayout, no divider is set.
        val tabStrip: View = binding.tabLayoutDashboard.getChildAt(0)
        if (tabStrip is LinearLayout) {
            tabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            baseContext?.let {
                dividerWidth = convertDpToPx(it, dividerWidth)

                // Two layers are drawn in order: a full-height inactive-colour line, then a
                // divider-colour line on top of it, inset 7 dp from the top and 3 dp from the
                // bottom.
                val doubleline = LayerDrawable(arrayOf<Drawable>(
                        GradientDrawable().apply {
                            setColor(it.getColor(com.elmetro.R.color.tab_indicator_inactive))
                            setSize(dividerWidth.toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
                        }, InsetDrawable(GradientDrawable().apply {
                    setColor(it.getColor(com.elmetro.R.color.tab_indicator_divider))
                    setSize(dividerWidth.toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
                }, 0, convertDpToPx(it, 7f).toInt(), 0, convertDpToPx(it, 3f).toInt())))
                // Zero padding leaves the vertical gaps to the InsetDrawable alone.
                tabStrip.dividerPadding = 0
                tabStrip.dividerDrawable = doubleline

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is assigned before the bus registration because every subscriber below reads
        // binding.
        binding = ActivityBloodPressureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        handleFullScreen(binding.root, true, true)

        //register this class to the event bus
        EventBus.getDefault().register(this)

        // The presenter gets its view and context before onCreated, so it can call back into this
        // activity from there.
        presenter.setView(this, baseContext)

        presenter.onCreated()

        //initialize the app bar
        initializeAppBar()

        //initialize the day, week, and month fragments and their pager
        initializePeriodScreens()

        //initialize the top bar with scroll tracking, next button and previous button
        initializeTopDataNavigation()

        setTabLayoutDivider()

        //enable the button that opens the classification screen, hidden for Hilo core
        if (isHiloCore) {
            binding.ivOpenClassificationScreen.visibility = View.GONE
        } else {
            binding.ivOpenClassificationScreen.setOnClickListener {
                openClassificationScreen()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregistering stops bus events from reaching a destroyed activity's views.
        EventBus.getDefault().unregister(this)
        presenter.onDestroy()
    }


    /**
     * MAIN thread mode is needed because the handler changes views and starts animations.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventTopBarNavigationVisibility: EventTopNavigationVisibility) {
        eventTopBarNavigationVisibility.let {
            with(binding) {
                val dateNavigationButton = btnDateNavigation
                if (it.isPreviousPeriodLocked) {
                    dateNavigationButton.lockPreviousPeriodButton()
                } else {
                    dateNavigationButton.unlockPreviousPeriodButton()
                }

                with(topPeriodNavigation) {
                    // The isShown checks stop repeated events from restarting a fade. Fade-in
                    // starts from alpha 0. Fade-out sets GONE only when the 300 ms animation ends,
                    // so the bar stays laid out until then.
                    if (it.isVisible && !isShown) {
                        visibility = View.VISIBLE
                        alpha = 0f
                        animate().alpha(1F).setDuration(300).start()
                    } else if (!it.isVisible && isShown) {
                        animate().alpha(0F).setDuration(300).withEndAction { visibility = View.GONE }.start()
                    }
                }
            }
        }
    }

    /**
     * @see AppCompatActivity.onOptionsItemSelected
     *
     *
     * This method is called whenever an item in the actionbar is selected.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // The toolbar's home arrow closes this screen. Other items go to the default handling.
        return if (menuItem.itemId == android.R.id.home) {
            //finish the current activity to go back
            finish()
            true
        } else {
            super.onOptionsItemSelected(menuItem)
        }
    }

    override fun onResume() {
        super.onResume()
        // re-enable the data refresh after a short delay
        Handler(Looper.getMainLooper()).postDelayed({ presenter.refreshDataOnResume = Constants.PeriodScreenDataRefresh.DATA_REFRESH_ENABLED }, 2000L)
    }

    override fun disableRefreshDataOnResume() {
        presenter.refreshDataOnResume = Constants.PeriodScreenDataRefresh.DATA_REFRESH_DISABLED
    }

    override fun dismissSubscriptionDialog() {
        // Does nothing when no dialog was created. Allowing state loss lets this run after the
        // activity state was saved.
        subscriptionDialog?.dismissAllowingStateLoss()
    }

    override fun enableRefreshDataOnResume() {
        presenter.refreshDataOnResume = Constants.PeriodScreenDataRefresh.DATA_REFRESH_ENABLED
    }

    override fun enableRefreshWithOldDateOnResume() {
        presenter.refreshDataOnResume = Constants.PeriodScreenDataRefresh.DATA_REFRESH_ENABLED_OLD_DATE
    }

    /**
     * The presenter holds the refresh state; this only reads it.
     */
    override val refreshDataOnResumeState: Constants.PeriodScreenDataRefresh
        get() = presenter.refreshDataOnResume

    override fun showUiBasedOnFlags() {
        //customize the month tab to show a lock if the user did not have the flag for the month screen
        setMonthTabView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppInBackground(ignored: EventAppIsInBackground) {
        // EventAppIsInBackgroundBPDetails is posted only when this screen is the visible activity.
        // The activity finishes either way.
        val activity = ElmetroApplication.getInstance().currentVisibleActivity

        //only notify the details screens when the blood pressure main screen is the visible one
        if (activity != null && activity is BloodPressureMainActivity) {
            EventBus.getDefault().post(EventAppIsInBackgroundBPDetails())
        }
        // finish when app goes in background
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowSubscriptionDialogEvent(@Suppress("UNUSED_PARAMETER") ignored: EventShowSubscriptionDialog) {
        //create the subscription dialog
        subscriptionDialog = ElmetroSubscriptionDialog().apply {
            checkForProgressBarVisibility = false
            shouldDismissOnPurchaseCompleted = false

            //configure the callbacks
            onPurchaseCompletedCallback = { _, _ ->
                //show refresh process
                this@BloodPressureMainActivity.subscriptionDialog?.showLoading()

                this@BloodPressureMainActivity.presenter.refreshTokenWithDelay()
            }
            onRestoreCompletedCallback = { _ ->
                //show refresh process
                this@BloodPressureMainActivity.subscriptionDialog?.showLoading()

                this@BloodPressureMainActivity.presenter.refreshTokenWithDelay()
            }
            // Any dismissal, whether after purchase or by the user, turns refresh back on.
            onDismissCallback = {
                //re-enable the data refresh once the dialog is dismissed
                this@BloodPressureMainActivity.presenter.refreshDataOnResume = Constants.PeriodScreenDataRefresh.DATA_REFRESH_ENABLED
            }
        }

        // stop refreshing data when we are showing the SC page
        disableRefreshDataOnResume()

        subscriptionDialog?.show(supportFragmentManager, "ElmetroSubscriptionDialog")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeInTargetRangeEducationEvent(@Suppress("UNUSED_PARAMETER") ignored: EventTimeInTargetRangeExplanation) {
        TTRExplanationDialog().show(supportFragmentManager, "TTRExplanationDialog")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventUpdateTopBarData: EventUpdateTopBarData) {
        binding.tvDateTopNavigation.text = eventUpdateTopBarData.dateText
        binding.tvAvgOfMeasurementsTopNavigation.text = eventUpdateTopBarData.averageMeasurementText
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventLockTopNavigation: EventLockTopNavigation) {
        eventLockTopNavigation.let { eventLockTopNavigationNN ->
            with(binding) {
                val dateNavigationButton = btnDateNavigation
                if (eventLockTopNavigationNN.lock) {
                    dateNavigationButton.unlockPreviousPeriodButton()
                    dateNavigationButton.disablePreviousPeriod()
                } else {
                    dateNavigationButton.enablePreviousPeriod()
                }
            }
        }
    }
}
