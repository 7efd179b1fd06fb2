/*
 * Runs the screen that edits an existing treatment: its dosage, a reminder switch, up to three
 * therapy times, and deleting it. onCreate binds the layout, registers itself with the presenter,
 * passes it the "treatment" extra and wires the listeners. The presenter then drives the UI back
 * through the view callbacks: filling values, refreshing the times list, confirming, and stepping
 * the saving modal. Times, quantity, reminder state and time format live in the presenter and are
 * read from there. On API 31 and later a reminder also needs the exact alarm permission, which the
 * switch requests through a settings dialog and re-checks on return.
 */
package com.elmetro.ui.medications.screens.edit_treatment

import android.app.AlarmManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi

import com.elmetro.databinding.ActivityMedicationEditTreatmentBinding
import com.elmetro.domain.model.Treatment
import com.elmetro.translations.R
import com.elmetro.ui.custom_component.SavingInfoModal
import com.elmetro.ui.medications.adapters.OnTherapyTimeClickListener
import com.elmetro.ui.medications.adapters.TherapyTimeAdapter
import com.elmetro.ui.medications.screens.add_treatment.MedicationEditTreatmentPresenter
import com.elmetro.ui.util.showRoundedDialog
import com.elmetro.ui.util.showTimeDialog
import com.elmetro.ui.util.toPrettyString

import dagger.hilt.android.AndroidEntryPoint

import androidx.appcompat.app.AlertDialog

import org.joda.time.DateTime

import javax.inject.Inject

@AndroidEntryPoint
class MedicationEditTreatmentActivity : MedicationEditTreatmentView, Hilt_MedicationEditTreatmentActivity() {
    /**
     * Set to true when saving starts in showSavingFirstStep and back to false in hideSavingModal.
     */
    var shouldInterceptBackPress: Boolean = false

    @Inject
    lateinit var presenter: MedicationEditTreatmentPresenter

    private lateinit var binding: ActivityMedicationEditTreatmentBinding
    private lateinit var editTreatmentConfirmationDialog: AlertDialog
    private lateinit var deleteTreatmentConfirmationDialog: AlertDialog
    lateinit var timePickerDialog: AlertDialog
    lateinit var therapyTimeAdapter: TherapyTimeAdapter

    /**
     * The toolbar home button closes the screen through the overridden finish, so the slide-out
     * animation still plays.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMedicationEditTreatmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overridePendingTransition(com.elmetro.R.anim.right_slide_in, com.elmetro.R.anim.hold)
        presenter.setView(this, this)

        // The `!!` throws if the intent has no extras at all; a missing "treatment" entry only
        // means the presenter is not seeded.
        val treatment: Treatment? = intent.extras!!.getParcelable("treatment")
        // Runs before setTreatment so the adapter and listeners exist before the presenter can
        // call back into the view.
        initializeViews()
        if (treatment != null) {
            presenter.setTreatment(treatment)
        }

        // medicationName is read after setTreatment has been given the parcelable.
        initializeAppBar(
            presenter.medicationName,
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
            0,
            showPivotTitle = true,
            actionButtonTitle = getString(R.string.Common_new)
        )
        // The switch state is copied into the presenter before validation, and the dosage text is
        // passed raw for the presenter to check.
        binding.elmetroToolbar.rlSaveBtn.setOnClickListener {
            presenter.isReminderSetup = binding.scReminder.isChecked
            presenter.confirmAndValidateData(binding.etDosage.text.toString())
        }

        // The add button is hidden once three time slots exist
        binding.rlAddTimeSlot.visibility = if (presenter.quantity < 3) View.VISIBLE else View.INVISIBLE
        // Passing quantity as the index marks a new slot: with two times, the index is 2, and
        // onSaveTimeSlot sees 2 == quantity and appends.
        binding.rlAddTimeSlot.setOnClickListener {
            showTimePicker(DateTime(), presenter.quantity)
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so the list follows a 24-hour setting the user changed while
        // away from the screen.
        presenter.checkForTimeFormatUpdate()
    }

    /**
     * Clears any times error, redraws the whole list, and hides the list entirely when
     * presenter.therapyTimes is empty.
     */
    override fun notifyTherapyTimesAdapter() {
        binding.llTherapyTimeError.visibility = View.GONE
        therapyTimeAdapter.notifyDataSetChanged()
        binding.rvTherapyTimes.visibility = if (presenter.therapyTimes.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun updateTimeFormatInAdapter(is24HourFormat: Boolean) {
        therapyTimeAdapter.setIs24HourFormat(presenter.is24HourFormat)
    }

    /**
     * Commas become dots, so a pretty-printed "1,5" shows as "1.5". The reminder is forced off
     * when exact alarms are not allowed. Setting isChecked fires the switch listener, but with a
     * false value, so no permission dialog appears.
     */
    override fun setValuesForTherapy() {
        binding.etDosage.setText(presenter.dosage.toPrettyString().replace(",", "."))
        if (!isAlarmPermissionGranted()) presenter.isReminderSetup = false
        binding.scReminder.isChecked = presenter.isReminderSetup
        notifyTherapyTimesAdapter()
    }

    override fun showEditTreatmentConfirmationDialog() {
        // The `!!` throws if showRoundedDialog returns null. The positive action dismisses the
        // dialog before the presenter sends the data.
        editTreatmentConfirmationDialog = showRoundedDialog(
            title = getString(R.string.Medications_confirm_change_medication),
            message = getString(R.string.help_self_diagnosis_warning),
            positive = getString(R.string.Common_save),
            negative = getString(R.string.Common_cancel),
            activity = this,
            positiveAction = {
                editTreatmentConfirmationDialog.dismiss()
                presenter.sendDataToApi()
            },
            negativeAction = {
                editTreatmentConfirmationDialog.dismiss()
            },
            isModal = true
        )!!
    }

    override fun showSavingFirstStep() {
        shouldInterceptBackPress = true
        binding.savingModal.startSavingProgress()
    }

    override fun showSavingSecondStep() {
        // Starts the second step one second (1000 ms) later on the main thread. The modal's
        // onSecondStepFinished then finishes the activity.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                binding.savingModal.startSecondStep()
            },
            1000L
        )
    }

