/*
 * Shows a searchable medication list and lets the user either pick a result or open a flow to
 * create a new medication. Trimmed search text goes to the presenter, which fills
 * medicationsResultsList and calls back notifyForNewSearchResults to switch between the empty
 * state and the refreshed list. Tapping a result shows an "already exists" dialog or posts
 * EventNewMedicationCreated on the default EventBus. This same activity subscribes to that event
 * and, only when opened with isFromMainTreatmentScreen, launches MedicationAddTreatmentActivity.
 * Any launched flow that returns RESULT_OK closes this screen.
 */
package com.elmetro.ui.medications.screens.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.elmetro.databinding.ActivitySearchMedicationBinding
import com.elmetro.domain.model.MedicationNew
import com.elmetro.domain.model.ebus.EventNewMedicationCreated
import com.elmetro.domain.util.setPartOfTextBoldUnderlined
import com.elmetro.translations.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.medications.adapters.MedicationSearchAdapter
import com.elmetro.ui.medications.adapters.OnMedicationSearchListener
import com.elmetro.ui.medications.screens.add_treatment.MedicationAddTreatmentActivity
import com.elmetro.ui.util.showRoundedDialog
import com.jakewharton.rxbinding4.view.focusChanges
import com.jakewharton.rxbinding4.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import androidx.appcompat.app.AlertDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

@AndroidEntryPoint
class MedicationSearchActivity : BaseActivity(), MedicationSearchView {

    @Inject
    lateinit var presenter: MedicationSearchPresenter
    private lateinit var medicationSearchAdapter: MedicationSearchAdapter
    private lateinit var binding: ActivitySearchMedicationBinding
    /**
     * Read once from the launching intent in onCreate; it decides whether a posted
     * EventNewMedicationCreated opens the add-treatment screen here or is ignored by this
     * activity.
     */
    private var isFromMainTreatmentScreen: Boolean = false
    /**
     * Keeps the last dialog from showTreatmentExistDialog so its button callback can dismiss it;
     * each call replaces the reference.
     */
    private var dialog: AlertDialog? = null

