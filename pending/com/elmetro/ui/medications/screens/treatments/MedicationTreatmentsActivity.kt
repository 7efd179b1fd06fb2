/*
 * Shows the user's medication treatments in a list and lets them add, edit or delete them, with
 * the presenter holding the list and making the decisions while this activity renders what it is
 * told. onCreate inflates the layout, registers this activity with the presenter, builds the
 * adapter and then calls presenter.onStart, so the view is attached before the presenter can call
 * back. The presenter later drives the screen through the MedicationTreatmentsView overrides, such
 * as updateState, notifyTreatmentsAdapter and the dialog methods. On Android 13 and above, a
 * delayed check asks for the notification permission or hands off to the presenter's rationale
 * logic.
 */
package com.elmetro.ui.medications.screens.treatments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.Settings
import android.view.MenuItem
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.elmetro.R
import com.elmetro.databinding.ActivityMedicationsMainBinding
import com.elmetro.domain.model.Treatment
import com.elmetro.ui.medications.adapters.OnTreatmentClickListener
import com.elmetro.ui.medications.adapters.TreatmentsAdapter
import com.elmetro.ui.medications.screens.edit_treatment.MedicationEditTreatmentActivity
import com.elmetro.ui.medications.screens.medication_education.MedicationEducationActivity
import com.elmetro.ui.medications.screens.search.MedicationSearchActivity
import com.elmetro.ui.util.showRoundedDialog

import dagger.hilt.android.AndroidEntryPoint

import androidx.appcompat.app.AlertDialog

import javax.inject.Inject

@AndroidEntryPoint
class MedicationTreatmentsActivity : Hilt_MedicationTreatmentsActivity(), MedicationTreatmentsView {

    /**
     * Assigned in onCreate; every other view access goes through it, so nothing may touch it
     * before setContentView runs.
     */
    private lateinit var binding: ActivityMedicationsMainBinding

    /**
     * Injected by Hilt during super.onCreate, so it is usable from the lines after that call
     * onward.
     */
    @Inject
    lateinit var presenter: MedicationTreatmentsPresenter

    /**
     * Reassigned each time the delete dialog is shown; its button listeners read this field, which
     * has been set by the time a click can happen.
     */
    lateinit var deleteTreatmentConfirmationDialog: AlertDialog

    private var notificationDialog: AlertDialog? = null

    private lateinit var treatmentsAdapter: TreatmentsAdapter

