/*
 * Country-picker step of sign-up: shows a searchable list of countries supplied by the injected
 * presenter, keeps the user's pick, and moves on to registration or onboarding screens when the
 * presenter calls back through SearchCountryView. onCreate must run first, because it binds the
 * views, registers on EventBus, hands the view to the presenter, copies an optional registration
 * method from the launching intent, and only then requests countries. showCountries builds the
 * adapter, which does not exist before that call, so the search listener checks for it before
 * filtering. The selection is held both in the adapter, for drawing, and in
 * presenter.selectedCountry. onDestroy undoes the EventBus registration and releases the
 * presenter.
 */
package com.elmetro.ui.search_country

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.elmetro.databinding.ActivitySearchCountyBinding
import com.elmetro.domain.constants.Constants
import com.elmetro.domain.model.Country
import com.elmetro.domain.model.ListOfCountries
import com.elmetro.domain.model.dto.RequestRegistration
import com.elmetro.domain.model.ebus.EventFinishSearchCountryScreen
import com.elmetro.translations.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.home.HomeActivity
import com.elmetro.ui.initialization.device.InitializationDeviceActivity
import com.elmetro.ui.initialization.permission.PermissionActivity
import com.elmetro.ui.initialization.tutorial.TutorialPairingPodActivity
import com.elmetro.ui.registration.createaccount.details.CreateAccountDetailsActivity
import com.elmetro.ui.registration.createaccount.initial.CreateAccountInitialActivity
import com.elmetro.ui.util.AKTMeasurementSystem
import com.elmetro.ui.util.extensions.openWebUrl
import com.elmetro.ui.util.showRoundedDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.appcompat.app.AlertDialog

@AndroidEntryPoint
class SearchCountyActivity : Hilt_SearchCountyActivity(), SearchCountryView {

    /**
     * Hilt fills this during super.onCreate, so onCreate can use it right after that call.
     */
    @Inject
    lateinit var presenter: SearchCountryPresenter

    lateinit var binding: ActivitySearchCountyBinding
    lateinit var adapter: SearchCountryAdapter
    /**
     * Assigned only in showCountries; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var countries: ListOfCountries
    /**
     * Kept in a field so the dialog's own button callback can dismiss it; null until
     * showInfoDialog runs.
     */
    private var infoDialog: AlertDialog? = null