    override fun hideSavingModal() {
        shouldInterceptBackPress = false
        binding.savingModal.hide()
    }

    /**
     * Every exit path goes through here: home, closeView, onSuccessDeletion and the saving modal.
     * Each one gets the reverse of the opening transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(com.elmetro.R.anim.hold, com.elmetro.R.anim.right_slide_out)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is told after the activity's own teardown.
        presenter.onDestroy()
    }

    override fun showDosageError() {
        // Hidden again by the dosage text watcher on the next edit.
        binding.llDosageError.visibility = View.VISIBLE
    }

    override fun showErrorMessageForTimes(show: Boolean) {
        binding.llTherapyTimeError.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun closeView() {
        finish()
    }

    override fun onSuccessDeletion() {
        finish()
    }

    private fun initializeViews() {
        binding.scReminder.setOnCheckedChangeListener { _, isChecked ->
            presenter.isReminderSetup = isChecked
            // The dialog is shown only on API 31 and later. Below that, isAlarmPermissionGranted
            // always returns true, so a checked switch is simply stored.
            if (isChecked && !isAlarmPermissionGranted() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) showAlarmsPermissionDialog()
        }
        binding.tvDelete.setOnClickListener {
            showDeleteTreatmentConfirmationUpdateDialog()
        }

        binding.etDosage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Any change to the dosage text clears the dosage error shown by showDosageError.
            override fun afterTextChanged(s: Editable?) {
                binding.llDosageError.visibility = View.GONE
            }
        })
        initializeTherapyTimesAdapter()
        initializeSaveDialog()
    }

    private fun initializeSaveDialog() {
        // Only the end of the second step acts: it closes the screen once saving has finished
        // animating.
        binding.savingModal.setSavingActionListener(object : SavingInfoModal.SavingModalActionsListener {
            override fun onFirstStepFinished() {
            }

            override fun onSecondStepFinished() {
                finish()
            }
        })
    }

    private fun initializeTherapyTimesAdapter() {
        // The adapter is built over presenter.therapyTimes. Presenter changes reach the screen
        // only when notifyDataSetChanged runs.
        therapyTimeAdapter = TherapyTimeAdapter(
            presenter.therapyTimes,
            presenter.is24HourFormat
        )
        therapyTimeAdapter.setOnTherapyClickListener(object : OnTherapyTimeClickListener {
            override fun onTherapyCardClick(position: Int) {
                // Tapping a card opens the picker at that slot's time with its own position, so
                // saving overwrites that slot instead of appending.
                showTimePicker(presenter.getTimeForPicker(position), position)
            }

            override fun onTherapyDeleteClick(position: Int) {
                presenter.removeTime(position)
                // Recomputed after each removal: going from three times to two makes the add
                // button visible again.
                binding.rlAddTimeSlot.visibility = if (presenter.quantity < 3) View.VISIBLE else View.INVISIBLE
            }
        })
        binding.rvTherapyTimes.adapter = therapyTimeAdapter
    }

    private fun showDeleteTreatmentConfirmationUpdateDialog() {
        // The same pattern as the edit confirmation, with the remove button not highlighted. A
        // confirmed delete ends in onSuccessDeletion.
        deleteTreatmentConfirmationDialog = showRoundedDialog(
            title = getString(R.string.Medications_confirm_remove_medication),
            message = getString(R.string.help_self_diagnosis_warning),
            positive = getString(R.string.Common_remove),
            negative = getString(R.string.Common_cancel),
            activity = this,
            positiveAction = {
                deleteTreatmentConfirmationDialog.dismiss()
                presenter.deleteTreatment()
            },
            negativeAction = {
                deleteTreatmentConfirmationDialog.dismiss()
            },
            isModal = true,
            isPositiveHighlighted = false
        )!!
    }

    /**
     * The dialog field is read at click time, so this listener dismisses whichever picker was
     * shown last.
     */
    var closeTimePickerDialog: View.OnClickListener = View.OnClickListener { timePickerDialog.dismiss() }