    /**
     * Registered as a property initializer so that registration happens before the activity
     * starts, as the Activity Result API requires. When the user denies the request, or the system
     * denies it without showing a prompt, control passes to the presenter's rationale check.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                return@registerForActivityResult
            }
            presenter.checkForNotificationRequestRationaleDialog()
        }

    /**
     * Order matters here: the binding must exist before initializeViews, and setView must come
     * before onStart so the presenter has a view to call back.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMedicationsMainBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        overridePendingTransition(R.anim.right_slide_in, R.anim.hold)
        presenter.setView(this, this)
        initializeViews()

        binding.elmetroToolbar.rlAddButton.setOnClickListener {
            openAddTreatmentFlow()
        }

        presenter.onStart()

        checkNotificationsPermission()
    }

    /**
     * Runs only on API 33 (TIRAMISU) and later, where POST_NOTIFICATIONS is a runtime permission.
     * The check runs 3000 ms later on the main thread and does nothing if the permission is
     * already granted.
     */
    private fun checkNotificationsPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Ask for the notification permission a few seconds after the screen opens
            Handler(Looper.getMainLooper()).postDelayed({
                val hasNotificationPermission = ContextCompat.checkSelfPermission(
                    baseContext,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
                if (!hasNotificationPermission) {
                    // On Android, shouldShowRequestPermissionRationale returns true only after an
                    // earlier denial, so that case goes to the presenter. On a first request it
                    // returns false and the system prompt is launched directly.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                        // The callback can fire after the user has left the screen, so each branch
                        // is gated on isActivityRunning before it shows any UI.
                        if (isActivityRunning()) {
                            presenter.checkForNotificationRequestRationaleDialog()
                        }
                    } else {
                        if (isActivityRunning()) {
                            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        }
                    }
                }
            }, 3000)
        }
    }

    private fun initializeViews() {
        binding.rlAddMedicationButton.setOnClickListener {
            openAddTreatmentFlow()
        }

        initializeMedicationsAdapter()
    }

    /**
     * Both the toolbar add button and the empty-state add button lead here. The search screen
     * receives the current treatment names under the "treatment" extra, plus a flag that marks
     * this screen as the caller.
     */
    private fun openAddTreatmentFlow() {
        val intent = Intent(this, MedicationSearchActivity::class.java)
        intent.putExtra(
            "treatment",
            presenter.getTreatmentsNamesList()
        )
        intent.putExtra("isFromMainTreatmentScreen", true)
        startActivity(intent)
    }

    /**
     * The adapter is built once from presenter.treatmentsList and the presenter's time-format
     * flag. Later changes reach it only through notifyTreatmentsAdapter and
     * updateTimeFormatInAdapter.
     */
    private fun initializeMedicationsAdapter() {
        treatmentsAdapter = TreatmentsAdapter(
            presenter.treatmentsList, presenter.is24HourFormat
        )
        binding.rvMedications.layoutManager = LinearLayoutManager(baseContext)
        treatmentsAdapter.setTreatmentClickListener(object : OnTreatmentClickListener {

            // The position indexes presenter.treatmentsList directly, so the adapter's rows have
            // to stay aligned with that list.
            override fun onDeleteClick(position: Int) {
                val selectedTreatment = presenter.treatmentsList[position]
                showDeleteTreatmentConfirmationUpdateDialog(selectedTreatment, position)
            }

            override fun onMedicamentCardClick(position: Int) {
                openEditTreatment(position)
            }
        })

        binding.rvMedications.adapter = treatmentsAdapter
    }

    /**
     * Plays the exit animation that mirrors the right-slide entry set in onCreate.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.hold, R.anim.right_slide_out)
    }

    private fun openEditTreatment(position: Int) {
        val intent = Intent(this, MedicationEditTreatmentActivity::class.java)
        // The cast picks the Parcelable overload of putExtra for passing the Treatment to the edit
        // screen.
        intent.putExtra(
            "treatment",
            presenter.treatmentsList[position] as Parcelable
        )
        startActivity(intent)
    }

    override fun showAddMedicaton() {
        binding.elmetroToolbar.rlAddButton.visibility = View.VISIBLE
    }

    override fun hideAddMedication() {
        binding.elmetroToolbar.rlAddButton.visibility = View.GONE
    }

    /**
     * Carries no data; it only tells the adapter to rebind every row.
     */
    override fun notifyTreatmentsAdapter() {
        treatmentsAdapter.notifyDataSetChanged()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs on first show and again whenever the user comes back, for example from the search or
     * edit screens, so the list is reloaded and the time format is re-checked each time.
     */
    override fun onResume() {
        super.onResume()

        presenter.getTreatments()

        presenter.checkForTimeFormatUpdate()
    }

    /**
     * Switches between the empty-state layout and the scrolling list, then rebuilds the app bar
     * with the matching title.
     */
    override fun updateState(isEmpty: Boolean) {
        if (isEmpty) {
            binding.llEmptyState.visibility = View.VISIBLE
            binding.svContainer.visibility = View.GONE
            binding.elmetroToolbar.rlAddButton.visibility = View.VISIBLE

            initializeAppBar(
                title = getString(com.elmetro.translations.R.string.profile_medications_empty_title_base),
                tvCollapsablePivotTitle = binding.tvCollapsablePivotTitle,
                appBar = binding.elmetroToolbar.appBar,
                toolbar = binding.elmetroToolbar.toolbar,
                appBarDivider = binding.appBarDivider,
                collapsingToolbar = binding.elmetroToolbar.collapsingToolbar,
                rlSend = binding.elmetroToolbar.rlSendBtn,
                rlSave = binding.elmetroToolbar.rlSaveBtn,
                rlAddNoteButtonHeader = binding.elmetroToolbar.rlAddNoteButtonHeader,
                rlAllNotes = binding.elmetroToolbar.rlAllNotes,
                rlAddButton = binding.elmetroToolbar.rlAddButton,
                tvAddButton = binding.elmetroToolbar.tvHeaderButton,
                showLeftArrow = true,
                headerBottomDividerVisibility = View.GONE,
                addButtonVisibility = View.GONE,
                scrollViewIsFull = true,
                addButtonText = getString(com.elmetro.translations.R.string.Common_add),
            )
        } else {
            // With items present, the header add button is hidden once
            // presenter.isTreatmentsListFull() reports the list as full, and shown otherwise.
            binding.llEmptyState.visibility = View.GONE
            binding.svContainer.visibility = View.VISIBLE

            initializeAppBar(
                title = getString(com.elmetro.translations.R.string.profile_medications_title_base),
                tvCollapsablePivotTitle = binding.tvCollapsablePivotTitle,
                appBar = binding.elmetroToolbar.appBar,
                toolbar = binding.elmetroToolbar.toolbar,
                appBarDivider = binding.appBarDivider,
                collapsingToolbar = binding.elmetroToolbar.collapsingToolbar,
                rlSend = binding.elmetroToolbar.rlSendBtn,
                rlSave = binding.elmetroToolbar.rlSaveBtn,
                rlAddNoteButtonHeader = binding.elmetroToolbar.rlAddNoteButtonHeader,
                rlAllNotes = binding.elmetroToolbar.rlAllNotes,
                rlAddButton = binding.elmetroToolbar.rlAddButton,
                tvAddButton = binding.elmetroToolbar.tvHeaderButton,
                showLeftArrow = true,
                headerBottomDividerVisibility = View.GONE,
                addButtonVisibility = if (presenter.isTreatmentsListFull()) View.GONE else View.VISIBLE,
                scrollViewIsFull = true,
                addButtonText = getString(com.elmetro.translations.R.string.Common_add),
            )
        }
    }

    override fun showDeleteTreatmentConfirmationUpdateDialog(
        treatment: Treatment,
        treatmentPosition: Int
    ) {
        // The primary button dismisses the dialog first, then asks the presenter to delete using
        // both the list position and the treatment name captured when the dialog opened.
        deleteTreatmentConfirmationDialog = showRoundedDialog(
            title = getString(com.elmetro.translations.R.string.Medications_confirm_change_medication),
            description = getString(com.elmetro.translations.R.string.help_self_diagnosis_warning),
            primaryButtonText = getString(com.elmetro.translations.R.string.Common_save),
            secondaryButtonText = getString(com.elmetro.translations.R.string.Common_cancel),
            activity = this,
            primaryButtonListener = {
                deleteTreatmentConfirmationDialog.dismiss()
                presenter.deleteTreatment(
                    treatmentPosition,
                    treatment.name
                )
            },
            secondaryButtonListener = {
                deleteTreatmentConfirmationDialog.dismiss()
            },
            isPersistent = true
        )!!
    }

    override fun updateTimeFormatInAdapter(is24HourFormat: Boolean) {
        treatmentsAdapter.setIs24HourFormat(is24HourFormat)
    }

    /**
     * The request time is saved through the presenter before the dialog appears, and only while
     * the activity is running.
     */
    override fun showNotificationSettingsDialog() {
        if (isActivityRunning()) {
            presenter.saveNotificationRequestTime()
            notificationDialog = showRoundedDialog(
                title = getString(com.elmetro.translations.R.string.Permissions_Notifications_Title),
                description = getString(com.elmetro.translations.R.string.Permissions_Notifications_Description),
                primaryButtonText = getString(com.elmetro.translations.R.string.Home_Settings_Title),
                secondaryButtonText = getString(com.elmetro.translations.R.string.Common_cancel),
                activity = this,
                primaryButtonListener = {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivity(intent)
                    notificationDialog?.dismiss()
                },
                secondaryButtonListener = { notificationDialog?.dismiss() },
                isPersistent = true
            )!!
        }
    }

    override fun openMedicationEducation() {
        startActivity(Intent(this, MedicationEducationActivity::class.java))
    }

    /**
     * The presenter is released after the platform teardown so it stops calling back into this
     * view.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }
}