    /**
     * Shared by every launch of MedicationAddTreatmentActivity, both the create buttons and the
     * event handler, so all of them end in onMedicationCreateResult.
     */
    private val getResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onMedicationCreateResult(it)
        }

    /**
     * The adapter and the click handler index the presenter's own list, so a clicked position maps
     * straight to the MedicationNew the presenter last produced.
     */
    private fun initializeMedicationSearchAdapter() {
        medicationSearchAdapter = MedicationSearchAdapter(presenter.medicationsResultsList)
        medicationSearchAdapter.setOnMedicationSearchListener(object :
            OnMedicationSearchListener {
            override fun onMedicationSearchResultClick(position: Int) {
                val result: MedicationNew =
                    presenter.medicationsResultsList[position]
                // Compared by name against the names the presenter was given from the "treatment"
                // extra in onCreate.
                val alreadyExist = presenter.checkIfTherapyAlreadyExist(result.name)
                if (alreadyExist) {
                    showTreatmentExistDialog()
                } else {
                    // Delivered back to this activity's onMessageEvent on the main thread, since
                    // it registers itself with the default bus.
                    EventBus.getDefault().post(
                        EventNewMedicationCreated(result.name)
                    )
                }
            }
        })
        binding.rvMedications.adapter = medicationSearchAdapter
    }

    private fun initializeViews() {
        // Requests the first load before the adapter exists; results reach the screen through
        // notifyForNewSearchResults.
        presenter.getMedications()
        setSearchListener()
        initializeMedicationSearchAdapter()
        binding.llAddNewMedications.setOnClickListener { onAddNewMedicationsClick(this, it) }
        binding.tvAddNewMedicationEmptyState.setOnClickListener { onEmptyStateAddClick(this, it) }
        // Styles a part of the alternative prompt with the link colour; the same is done for the
        // empty-state prompt below.
        setPartOfTextBoldUnderlined(
            binding.tvAddNewMedication,
            getString(R.string.Medications_cannot_find_medication_alternative),
            getString(R.string.Medications_cannot_find_medication_alternative_2),
            getColor(com.elmetro.resources.R.color.color_text_link)
        )
        setPartOfTextBoldUnderlined(
            binding.tvAddNewMedicationEmptyState,
            getString(R.string.Medications_no_results_found_description),
            getString(R.string.Medications_no_results_found_description_2),
            getColor(com.elmetro.resources.R.color.color_text_link)
        )
    }

    private fun onAddNewMedicationsClick(medicationSearchActivity: MedicationSearchActivity, view: View) {
        medicationSearchActivity.openMedicationCreateFlow()
    }

    private fun onEmptyStateAddClick(medicationSearchActivity: MedicationSearchActivity, view: View) {
        medicationSearchActivity.openMedicationCreateFlow()
    }

    private fun dismissTreatmentExistDialog(medicationSearchActivity: MedicationSearchActivity, view: View) {
        medicationSearchActivity.dialog?.dismiss()
    }

    /**
     * Any result other than RESULT_OK, such as a cancelled creation, leaves the user on the search
     * screen.
     */
    private fun onMedicationCreateResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    private fun onCreateAddButtonClick(medicationSearchActivity: MedicationSearchActivity, view: View) {
        medicationSearchActivity.openMedicationCreateFlow()
    }

    /**
     * Results come back through getResult, so a successful creation also finishes this activity.
     */
    private fun openMedicationCreateFlow() {
        getResult.launch(
            Intent(this, MedicationAddTreatmentActivity::class.java)
        )
    }

    private fun setSearchListener() {
        binding.searchMedication.imeOptions = EditorInfo.IME_ACTION_DONE
        // The inner text field is looked up by id so its font, editor action and RxBinding streams
        // can be set directly.
        val searchText: AutoCompleteTextView = binding.searchMedication.findViewById<AutoCompleteTextView>(
            com.elmetro.android.production.R.id.search_src_text
        )
        searchText.typeface = (resources.getFont(com.elmetro.resources.R.font.lato_regular))
        // Returning true consumes the Done action after clearing focus and hiding the keyboard;
        // other actions return false and keep their default handling.
        searchText.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val inputMethodManager = getSystemService(
                    INPUT_METHOD_SERVICE
                ) as InputMethodManager
                if (v != null) {
                    v.clearFocus()
                    inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
                }
                true
            } else {
                false
            }
        }
        // skipInitialValue stops a search on the text present at subscription, so only user edits
        // trigger one. Trimming means "  asp " searches "asp", and whitespace-only input becomes
        // empty, which hides the results header.
        searchText.textChanges()
            .skipInitialValue()
            .map { it.toString().trim() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.tvSearchResults.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                presenter.searchMedications(it)
            }

        // Swaps the search box background between the strong and grey ovals as the field gains or
        // loses focus.
        searchText.focusChanges().subscribe {
            binding.searchMedication.setBackgroundResource(
                if (it) com.elmetro.R.drawable.bck_oval_strong else com.elmetro.R.drawable.bck_oval_grey
            )
        }
    }

    /**
     * Every close path, the home button and a successful creation, goes through here, so the
     * slide-out animation always plays.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(com.elmetro.R.anim.hold, com.elmetro.R.anim.right_slide_out)
    }

    /**
     * An empty result list shows the empty-state layout with its own add link instead of the
     * content; either way the adapter gets the current list and redraws fully.
     */
    override fun notifyForNewSearchResults() {
        val searchResultsList = presenter.medicationsResultsList
        if (searchResultsList.isEmpty()) {
            binding.llMedicationsEmptyState.visibility = View.VISIBLE
            binding.rlContent.visibility = View.GONE
        } else {
            binding.llMedicationsEmptyState.visibility = View.GONE
            binding.rlContent.visibility = View.VISIBLE
        }
        medicationSearchAdapter.medicationSearchResults = searchResultsList
        medicationSearchAdapter.notifyDataSetChanged()
    }

    /**
     * The order matters: binding must be inflated before any view access, and the presenter needs
     * its view and existing names before initializeViews starts loading and searching.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchMedicationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overridePendingTransition(com.elmetro.R.anim.right_slide_in, com.elmetro.R.anim.hold)
        presenter.setView(this, this)
        // The extra is optional; without it nothing is passed to the presenter.
        intent.getStringArrayListExtra("treatment")?.let { presenter.setExistingTreatmentsNamesList(it) }
        isFromMainTreatmentScreen = intent.getBooleanExtra("isFromMainTreatmentScreen", false)
        initializeViews()
        initializeAppBar(
            getString(R.string.Medications_add),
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
            binding.elmetroToolbar.tvHeaderButton,
            true,
            8,
            addButtonVisibility = 0,
            showAddButtonTitle = true,
            title = getString(R.string.Common_new),
        )
        // The toolbar add button opens the same create flow as the two inline links.
        binding.elmetroToolbar.rlAddButton.setOnClickListener { onCreateAddButtonClick(this, it) }
        // Registered after the views are set up and unregistered in onDestroy, so events only
        // arrive while the activity exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        presenter.onDestroy()
    }

    /**
     * With isFromMainTreatmentScreen false the event is ignored here. A null event passes a null
     * medicationName extra.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventMedicationCreated: EventNewMedicationCreated?) {
        if (isFromMainTreatmentScreen) {
            val intent = Intent(this, MedicationAddTreatmentActivity::class.java)
            intent.putExtra("medicationName", eventMedicationCreated?.medicationName)
            getResult.launch(intent)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The two empty strings and null go to showRoundedDialog as they stand; the OK button only
     * dismisses the stored dialog.
     */
    fun showTreatmentExistDialog() {
        dialog = showRoundedDialog(
            getString(R.string.Common_something_went_wrong),
            getString(R.string.Medications_treatment_medication_already_exists),
            "",
            "",
            this,
            { view -> dismissTreatmentExistDialog(this, view) },
            null,
            false,
            getString(R.string.Common_ok_got_it)
        )
    }
}
