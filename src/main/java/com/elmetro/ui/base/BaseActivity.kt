package com.elmetro.ui.base

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.widget.NestedScrollView
import com.elmetro.databinding.ActivityBaseBinding
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.exception.HttpUpgradeRequiredException
import com.elmetro.domain.exception.NetworkErrorException
import com.elmetro.domain.exception.SSLHandShakeErrorException
import com.elmetro.domain.exception.SocketErrorException
import com.elmetro.domain.exception.UnexpectedErrorException
import com.elmetro.resources.R
import com.elmetro.ui.listener.AppBarStateChangeListener
import com.elmetro.ui.login.LoginActivity
import com.elmetro.ui.util.convertDpToPx
import com.elmetro.ui.util.showDialog
import com.elmetro.ui.util.showNoInternetDialog
import com.elmetro.ui.util.showNonCancelableDialog
import com.elmetro.ui.util.showSSLExceptionDialog
import com.elmetro.ui.util.showSocketExceptionDialog
import com.elmetro.ui.util.extensions.disableTitleSingleLine
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint

/**
 * Base class that handles the view commons
 */
@AndroidEntryPoint
@Suppress("TooManyFunctions")
open class BaseActivity : Hilt_BaseActivity(),
    BaseView {

    private lateinit var binding: ActivityBaseBinding

    /**
     * Applies the system display density to the base context
     */
    override fun attachBaseContext(baseContext: Context) {
        // What's the set density for all screens ?
        val standardDensity = Resources.getSystem().displayMetrics.densityDpi

        // What is the current app density ?
        val newBaseDisplayMetrics = baseContext.resources.displayMetrics
        val config = baseContext.resources.configuration
        var contextToAttach = baseContext
        // When the resources report a density other than the device's stable one, densityDpi is
        // written onto the metrics and configuration objects read from the base context's
        // resources. These are the system-wide values from Resources.getSystem().
        if (newBaseDisplayMetrics.densityDpi != DisplayMetrics.DENSITY_DEVICE_STABLE) {
            newBaseDisplayMetrics.densityDpi = standardDensity
            config.densityDpi = standardDensity
            contextToAttach = baseContext.createConfigurationContext(config)
        }
        // The superclass receives the reconfigured context when the density was rewritten above,
        // and the original base context otherwise.
        super.attachBaseContext(contextToAttach)
    }

    /**
     * Sets light system bars and pads the view by the system bar insets for full screen layouts
     */
    fun handleFullScreen(
        view: View,
        handleTopPadding: Boolean = true,
        handleBottomPadding: Boolean = false,
        includeIme: Boolean = true
    ) {
        // Light appearance makes the status and navigation bar icons dark, for the light
        // backgrounds drawn under them.
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = true
        insetsController.isAppearanceLightNavigationBars = true

        // For full screen mode, we still want to account for the height of the system bars.
        // So we will set some padding on the view.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val statusBarInset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // This inset is zero while the keyboard is hidden, so it only changes the padding
            // while the keyboard is shown.
            val imeInset = insets.getInsets(WindowInsetsCompat.Type.ime())

            val topPadding =
                if (handleTopPadding) statusBarInset.top else 0

            // Example: with a 48px navigation bar and a 300px keyboard, the bottom padding is
            // 348px with includeIme and 48px without it. When handleBottomPadding is false, the
            // bottom padding is 0 whatever the insets are.
            val bottomPadding =
                if (handleBottomPadding) {
                    val bottomInset = statusBarInset.bottom
                    if (includeIme) {
                        // When keyboard is visible, apply the ime inset to the bottom of the view.
                        bottomInset + imeInset.bottom
                    } else {
                        bottomInset
                    }
                } else {
                    0
                }
            // Left and right padding always follow the system bars, ignoring both flags, so side
            // navigation bars in landscape never overlap content.
            v.setPadding(
                statusBarInset.left,
                topPadding,
                statusBarInset.right,
                bottomPadding
            )
            // The insets are returned unconsumed so child views still receive them.
            insets
        }
        // This makes the listener run even when the insets were already dispatched before it was
        // set.
        ViewCompat.requestApplyInsets(view)
    }

    /**
     * Adds the status bar height to the toolbar and the navigation bar height to the bottom
     * margin of the bottom container in an edge-to-edge activity.
     */
    fun setupCollapsingToolbarEdgeToEdge(
        appBar: AppBarLayout,
        toolbar: Toolbar,
        bottomContainer: View? = null
    ) {
        // This turns off the app bar's own inset padding, because the status bar height is added
        // by hand below. Leaving it on would count the status bar twice.
        appBar.fitsSystemWindows = false
        // Read the insets after the toolbar has been attached
        toolbar.post {
            // Root insets are null until the toolbar is attached. In that case nothing is
            // adjusted.
            val insets = ViewCompat.getRootWindowInsets(toolbar) ?: return@post
            val navigationBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // The margin is added to the current value, and only when the params are
            // MarginLayoutParams. Each call adds it again.
            if (navigationBarHeight > 0 && bottomContainer != null) {
                (bottomContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                    params.bottomMargin += navigationBarHeight
                    bottomContainer.layoutParams = params
                }
            }
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // A positive height excludes MATCH_PARENT and WRAP_CONTENT, which are negative and
            // cannot be grown. Example: a 168px toolbar with a 63px status bar becomes 231px.
            if (statusBarHeight > 0 && toolbar.layoutParams.height > 0) {
                val params = toolbar.layoutParams
                params.height += statusBarHeight
                toolbar.layoutParams = params
                // The top padding keeps the toolbar's content in its original area below the
                // status bar. This call also resets the left, right and bottom padding to 0.
                toolbar.setPadding(0, statusBarHeight, 0, 0)
            }
        }
    }

    /**
     * Makes app look like it contains the nav bar
     */
    private fun setupNavigationBarBackground() {
        // If the content frame is not found, no backdrop is added.
        val rootViewGroup = findViewById<FrameLayout?>(android.R.id.content) ?: return
        val navBarBackdrop = View(this).apply {
            setBackgroundColor(Color.WHITE)
        }
        // The backdrop starts at zero height. The insets listener below gives it its height.
        @Suppress("ScrollViewSize")
        rootViewGroup.addView(
            navBarBackdrop,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, 0, Gravity.BOTTOM
            )
        )
        // The height follows the navigation bar's bottom inset. It is 0 when no bottom navigation
        // bar is present, and small with gesture navigation.
        ViewCompat.setOnApplyWindowInsetsListener(navBarBackdrop) { view, windowInsets ->
            val navBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val params = view.layoutParams
            @Suppress("MagicNumber")
            params.height = navBarInsets.bottom
            view.layoutParams = params
            windowInsets
        }
        ViewCompat.requestApplyInsets(navBarBackdrop)
    }

    /**
     * Initializes the appbar correctly depending on the given options
     */
    @Suppress("CyclomaticComplexMethod", "LongParameterList")
    fun initializeAppBar(
        title: String,
        tvCollapsablePivotTitle: TextView,
        appBar: AppBarLayout,
        toolbar: Toolbar,
        appBarDivider: View,
        collapsingToolbar: CollapsingToolbarLayout,
        // All optional views
        rlSaveBtn: RelativeLayout? = null,
        rlAddNoteButtonHeader: RelativeLayout? = null,
        rlAddButton: RelativeLayout? = null,
        rlAllNotes: RelativeLayout? = null,
        rlSendBtn: RelativeLayout? = null,
        tvHeaderButton: TextView? = null,
        // All optional visibilities
        isPrimaryColor: Boolean = false,
        btnSaveVisibility: Int = View.GONE,
        btnAddNoteVisibility: Int = View.GONE,
        btnAddVisibility: Int = View.GONE,
        allNotesVisible: Int = View.GONE,
        btnSendVisibility: Int = View.GONE,
        setBackIconToClose: Boolean = false,
        changeAddText: Boolean = false,
        newAddText: String = "",
        changeTextHeight: Boolean = false,
        forceTextHeightUpdate: Boolean = false
    ) {
        // This must come before any supportActionBar call, which would otherwise be null.
        setSupportActionBar(toolbar)
        changeStatusBar(getColor(R.color.color_background_base_alt))

        // sets the back button to be used
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        tvCollapsablePivotTitle.text = title
        collapsingToolbar.title = title

        // handle all the visibility options
        rlSaveBtn?.visibility = btnSaveVisibility
        rlAddNoteButtonHeader?.visibility = btnAddNoteVisibility
        rlAddButton?.visibility = btnAddVisibility
        rlAllNotes?.visibility = allNotesVisible
        rlSendBtn?.visibility = btnSendVisibility

        // This icon comes from the app module's resources, not from com.elmetro.resources.
        if (setBackIconToClose) {
            toolbar.setNavigationIcon(com.elmetro.R.drawable.ic_x_close)
        }

        // change the textView text of add button if need be
        if (changeAddText) {
            tvHeaderButton?.text = newAddText
        }

        toolbar.disableTitleSingleLine()

        // calculate sizes and location of the toolbar
        adjustAppBarHeight(
            appBar = appBar,
            tvCollapsablePivotTitle = tvCollapsablePivotTitle,
            changeTextHeight = changeTextHeight,
            forceTextHeightUpdate = forceTextHeightUpdate,
            appBarDivider
        )
        // Pick either primary or alt background
        setAppBarColor(collapsingToolbar, isPrimaryColor)

        // Add the offset change listener to the app bar layout, so we know how much its scrolled.
        appBar.addOnOffsetChangedListener(
            object :
                AppBarStateChangeListener() {
                override fun onStateChanged(
                    appBarLayout: AppBarLayout,
                    state: State?
                ) {
                    when (state) {
                        State.COLLAPSED -> updateCollapsedState(
                            isPrimaryColor,
                            collapsingToolbar,
                            appBarDivider
                        )

                        State.EXPANDED -> updateExpandedState(
                            isPrimaryColor,
                            collapsingToolbar,
                            appBarDivider
                        )

                        else -> Unit
                    }
                }
            }
        )
    }

    private fun adjustAppBarHeight(
        appBar: AppBarLayout,
        tvCollapsablePivotTitle: TextView,
        changeTextHeight: Boolean,
        forceTextHeightUpdate: Boolean,
        appBarDivider: View
    ) {
        // The title height is 0 until layout, so sizes are computed on the first global layout.
        // The listener then removes itself.
        tvCollapsablePivotTitle.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                @Suppress("ComplexMethod", "NestedBlockDepth")
                override fun onGlobalLayout() {
                    val rootView =
                        this@BaseActivity.window.decorView
                    val insets = ViewCompat.getRootWindowInsets(rootView)
                    // Example: a 60px title plus 55dp at density 2.0 (110px) gives 170px. An extra
                    // 30dp (60px) gives 230px, and a 48px status bar makes the app bar 278px.
                    var totalHeight =
                        tvCollapsablePivotTitle.height + convertDpToPx(this@BaseActivity.baseContext, 55f).toInt()
                    // This is 0 when the insets are not yet available.
                    val statusBarHeight = insets?.getInsets(WindowInsetsCompat.Type.systemBars())?.top
                        ?: 0

                    // Add extra height to the toolbar when requested.
                    if (changeTextHeight || forceTextHeightUpdate) {
                        totalHeight += convertDpToPx(this@BaseActivity.baseContext, 30f).toInt()
                    }

                    /**
                     * Add the system bars top inset to the app bar's height so that the
                     * collapsed state is drawn below the status bar.
                     */
                    appBar.layoutParams.height = totalHeight + statusBarHeight
                    // The divider must have margin layout params, or this cast throws.
                    val layoutParams = appBarDivider.layoutParams as ViewGroup.MarginLayoutParams
                    /**
                     * We need to also increase the top margin of the divider in order to keep
                     * the position despite adjusting the height of the view.
                     */
                    layoutParams.topMargin =
                        ((appBarDivider.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + statusBarHeight
                    appBarDivider.layoutParams = layoutParams

                    /**
                     * Pad the bottom of the scrolling body by the nav bar height so the
                     * last item is not hidden underneath the gesture/navigation area.
                     */
                    val bottomInset =
                        (insets?.getInsets(WindowInsetsCompat.Type.navigationBars()))?.bottom
                            ?: 0
                    // Only the first NestedScrollView sibling of the app bar that has a child is
                    // padded, and only its first child. Without one, nothing is padded.
                    if (bottomInset > 0) {
                        (appBar.parent as? ViewGroup)?.let { coordinator ->
                            for (i in 0 until coordinator.childCount) {
                                val child = coordinator.getChildAt(i)
                                if (child is NestedScrollView && child.childCount > 0) {
                                    val content = child.getChildAt(0)
                                    // The inset is added to the existing padding. The listener
                                    // removal below keeps it from growing on every layout pass.
                                    content.setPadding(
                                        content.paddingLeft,
                                        content.paddingTop,
                                        content.paddingRight,
                                        content.paddingBottom + bottomInset
                                    )
                                    break
                                }
                            }
                        }
                    }

                    // Removing the listener keeps the height, margin and padding additions above
                    // to a single application.
                    tvCollapsablePivotTitle.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        )
    }

    private fun updateCollapsedState(
        isPrimaryColor: Boolean,
        collapsingToolbar: CollapsingToolbarLayout,
        appBarDivider: View
    ) {
        // Show the divider and apply the background color to the appbar.
        val backgroundColor = if (isPrimaryColor) {
            R.color.color_background_base_primary
        } else {
            R.color.color_background_base_alt
        }
        // The divider is shown only in the collapsed state, and updateExpandedState hides it
        // again.
        appBarDivider.setVisibility(View.VISIBLE)
        collapsingToolbar.setBackgroundResource(backgroundColor)
        collapsingToolbar.setContentScrimResource(backgroundColor)
        collapsingToolbar.setStatusBarScrimResource(backgroundColor)
        // changeStatusBar only makes the icons light-appearance. The color is not applied.
        changeStatusBar(
            baseContext.getColor(backgroundColor)
        )
    }

    private fun updateExpandedState(
        isPrimaryColor: Boolean,
        collapsingToolbar: CollapsingToolbarLayout,
        appBarDivider: View
    ) {
        // Hide the divider and apply the background color to the appbar.
        val backgroundColor = if (isPrimaryColor) {
            R.color.color_background_base_primary
        } else {
            R.color.color_background_base_alt
        }
        appBarDivider.setVisibility(View.GONE)
        collapsingToolbar.setBackgroundResource(backgroundColor)
        collapsingToolbar.setContentScrimResource(backgroundColor)
        collapsingToolbar.setStatusBarScrimResource(backgroundColor)
        changeStatusBar(baseContext.getColor(backgroundColor))
    }

    /**
     * This gives the initial colors before any collapse or expand state is reported.
     */
    private fun setAppBarColor(
        collapsingToolbar: CollapsingToolbarLayout,
        isPrimaryColor: Boolean
    ) {
        // Apply the primary or alt background to the collapsing toolbar.
        val backgroundColor = if (isPrimaryColor) {
            R.color.color_background_base_primary
        } else {
            R.color.color_background_base_alt
        }
        collapsingToolbar.setBackgroundResource(backgroundColor)
        collapsingToolbar.setContentScrimResource(backgroundColor)
        collapsingToolbar.setStatusBarScrimResource(backgroundColor)
    }

    /**
     * Sets light status bar icons; the given color itself is not applied.
     */
    fun changeStatusBar(statusBarColor: Int) {
        val rootView =
            window.decorView
        val windowInsetsController =
            WindowInsetsControllerCompat(
                window,
                rootView
            )
        windowInsetsController.isAppearanceLightStatusBars = true
    }

    override fun showLoader() {
        if (binding.progressBar != null) {
            binding.progressBar.visibility = View.VISIBLE
            // While the loader shows, the whole window ignores touches. hideLoader must clear the
            // flag, or the screen stays untouchable.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }
    }

    override fun hideLoader() {
        if (binding.progressBar != null) {
            binding.progressBar.visibility = View.GONE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Disable onBack mechanism for this activity
     */
    fun disableOnBack() {
        // This callback will only be called when Back button is pressed.
        onBackPressedDispatcher.addCallback(
            this,
            object :
                androidx.activity.OnBackPressedCallback(
                    /* enabled */true
                ) {
                override fun handleOnBackPressed() {
                    isEnabled = true
                }
            }
        )
    }

    /**
     * Open the requested class
     */
    override fun redirectToLogin() {
        // finishAffinity also finishes the activities below this one in the task that share its
        // affinity, so Back cannot return to them after login.
        val intent = Intent(this@BaseActivity, LoginActivity::class.java)
        startActivity(intent)
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate, so every subclass starts with content
        // drawn behind the system bars.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // The binding exists only after onCreate. Calling showLoader or hideLoader before that
        // throws UninitializedPropertyAccessException.
        binding = ActivityBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Adds the navigation bar background once the activity is created.
     */
    @Suppress("CyclomaticComplexMethod")
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // setContentView clears the content frame, so the backdrop is added here, after subclasses
        // have set their layout in onCreate. A later setContentView would remove it.
        setupNavigationBarBackground()
    }

    /**
     * Checks if the current activity/window is visible and in foreground
     */
    fun isActivityRunning(): Boolean {
        // This is true only while the decor view and its ancestors are visible and attached to a
        // window.
        return window.decorView.rootView.isShown
    }

    /**
     * Handles failures by showing the matching dialog.
     */
    fun handleFailure(failure: Failure) {
        // A failure type matching none of these branches shows no dialog.
        when (failure) {
            is HttpErrorException -> {
                // Handle server side exceptions by generating a simple dialog alert
                // message with a button for confirmation
                val message = failure.body.errorBodyMessage
                showDialog(
                    text = message,
                    positiveButton = this@BaseActivity.getString(com.elmetro.translations.R.string.ok),
                    context = this@BaseActivity,
                    positiveButtonListener = null
                )
            }

            is SSLHandShakeErrorException -> {
                // For the SSL, socket and no-internet dialogs, the button callback finishes this
                // activity.
                showSSLExceptionDialog(
                    this@BaseActivity
                ) { _, _ -> finish() }
            }

            is SocketErrorException -> {
                showSocketExceptionDialog(
                    this@BaseActivity
                ) { _, _ -> finish() }
            }

            is NetworkErrorException -> {
                showNoInternetDialog(
                    this@BaseActivity
                ) { _, _ -> finish() }
            }

            is UnexpectedErrorException -> {
                val crashlytics = FirebaseCrashlytics.getInstance()
                // The custom key is set before recordException, so it is attached to the recorded
                // report.
                crashlytics.setCustomKey(
                    "unexpected_error_source",
                    failure.source
                )

                // Send exception to Crashlytics console
                failure.originalException?.let { crashlytics.recordException(it) }
                val message = getString(com.elmetro.translations.R.string.Common_something_went_wrong)

                // The dialog to show if something went wrong internally.
                showDialog(
                    text = message,
                    positiveButton = getString(com.elmetro.translations.R.string.ok),
                    context = this@BaseActivity,
                    positiveButtonListener = null
                )
            }

            is HttpUpgradeRequiredException -> {
                val message = failure.body.errorBodyMessage
                showNonCancelableDialog(message, "", this@BaseActivity, null)
            }
        }
    }
}
