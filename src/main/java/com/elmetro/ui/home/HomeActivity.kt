/*
 * Hosts the home screen: a ViewPager that cannot be swiped, driven by a bottom navigation bar,
 * with the starting tab taken from an intent extra, an AppsFlyer deep link or user taps. Each page
 * change recolours the status bar and container and records the current tab. It also points
 * permissionListener at the selected fragment, which then receives the Bluetooth, location and
 * permission results caught here. HomePresenter is given this activity as view and listener in
 * onCreate, before its onStart runs. It owns the refresh-on-resume flag that the
 * HomeActivityListener methods read and write. Braze sync and queued messages are requested 5000
 * ms after creation.
 */
package com.elmetro.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.elmetro.ElmetroApplication
import com.elmetro.R
import com.elmetro.databinding.ActivityHomeBinding
import com.elmetro.domain.constants.Constants
import com.elmetro.tracking.AppsFlyerDestination
import com.elmetro.tracking.AppsflyerManager
import com.elmetro.tracking.BrazeManager
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.home.insights.InsightsFragment
import com.elmetro.ui.initialization.tutorial.BandPositionGuideActivity
import com.elmetro.ui.initialization.tutorial.InitializationSetupActivity
import com.elmetro.ui.util.openManageSubscriptionScreen
import com.elmetro.ui.util.setBadge
import com.elmetro.ui.util.permission.PAIR_DEVICE_PERMISSION_REQUEST_ACCESS_FINE_LOCATION
import com.elmetro.ui.util.permission.checkIsLocationPermissionGranted
import com.elmetro.ui.util.permission.showCustomGoogleLocationDialog
import com.google.android.material.navigation.NavigationBarView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.viewpager.widget.ViewPager

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity(), HomeView, HomeActivityListener {

    @Inject
    lateinit var presenter: HomePresenter

    /**
     * Read from the launch intent and handed to HomePagerAdapter; stays -1 when the extra is
     * missing.
     */
    private var batteryLevelCuff = -1
    private lateinit var binding: ActivityHomeBinding
    private lateinit var enableBluetoothLauncher: ActivityResultLauncher<Intent>
    private lateinit var enableGoogleLocationLauncher: ActivityResultLauncher<Intent>
    private lateinit var homePagerAdapter: HomePagerAdapter
    /**
     * Lets the Insights branch tell a switch from another tab apart from a reselect; rewritten in
     * onPageSelected.
     */
    private var currentViewPagerPosition = HomeTabPosition.INSIGHTS

    private val onNavigationItemSelectedListener = NavigationBarView.OnItemSelectedListener { item ->
        when (item.itemId) {
            R.id.navigation_insights -> {
                // onInsightsTabSelected fires only when arriving from another tab. Tapping
                // Insights while it already shows just sets the same page again.
                if (currentViewPagerPosition != HomeTabPosition.INSIGHTS) {
                    (homePagerAdapter.getItem(HomeTabPosition.INSIGHTS.position) as? InsightsFragment)?.onInsightsTabSelected()
                }
                binding.viewPager.setCurrentItem(HomeTabPosition.INSIGHTS.position)
            }
            R.id.navigation_device -> {
                binding.viewPager.setCurrentItem(HomeTabPosition.DEVICE.position)
            }

            R.id.navigation_user_profile -> {
                binding.viewPager.setCurrentItem(HomeTabPosition.PROFILE.position)
            }

            else -> {
                // Returning false for an unknown item id keeps the bar from marking that item
                // selected.
                return@OnItemSelectedListener false
            }
        }
        true
    }

    /**
     * Holds the current page's fragment when it implements PermissionListener, else null, in which
     * case Bluetooth and location callbacks are dropped.
     */
    var permissionListener: PermissionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleFullScreen(binding.root)
        binding.bottomNavigation.apply {
            // Pads the bar by the system navigation-bar inset so its items sit above it; the
            // insets are returned unconsumed.
            ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
                val navBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                view.updatePadding(
                    bottom = navBarInsets.bottom,
                )
                insets
            }
        }
        val showDeviceFragment = intent.getBooleanExtra("showDeviceScreen", false)
        batteryLevelCuff = intent.getIntExtra("INTENT_BATTERY_LEVEL_CUFF", -1)

        homePagerAdapter = HomePagerAdapter(supportFragmentManager, batteryLevelCuff, this)
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not rebuild their fragments.
        binding.viewPager.setOffscreenPageLimit(3)
        binding.viewPager.adapter = homePagerAdapter
        // With swiping off, pages change only through the bottom bar or code.
        binding.viewPager.setSwipePagingEnabled(false)

        // Any tab switch from here is posted, so it runs after onCreate has attached the page
        // listener and the navigation listener.
        handleAppsFlyerDeepLink()
        // Starting on DEVICE makes the first Insights tap count as a switch and call
        // onInsightsTabSelected.
        currentViewPagerPosition =
            if (showDeviceFragment) HomeTabPosition.DEVICE else HomeTabPosition.INSIGHTS
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                permissionListener =
                    homePagerAdapter.getItem(position) as? PermissionListener
                // Every branch applies the same base colour to the status bar and container.
                when (HomeTabPosition.fromPosition(position)) {
                    HomeTabPosition.INSIGHTS -> {
                        changeStatusBar(getColor(com.elmetro.resources.R.color.color_background_base_alt))
                        binding.container.setBackgroundColor(
                            baseContext.getColor(com.elmetro.resources.R.color.color_background_base_alt)
                        )
                    }

                    HomeTabPosition.DEVICE -> {
                        changeStatusBar(getColor(com.elmetro.resources.R.color.color_background_base_alt))
                        binding.container.setBackgroundColor(
                            baseContext.getColor(com.elmetro.resources.R.color.color_background_base_alt)
                        )
                    }

                    HomeTabPosition.PROFILE -> {
                        changeStatusBar(getColor(com.elmetro.resources.R.color.color_background_base_alt))
                        binding.container.setBackgroundColor(
                            baseContext.getColor(com.elmetro.resources.R.color.color_background_base_alt)
                        )
                    }

                    else -> {
                        changeStatusBar(getColor(com.elmetro.resources.R.color.color_background_base_alt))
                        binding.container.setBackgroundColor(
                            baseContext.getColor(com.elmetro.resources.R.color.color_background_base_alt)
                        )
                    }
                }
                // fromPosition may return null for an unexpected position; INSIGHTS is then
                // assumed.
                currentViewPagerPosition = HomeTabPosition.fromPosition(position)
                    ?: HomeTabPosition.INSIGHTS
            }
        })

        // This runnable is posted after any deep-link one from handleAppsFlyerDeepLink, so it runs
        // later and the Device tab wins, e.g. when a PROFILE deep link arrives with
        // showDeviceScreen true.
        if (showDeviceFragment) {
            binding.viewPager.post {
                binding.viewPager.setCurrentItem(HomeTabPosition.DEVICE.position, true)
                // Setting selectedItemId also fires the navigation listener, which sets the same
                // page again.
                binding.bottomNavigation.selectedItemId = R.id.navigation_device
            }
        }
        binding.bottomNavigation.setOnItemSelectedListener(onNavigationItemSelectedListener)
        binding.bottomNavigation.setBackgroundColor(this.getColor(R.color.white))
        // A null tint list keeps the icons' own drawable colours, as in the badge layouts.
        binding.bottomNavigation.itemIconTintList = null

        presenter.setView(this, this)
        changeStatusBar(getColor(com.elmetro.resources.R.color.color_background_base_alt))
        // Launchers are registered here because registerForActivityResult must be called before
        // the activity reaches STARTED.
        setActivityListeners()

        // Schedule Braze in-app message display after a delay
        scheduleBrazeInAppMessages()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    /**
     * Handles deep link navigation based on the AppsFlyer destination target.
     * Routes to the matching tab in the HomeActivity or to the subscription screen,
     * then clears the deep link parameters.
     */
    private fun handleAppsFlyerDeepLink() {
        // Reads the pending destination; it is cleared afterwards so a later creation does not
        // route again.
        when (AppsflyerManager.getHomeScreenAppsFlyer()) {
            AppsFlyerDestination.INSIGHTS -> {
                selectTab(
                    HomeTabPosition.INSIGHTS.position,
                    R.id.navigation_insights
                )
            }

            AppsFlyerDestination.MEASURE -> {
                selectTab(
                    HomeTabPosition.DEVICE.position,
                    R.id.navigation_device
                )
            }

            AppsFlyerDestination.PROFILE -> {
                selectTab(
                    HomeTabPosition.PROFILE.position,
                    R.id.navigation_user_profile
                )
            }

            AppsFlyerDestination.MEMBERSHIP -> {
                // MEMBERSHIP opens another screen and leaves the pager on its default tab.
                openManageSubscriptionScreen(this)
            }

            null -> Unit
        }
        AppsflyerManager.clearDeepLinkParameters()
    }

    /**
     * Selects a specific tab in the HomeActivity programmatically.
     *
     * @param tabPosition The ViewPager position for the tab
     * @param menuItemId The menu item ID to select in the bottom navigation
     */
    private fun selectTab(tabPosition: Int, menuItemId: Int) {
        // Posting waits until the pager and listeners set up in onCreate are in place before
        // changing the page and the bar selection together.
        binding.viewPager.post {
            binding.viewPager.setCurrentItem(tabPosition, true)
            binding.bottomNavigation.selectedItemId = menuItemId
        }
    }

    /**
     * Initializes activity-scoped listeners for enabling Bluetooth and location.
     */
    private fun setActivityListeners() {
        // Listener for enabling bluetooth
        enableBluetoothLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK reaches the listener; a declined Bluetooth prompt is ignored.
                permissionListener?.onBleEnabled()
            }
        }

        enableGoogleLocationLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    permissionListener?.onLocationEnabled()
                } else {
                    // A declined location prompt shows the custom location dialog instead of
                    // notifying the listener.
                    showCustomGoogleLocationDialog(this)
                }
            }
    }
    /**
     * Shows an orange battery indicator on the Device tab.
     */
    fun showOrangeBatteryIndicator() {
        binding.bottomNavigation.apply {
            setBadge(R.id.navigation_device, true, R.layout.nav_badge_orange_layout)
        }
    }

    /**
     * Shows red battery indicator on the Device tab.
     */
    fun showRedBatteryIndicator() {
        binding.bottomNavigation.apply {
            setBadge(R.id.navigation_device, true, R.layout.nav_badge_red_layout)
        }
    }

    /**
     * Removes any battery indicator on the Device tab.
     */
    fun showNoBatteryIndicator() {
        binding.bottomNavigation.apply {
            // Restores the plain device icon selector before the badge is cleared.
            menu.findItem(R.id.navigation_device).setIcon(getDrawable(R.drawable.bottom_navigation_icon_device_selector))
            setBadge(R.id.navigation_device, false, R.layout.nav_badge_empty)
            invalidateOptionsMenu()
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Re-enables refresh 2000 ms after every resume. A disableRefreshDataOnResume call made 1
        // s after resume is therefore undone 1 s later.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                presenter.refreshDataOnResume = Constants.PeriodScreenDataRefresh.DATA_REFRESH_ENABLED
            },
            2000,
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The code must match the request code used when asking for location permission; other codes are
        // ignored here.
        if (requestCode == PAIR_DEVICE_PERMISSION_REQUEST_ACCESS_FINE_LOCATION) {
            // Rechecks the real grant state rather than reading grantResults.
            if (checkIsLocationPermissionGranted()) {
                permissionListener?.onLocationPermissionGranted()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
        // Marks the app as not started whenever this activity is destroyed.
        ElmetroApplication.instance.setAppStarted(false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Empties the bundle that super just filled, so a recreated activity gets none of the
        // saved view or fragment state.
        outState.clear()
    }

    override fun enableRefreshDataOnResume() {
        presenter.refreshDataOnResume = Constants.PeriodScreenDataRefresh.DATA_REFRESH_ENABLED
    }

    override fun disableRefreshDataOnResume() {
        presenter.refreshDataOnResume = Constants.PeriodScreenDataRefresh.DATA_REFRESH_DISABLED
    }

    override fun isInsightsFragmentVisible(): Boolean {
        // Compares only the pager's current item, so it also returns true while the activity is in
        // the background.
        return binding.viewPager.currentItem == HomeTabPosition.INSIGHTS.position
    }

    /**
     * Reads the presenter's flag directly, including the delayed write from onResume.
     */
    override val refreshDataOnResumeState: Constants.PeriodScreenDataRefresh get() {
        return presenter.refreshDataOnResume
    }

    /**
     * A first initialization goes to the setup flow; otherwise it goes to the band position guide
     * with EXTRA_IS_FIRST_INITIALIZATION false.
     */
    fun openTutorialInitializationScreen() {
        if (presenter.isFirstInitialization) {
            // Assigning intent replaces this activity's own intent, so later reads of intent see
            // the tutorial intent.
            intent = Intent(this, InitializationSetupActivity::class.java)
            startActivity(intent)
        } else {
            intent = Intent(this, BandPositionGuideActivity::class.java)
            intent.putExtra("EXTRA_IS_FIRST_INITIALIZATION", false)
            startActivity(intent)
        }
    }

    /**
     * Schedules a Braze data sync request and the display of queued in-app messages
     * after a delay.
     */
    private fun scheduleBrazeInAppMessages() {
        Handler(Looper.getMainLooper()).postDelayed({
            BrazeManager.requestDataSync()
            BrazeManager.displayQueuedInAppMessage()
        }, IN_APP_MESSAGE_DELAY)
    }

    companion object {
        /**
         * Milliseconds after onCreate before the Braze sync and queued message display run.
         */
        private const val IN_APP_MESSAGE_DELAY = 5000L
    }
}
