package com.elmetro.ui.home.bloodpresureguidelines

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat
import com.elmetro.databinding.ActivityBloodPreasureGuidelinesBinding
import com.elmetro.resources.R
import com.elmetro.translations.R.string.help_url_help_center
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.util.extensions.disableTitleSingleLine
import com.elmetro.ui.util.extensions.openWebUrl

/**
 *  The activity which displays the Blood Pressure Classification
 *  Guidelines
 */
class ClassificationGuidelinesActivity : BaseActivity() {

    // | -------------------------------------------------------------------------------------------
    // | Lateinit Variables
    // | -------------------------------------------------------------------------------------------

    /**
     *  Lateinit Variable View Binding for ClassificationGuidelinesActivity
     */
    lateinit var binding: ActivityBloodPreasureGuidelinesBinding

    // | -------------------------------------------------------------------------------------------
    // | Android Lifecycle Methods
    // | -------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate before setContentView and before any init call below: they all read the lateinit
        // binding, which throws if accessed unset.
        binding = ActivityBloodPreasureGuidelinesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set full-screen mode and initialize UI components
        handleFullScreen(binding.root, true, true)
        initializeStatusBar()
        initializeAppBar()

        // Set up click listener for one of the buttons
        binding.btnSetup.setOnClickListener { openHelpCenter(this, it) }
    }

    /**
     * Handle item selection in the options menu.
     *
     * @param item The selected menu item.
     * @return True if the event is handled; otherwise, false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The Up arrow enabled on the action bar finishes this screen, returning to whatever
            // launched it. Other items fall through to super.
            android.R.id.home -> {
                // Handle the home button (back arrow) click
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    // | -------------------------------------------------------------------------------------------
    // | Initialization Functions
    // | -------------------------------------------------------------------------------------------

    /**
     * Initialize the app bar with necessary configurations.
     */
    private fun initializeAppBar() {

        // Must run before the supportActionBar calls below, which are skipped through ?. while no
        // action bar is set.
        setSupportActionBar(binding.toolbar)

        // Change the status bar color
        changeStatusBar(getColor(R.color.color_background_base_primary))
        // Configure the action bar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.show()

        // Disable the title's single-line behavior
        binding.toolbar.disableTitleSingleLine()
    }

    /**
     *  Initialize the StatusBar functionality
     */
    private fun initializeStatusBar() {
        // The window only draws the status bar color set on the next line while it draws its own
        // system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = getColor(R.color.color_background_base_primary)

        val decorView: View = window.decorView
        val wic = WindowInsetsControllerCompat(window, decorView)
        wic.isAppearanceLightStatusBars = true
    }

    // | -------------------------------------------------------------------------------------------
    // | Context Helper Functions
    // | -------------------------------------------------------------------------------------------

    /**
     *  Open the help center in the web browser
     *  @param context the current context
     *  @param view The View which was clicked
     */
    private fun openHelpCenter(context: ClassificationGuidelinesActivity, view: View) {
        // The URL is a translated string resource, so it can differ per locale.
        val url = context.getString(help_url_help_center)
        context.openWebUrl(url)
    }
}
