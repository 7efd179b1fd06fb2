/*
 * Shows a welcome screen with a swipeable pager of four value-proposition pages and two buttons
 * that open either the login screen or the registration-method screen. onCreate switches on
 * edge-to-edge drawing before calling super. It then inflates the binding, pads the root view by
 * the system bar insets, asks for dark status bar icons and fills the pager through
 * WelcomeAdapter. Click listeners are attached in onResume rather than onCreate, so they are set
 * again each time the screen comes back to the foreground.
 */
package com.elmetro.ui.welcome

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.elmetro.databinding.ActivityWelcomeBinding
import com.elmetro.translations.R
import com.elmetro.ui.login.LoginActivity
import com.elmetro.ui.registration.registrationmethod.RegistrationMethodActivity
import com.elmetro.ui.base.BaseActivity
import androidx.core.view.WindowInsetsControllerCompat

class WelcomeActivity : BaseActivity() {

  /**
   * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
   */
  lateinit var binding: ActivityWelcomeBinding

  private fun applyWindowInsets(rootView: View) {
    ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets -> onApplyWindowInsets(v, insets) }
  }

  // Pads the view by the system bar insets
  private fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
    val systemBarInsets = windowInsets.getInsets(
      WindowInsetsCompat.Type.systemBars()
    )
    v.setPadding(
      systemBarInsets.left,
      systemBarInsets.top,
      systemBarInsets.right,
      systemBarInsets.bottom
    )

    // The insets are returned unchanged rather than consumed, so they keep passing down to child
    // views.
    return windowInsets
  }

  private fun changeStatusBar() {
    val window = getWindow()
    // Passing true gives dark status bar icons, suited to a light background behind the
    // transparent bar.
    WindowInsetsControllerCompat(window, window.decorView)
      .setAppearanceLightStatusBars(true)

  }

  private fun onLoginClick(view: View) {
    startActivity(Intent(this, LoginActivity::class.java))
  }

  private fun onSignUpClick(view: View) {
    startActivity(Intent(this, RegistrationMethodActivity::class.java))
  }

  private fun setupWelcomeItemsAdapter() {
    val welcomeItems: MutableList<WelcomeItem> = arrayListOf()

    val welcomeItem1 = WelcomeItem(
      title = getString(R.string.Welcome_valueProp_clinically_validated),
      imageDrawable = com.elmetro.R.drawable.img_welcome_one
    )

    val welcomeItem2 = WelcomeItem(
      title = getString(R.string.Welcome_valueProp_day_and_night),
      imageDrawable = com.elmetro.R.drawable.img_welcome_two
    )

    val welcomeItem3 = WelcomeItem(
      title = getString(R.string.Welcome_valueProp_share),
      imageDrawable = com.elmetro.R.drawable.img_welcome_tree
    )

    val welcomeItem4 = WelcomeItem(
      title = getString(R.string.Welcome_valueProp_treatment),
      imageDrawable = com.elmetro.R.drawable.img_welcome_four
    )


    // The order of these adds sets the page order in the pager, from the first page to the fourth.
    welcomeItems.add(welcomeItem1)
    welcomeItems.add(welcomeItem2)
    welcomeItems.add(welcomeItem3)
    welcomeItems.add(welcomeItem4)


    binding.viewPager.adapter = WelcomeAdapter(welcomeItems)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Since this makes the window draw behind the system bars, the inset padding applied below
    // keeps the content out from under them.
    enableEdgeToEdge()
    super.onCreate(savedInstanceState)
    binding = ActivityWelcomeBinding.inflate(layoutInflater)
    val rootView = binding.root
    setContentView(rootView)
    applyWindowInsets(rootView)
    changeStatusBar()

    setupWelcomeItemsAdapter()

  }

  override fun onResume() {
    super.onResume()

    // setOnClickListener replaces any earlier listener, so attaching again on every resume does
    // not stack duplicate handlers.
    binding.btnLogin.setOnClickListener {
      onLoginClick(it)
    }

    binding.btnSignUp.setOnClickListener {
      onSignUpClick(it)
    }
  }
}