    override fun openHomeActivity(deviceScreen: Boolean) {
        // Overwrites the activity's own intent property instead of using a local. The flags clear
        // the task, so Home becomes the only activity and Back cannot return here.
        // showDeviceScreen is added only when deviceScreen is true.
        intent = Intent(this, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (deviceScreen) {
            intent.putExtra("showDeviceScreen", true)
        }
        startActivity(intent)
        finish()
    }

    override fun openInitializationDeviceScreen() {
        // Same task-clearing launch as openHomeActivity, with no extras; the next two methods
        // follow the same pattern.
        intent = Intent(this, InitializationDeviceActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    override fun openPairingPodTutorial() {
        intent = Intent(this, TutorialPairingPodActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    override fun openPermissionActivity() {
        intent = Intent(this, PermissionActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    override fun openRegistration1Screen(
        requestRegistration: RequestRegistration,
        unitSystem: AKTMeasurementSystem
    ) {
        // Unlike the methods above, this sets no flags and does not finish, so this screen stays
        // on the back stack and Back returns to the country list.
        val intent = Intent(this, CreateAccountInitialActivity::class.java)
        intent.putExtra(
            "selectedCountryUnitSystem",
            unitSystem
        )
        intent.putExtra(
            "requestRegistrationIntent",
            requestRegistration
        )
        startActivity(intent)
    }

    override fun openRegistration2Screen(
        requestRegistration: RequestRegistration,
        unitSystem: AKTMeasurementSystem
    ) {
        val intent = Intent(this, CreateAccountDetailsActivity::class.java)
        intent.putExtra(
            "selectedCountryUnitSystem",
            unitSystem
        )
        intent.putExtra(
            "requestRegistrationIntent",
            requestRegistration
        )
        // Carries the presenter's registrationMethod, which onCreate may have replaced with the
        // value from the incoming intent.
        intent.putExtra("registration_method", presenter.registrationMethod)
        intent.putExtra("hide_back_button", false)
        startActivity(intent)
    }

    override fun closeActivity() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate; without it EventBus keeps a reference to the
        // destroyed activity and may still deliver events to it.
        EventBus.getDefault().unregister(this)
        presenter.onDestroy()
    }

    /**
     * Every exit path, including the navigation methods and the toolbar home button, plays this
     * slide-out animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(com.elmetro.R.anim.hold, com.elmetro.R.anim.right_slide_out)
    }

    /**
     * MAIN mode runs finish on the UI thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseSearchCountryScreen(event: EventFinishSearchCountryScreen) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchCountyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupCollapsingToolbarEdgeToEdge(
            binding.elmetroToolbar.appBar,
            binding.elmetroToolbar.toolbar,
            binding.btnNextCountry.parent as View
        )
        // The slide-in on entry mirrors the slide-out played in finish.
        overridePendingTransition(com.elmetro.R.anim.right_slide_in, com.elmetro.R.anim.hold)
        EventBus.getDefault().register(this)
        val pivotTitle = resources.getString(R.string.Signup_country_title)
        initializeAppBar(
            pivotTitle,
            binding.tvCollapsablePivotTitle,
            binding.elmetroToolbar.appBar,
            binding.elmetroToolbar.toolbar,
            binding.appBarDivider,
            binding.elmetroToolbar.collapsingToolbar,
            binding.elmetroToolbar.rlSaveBtn,
            binding.elmetroToolbar.rlAddNoteButtonHeader,
            binding.elmetroToolbar.rlAddButton,
            binding.elmetroToolbar.rlAllNotes,
            binding.elmetroToolbar.rlSendBtn,
            binding.elmetroToolbar.tvHeaderButton, true,
            btnSaveVisibility = View.GONE,
            changeAddText = true,
            newAddText = getString(R.string.Common_new)
        )
        // The view must be set before getCountries so the presenter has somewhere to deliver
        // showCountries.
        presenter.setView(this, this)
        intent?.let {
            // On API 33 and later the typed getSerializableExtra is used, and older versions fall
            // back to the untyped call. With as?, a missing or wrong-typed extra gives null, and
            // the presenter then keeps its current registrationMethod.
            val registrationMethod = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra(
                    "registration_method",
                    Constants.RegistrationMethod::class.java
                ) as? Constants.RegistrationMethod
            } else {
                @Suppress("DEPRECATION")
                it.getSerializableExtra("registration_method") as? Constants.RegistrationMethod
            }
            registrationMethod?.let {
                presenter.registrationMethod = registrationMethod
            }
        }
        presenter.getCountries()
        binding.btnNextCountry.setOnClickListener {
            presenter.onContinueClick()
        }
        setSearchListener()
        setClickableTextForLogin()
    }

    override fun showCountries(countries: ListOfCountries) {
        this.countries = countries
        val layoutManager = LinearLayoutManager(this)
        binding.rvCounties.layoutManager = layoutManager

        // Passing presenter.selectedCountry keeps an earlier choice highlighted when the list is
        // rebuilt.
        adapter = SearchCountryAdapter(countries.countries, presenter.selectedCountry,
            object : OnCountryClickListener {
                override fun onItemClick(item: Country, position: Int) {
                    // notifyDataSetChanged redraws every row, so both the old and the new
                    // selection update. Any click enables Next, whatever the item's key.
                    adapter.selectedCountry = item
                    adapter.notifyDataSetChanged()
                    enableNextButton()
                    presenter.selectedCountry = item
                }
            }, this)
        binding.rvCounties.adapter = adapter

        // Enable or disable next button based on selection
        if (presenter.selectedCountry.key.isNotEmpty()) {
            enableNextButton()
        } else {
            disableNextButton()
        }
    }

    private fun enableNextButton() {
        binding.btnNextCountry.alpha = 1f
        binding.btnNextCountry.isEnabled = true
    }

    private fun disableNextButton() {
        // The reduced alpha gives a visible disabled look alongside isEnabled = false.
        binding.btnNextCountry.alpha = 0.5f
        binding.btnNextCountry.isEnabled = false
    }

    override fun showInfoDialog(title: String, description: String) {
        // The dismiss lambda reads infoDialog when the button is pressed, and by then the
        // assignment has completed.
        infoDialog = showRoundedDialog(
            title,
            description,
            "",
            "",
            this,
            { infoDialog?.dismiss() },
            null,
            false,
            getString(R.string.Common_ok_got_it)
        )
    }

    private fun setClickableTextForLogin() {
        val message = getString(R.string.Sign_up_Country_missing_text)
        val linkUrlString = getString(R.string.Sign_up_Country_website_link)
        val tv = binding.tvCountryMessage
        val spannableString = SpannableString(message)
        // This is a case-sensitive search for the link text inside the message. For example, the
        // message "Visit our website" with the link "website" gives startIndex 10, so both spans
        // cover 10 to 17. If a translation lacks the link text, the result is -1, no spans are
        // added, and the plain message is shown.
        val startIndex = message.indexOf(linkUrlString, ignoreCase = false)

        val linkBlueColorValue = getColor(com.elmetro.resources.R.color.color_text_link)
        if (startIndex != -1) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    this@SearchCountyActivity.openWebUrl(
                        "https://company.example/uk/"
                    )
                }
            }

            spannableString.setSpan(
                clickableSpan,
                startIndex,
                startIndex + getString(R.string.Sign_up_Country_website_link).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(linkBlueColorValue),
                startIndex,
                startIndex + getString(R.string.Sign_up_Country_website_link).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tv.text = spannableString
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        tv.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setSearchListener() {
        binding.searchCountry.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Text can be typed before the countries arrive and the adapter is created, so
                // filtering is skipped until then.
                if (::adapter.isInitialized) {
                    adapter.filter(newText)
                }
                // Returning false leaves SearchView to its default handling; the filtering is done
                // above.
                return false
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the screen through finish, so it plays the same exit
        // animation.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