    private fun showTimePicker(dateTime: DateTime, indexToOverwrite: Int) {
        // The slot index travels with the picker, and onSaveTimeSlot is handed over as the
        // callback for the chosen time.
        timePickerDialog = showTimeDialog(
            title = resources.getString(R.string.Common_time_title),
            positive = resources.getString(R.string.Common_done),
            negative = resources.getString(R.string.Common_cancel),
            activity = this,
            negativeAction = closeTimePickerDialog,
            isModal = true,
            dateTime = dateTime,
            is24HourFormat = presenter.is24HourFormat,
            therapyIndex = indexToOverwrite,
            onTimeSelected = ::onSaveTimeSlot
        )!!
    }

    private fun onSaveTimeSlot(hours: Int, minutes: Int, indexToOverwrite: Int = 0) {
        // An index equal to quantity means a new slot. For example, with quantity 1 and index 1, a
        // slot is created and then setTime(1, …) fills it. At three slots the add button becomes
        // invisible.
        if (indexToOverwrite == presenter.quantity) {
            presenter.initializeAddingNewTime()
            binding.rlAddTimeSlot.visibility = if (presenter.quantity < 3) View.VISIBLE else View.INVISIBLE
        }
        presenter.setTime(indexToOverwrite, hours, minutes)
        notifyTherapyTimesAdapter()
        // The picker is dismissed only after the presenter and list are updated.
        timePickerDialog.dismiss()
    }
    private var dialog: AlertDialog? = null

    override fun showInfoMessageDialog(message: String) {
        // Not modal. The positive and negative labels are empty and only the neutral "got it"
        // label is set. positiveAction closes the screen.
        dialog = showRoundedDialog(
            title = getString(R.string.Medications_newTreatmentTitle),
            message = message,
            positive = "",
            negative = "",
            activity = this,
            positiveAction = {
                finish()
            },
            negativeAction = null,
            isModal = false,
            neutral = getString(R.string.Common_ok_got_it)
        )
    }

    /**
     * Requires API 31 because the exact alarm settings action exists from there. Allow opens that
     * settings page for this package through the result launcher. Cancel flips the switch back
     * off; that fires its listener with false and clears the reminder.
     */
    @RequiresApi(31)
    override fun showAlarmsPermissionDialog() {
        alarmsPermissionDialog = showRoundedDialog(
            title = getString(R.string.medication_popup_notification_title),
            message = getString(R.string.medication_popup_notification_text),
            getString(R.string.Permission_Allow),
            negative = getString(R.string.Common_cancel),
            activity = this,
            positiveAction = {
                alarmsPermissionDialog.dismiss()
                val alarmPermissionIntent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                alarmPermissionIntent.data = Uri.fromParts("package", packageName, null)
                alarmPermissionResultLauncher.launch(alarmPermissionIntent)
            },
            negativeAction = {
                binding.scReminder.toggle()
                presenter.isReminderSetup = false
                alarmsPermissionDialog.dismiss()
            },
            isModal = true,
        )!!
        // Not cancelable, so the user must choose and the switch cannot stay on without a
        // decision.
        alarmsPermissionDialog.setCancelable(false)
    }

    /**
     * Keeps the presenter flag and the switch in step. Checking the switch here re-fires its
     * listener, but with the permission granted, so no dialog reopens.
     */
    private fun handleRemindersAfterSettingsUpdate(isPermissionGranted: Boolean) {
        if (isPermissionGranted) {
            presenter.isReminderSetup = true
            binding.scReminder.isChecked = true
        } else {
            presenter.isReminderSetup = false
            binding.scReminder.isChecked = false
        }
    }

    fun isAlarmPermissionGranted(): Boolean {
        var isPermissionGranted = true
        // The `!!` throws if the system returns no AlarmManager.
        val alarmManager = getSystemService(AlarmManager::class.java)!!
        // Below API 31 the permission is treated as granted; from API 31 the answer comes from
        // canScheduleExactAlarms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            isPermissionGranted = false
        }
        return isPermissionGranted
    }

    // Re-checks the exact alarm permission when returning from the system settings screen
    private val alarmPermissionResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result code is ignored; the permission is read afresh, since the settings screen
            // returns no useful result. Registration happens in a field initializer, so it is done
            // before the activity starts, as the Activity Result API requires.
            handleRemindersAfterSettingsUpdate(isAlarmPermissionGranted())
        }

    /**
     * Assigned in showAlarmsPermissionDialog. Its button actions read it only after that
     * assignment.
     */
    private lateinit var alarmsPermissionDialog: AlertDialog
}
