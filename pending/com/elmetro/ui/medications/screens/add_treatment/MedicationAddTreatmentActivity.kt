/*
 * Screen for entering a medication name, a dosage, up to three daily intake times and a reminder
 * switch, then saving them. The activity forwards every input to the injected presenter, and the
 * presenter calls back through MedicationAddTreatmentView to show errors, dialogs and progress. On
 * save, the Save button's values go to confirmAndValidateData, the confirmation dialog's Save
 * calls sendDataToApi, and the saving modal's second step ends the screen with RESULT_OK. Time
 * slots live in presenter.therapyTimes, which the adapter displays, and the time picker passes a
 * slot index back to onSaveTimeSlot. On API 31+, turning the reminder on can send the user to the
 * exact-alarm settings page, and the switch is re-synced on return.
 */
package com.elmetro.ui.medications.screens.add_treatment

import android.app.AlarmManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.activity.result.contract.ActivityResultContracts
import com.elmetro.databinding.ActivityMedicationAddTreatmentBinding
import com.elmetro.domain.model.ebus.EventNewMedicationCreated
import com.elmetro.translations.R
import com.elmetro.ui.custom_component.SavingInfoModal
import com.elmetro.ui.medications.adapters.OnTherapyTimeClickListener
import com.elmetro.ui.medications.adapters.TherapyTimeAdapter
import com.elmetro.ui.util.showDialog
import com.elmetro.ui.util.showRoundedDialog
import com.elmetro.ui.util.showTimeDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime

@AndroidEntryPoint
class MedicationAddTreatmentActivity : MedicationAddTreatmentView, Hilt_MedicationAddTreatmentActivity() {

    private lateinit var binding: ActivityMedicationAddTreatmentBinding

    @Inject
    lateinit var presenter: MedicationAddTreatmentPresenter

    /**
     * Set to true by showSavingFirstStep and back to false by hideSavingModal, so it tracks
     * whether the saving modal is running.
     */
    var shouldInterceptBackPress: Boolean = false

    /**
     * Shared cancel listener for every time picker; it dismisses whatever dialog timePickerDialog
     * holds at click time, so it depends on showTimePicker having assigned that field first.
     */
    var closeTimePickerDialog: View.OnClickListener = View.OnClickListener {
        timePickerDialog.dismiss()
    }

    lateinit var therapyTimeAdapter: TherapyTimeAdapter

    private lateinit var addTreatmentConfirmationDialog: AlertDialog

    private lateinit var alarmsPermissionDialog: AlertDialog

    /**
     * Registered as a field initializer, so registration happens before the activity starts. The
     * result code is ignored, and the permission is queried again when the user returns from the
     * settings screen.
     */
    private val alarmPermissionResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleRemindersAfterSettingsUpdate(isAlarmPermissionGranted)
        }

    lateinit var alarmManager: AlarmManager

    lateinit var timePickerDialog: AlertDialog

    /**
     * Keeps the presenter and the switch in agreement; changing isChecked can fire the switch
     * listener, which repeats setReminderSetup with the same value and, with permission granted,
     * shows no dialog.
     */
    private fun handleRemindersAfterSettingsUpdate(isPermissionGranted: Boolean) {
        if (isPermissionGranted) {
            presenter.setReminderSetup(true)
            binding.scReminder.isChecked = true
        } else {
            presenter.setReminderSetup(false)
            binding.scReminder.isChecked = false
        }
    }

    private fun initializeSaveDialog() {
        binding.savingModal.setSavingActionListener(object :
            SavingInfoModal.SavingModalActionsListener {
            override fun onFirstStepFinished() {
                // not used
            }

            // The only path that returns RESULT_OK; the intent carries no extras, so the caller
            // learns only that the save finished.
            override fun onSecondStepFinished() {
                val returnIntent = Intent()
                setResult(RESULT_OK, returnIntent)
                finish()
            }
        })
    }

    private fun initializeTherapyTimesAdapter() {
        // The adapter is built on the presenter's therapyTimes list, so changes the presenter
        // makes appear only after notifyTherapyTimesAdapter.
        therapyTimeAdapter = TherapyTimeAdapter(
            presenter.therapyTimes,
            presenter.is24HourFormat,
        )
        therapyTimeAdapter.setOnTherapyClickListener(object : OnTherapyTimeClickListener {
            override fun onTherapyCardClick(position: Int) {
                showTimePicker(presenter.getTimeForPicker(position), position)
            }

            override fun onTherapyDeleteClick(position: Int) {
                // INVISIBLE keeps the add row's layout space while it is hidden.
                presenter.removeTime(position)
                // at most three time slots can be added
                binding.rlAddTimeSlot.visibility =
                    if (presenter.quantity >= 3) View.INVISIBLE else View.VISIBLE
            }
        })
        binding.rvTherapyTimes.adapter = therapyTimeAdapter
    }

    private fun initializeViews() {
        binding.scReminder.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
            presenter.setReminderSetup(isChecked)
            // Below API 31 isAlarmPermissionGranted is always true, so the dialog can only appear
            // on API 31+. The switch stays checked while the dialog is open.
            if (isChecked && !isAlarmPermissionGranted) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    showAlarmsPermissionDialog()
                }
            }
        })
        binding.etDosage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Any edit hides the dosage error that validation showed, so it clears as soon as the
            // user types.
            override fun afterTextChanged(editable: Editable) {
                binding.llDosageError.visibility = View.GONE
            }
        })
        binding.etMedicationName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Same clearing rule for the name error, whichever of its two messages was shown.
            override fun afterTextChanged(editable: Editable) {
                binding.llMedicationNameError.visibility = View.GONE
            }
        })
        initializeTherapyTimesAdapter()
        initializeSaveDialog()
    }

    override fun showSavingFirstStep() {
        shouldInterceptBackPress = true
        binding.savingModal.startSavingProgress()
    }

    override fun hideSavingModal() {
        shouldInterceptBackPress = false
        binding.savingModal.hide()
    }
    override fun showSavingSecondStep() {
        // The modal's second step starts one second after this call, on the main thread, and its
        // completion reaches onSecondStepFinished.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            binding.savingModal.startSecondStep()
        }, 1000)
    }

    /**
     * Check if the alarm permission  was granted by the user.
     * @return true if the permission was granted, false otherwise.
     * Permission is always granted below Android 12 (API 31).
     */
    val isAlarmPermissionGranted: Boolean
        get() {
            // Fetches a fresh AlarmManager on each read instead of using the alarmManager field.
            val alarmManager = getSystemService(AlarmManager::class.java)!!
            if (Build.VERSION.SDK_INT >= 31) {
                return alarmManager.canScheduleExactAlarms()
            } else {
                return true
            }
        }

    override fun notifyTherapyTimesAdapter() {
        // A change to the times also clears the times error, and an empty list hides the
        // RecyclerView.
        binding.llTherapyTimeError.visibility = View.GONE
        therapyTimeAdapter.notifyDataSetChanged()
        binding.rvTherapyTimes.visibility =
            if (presenter.therapyTimes.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMedicationAddTreatmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Called before initializeViews, so the presenter already has its view when the adapter
        // reads therapyTimes and is24HourFormat.
        presenter.setView(this, this)
        alarmManager = baseContext?.getSystemService(ALARM_SERVICE) as AlarmManager

        initializeViews()
        EventBus.getDefault().register(this)

        var isForNewMedication  = true
        // A "medicationName" extra means the treatment is added to an existing medication. The
        // name input and its error are hidden, and that name becomes the title; without the extra
        // the title is the new-medication string.
        val medicationName = intent.getStringExtra("medicationName")
        if (medicationName != null) {
            isForNewMedication = false
            binding.tvMedicationName.visibility = View.GONE
            binding.etMedicationName.visibility = View.GONE
            binding.llMedicationNameError.visibility = View.GONE
        }

        // initialize appBar
        val pivotText = medicationName ?: getString(R.string.Medications_new_medication)
        initializeAppBar(
            pivotText,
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
            btnSvgId = 0,
            showDivider = true,
            headerButtonText = getString(R.string.Common_new),
        )
        binding.helpDivider.visibility = View.VISIBLE

        // add Save button listener
        binding.elmetroToolbar.rlSaveBtn.setOnClickListener(
            View.OnClickListener { view: View ->
                presenter.setReminderSetup(binding.scReminder.isChecked)

                val name = binding.etMedicationName.text.toString()
                val dosage = binding.etDosage.text.toString()

                presenter.confirmAndValidateData(name, dosage)
            },
        )
        // Two setNewMedication overloads are used: the Boolean one sets the mode, and the String
        // one sets the name, which is empty when there is no extra.
        presenter.setNewMedication(isForNewMedication)
        presenter.setNewMedication(medicationName ?: "")
        // Copies the presenter's name into the field and resets the reminder and dosage.
        setValuesForNewTherapy()
        // Applies the three-slot limit to whatever times the presenter already holds.
        binding.rlAddTimeSlot.visibility =
            if (presenter.quantity >= 3) View.INVISIBLE else View.VISIBLE
        binding.rlAddTimeSlot.setOnClickListener(
            View.OnClickListener { view: View ->
                showTimePicker(DateTime(), presenter.quantity)
            },
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        presenter.onDestroy()
    }

    /**
     * Switches the form to a medication created elsewhere and resets its fields; a null event or a
     * null name is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventNewMedicationCreated?) {
        if (event != null) {
            if (event.medicationName != null) {
                presenter.setNewMedication(event.medicationName)
                setValuesForNewTherapy()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Picks up a 12/24-hour setting changed while the screen was in the background.
        presenter.checkForTimeFormatUpdate()
    }

    override fun finish() {
        super.finish()
        // Every exit, including the home button, closeView and the save completion, plays this
        // slide-out animation.
        overridePendingTransition(
            com.elmetro.R.anim.hold,
            com.elmetro.R.anim.right_slide_out,
        )
    }

    override fun showDosageError() {
        binding.llDosageError.visibility = View.VISIBLE
    }

    override fun showTherapyInfoViews() {
        binding.llTherapyInfoContainer.visibility = View.VISIBLE
    }

    override fun showMedicationNameErrorPattern() {
        binding.llMedicationNameError.visibility = View.VISIBLE
        binding.tvMedicationNameError.text = getString(R.string.Validation_Error_medication)
    }

    override fun showMedicationNameEmptyError() {
        binding.llMedicationNameError.visibility = View.VISIBLE
        binding.tvMedicationNameError.text = getString(R.string.Validation_cannot_be_empty)
    }

    override fun showInfoMessageDialog(message: String) {
        // Pressing OK closes the whole screen, not just the dialog.
        showDialog(
            "",
            message,
            getString(R.string.ok),
            "",
            this,
            DialogInterface.OnClickListener { _: DialogInterface?, _: Int -> closeView() },
            null,
            false,
        )
    }

    override fun closeView() {
        finish()
    }

    override fun showErrorMessageForTimes(show: Boolean) {
        binding.llTherapyTimeError.visibility = if (show) View.VISIBLE else View.GONE
    }

    @RequiresApi(Build.VERSION_CODES.S)
    override fun showAlarmsPermissionDialog() {
        alarmsPermissionDialog = showRoundedDialog(
            getString(R.string.medication_popup_notification_title),
            getString(R.string.medication_popup_notification_text),
            getString(com.elmetro.translations.R.string.Permission_Allow),
            getString(R.string.Common_cancel),
            this,
            View.OnClickListener { view: View? ->
                alarmsPermissionDialog.dismiss()
                // Opens the system exact-alarm settings page for this package;
                // alarmPermissionResultLauncher handles the return.
                val alarmPermissionIntent = Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM")
                alarmPermissionIntent.data = Uri.fromParts("package", packageName, null)
                alarmPermissionResultLauncher.launch(
                    alarmPermissionIntent,
                )
            },
            View.OnClickListener { view: View? ->
                binding.scReminder.toggle()
                presenter.setReminderSetup(false)
                alarmsPermissionDialog.dismiss()
            },
            true,
        )!!
        // With cancelling disabled, the user must pick Allow or Cancel, so the switch is always
        // resolved by one of the two handlers.
        alarmsPermissionDialog.setCancelable(false)
    }

    /**
     * Set the values for the new therapy
     */
    override fun setValuesForNewTherapy() {
        binding.etMedicationName.setText(presenter.getMedicationName())
        // If the switch was on, this fires its listener and passes false to the presenter.
        binding.scReminder.isChecked = false
        binding.etDosage.setText("")
    }

    override fun updateTimeFormatInAdapter(is24HourFormat: Boolean) {
        // The adapter takes the format from presenter.is24HourFormat, not from the argument.
        therapyTimeAdapter.setIs24HourFormat(presenter.is24HourFormat)
    }

    private fun showTimePicker(dateTime: DateTime, position: Int) {
        // The position is passed to the dialog and returned as the index argument of
        // onSaveTimeSlot.
        timePickerDialog = showTimeDialog(
            resources
                .getString(R.string.Common_time_title),
            resources
                .getString(R.string.Common_done),
            resources
                .getString(R.string.Common_cancel),
            this,
            closeTimePickerDialog,
            true,
            dateTime,
            presenter.is24HourFormat,
            position,
            onSaveTimeSlot = ::onSaveTimeSlot,

        )!!
    }

    fun onSaveTimeSlot(hour: Int, minute: Int, index: Int = 0) {
        // An index equal to quantity means a new slot. For example, with two times, quantity is 2
        // and the add button passes 2, so a new time is initialized before setTime(2, …). Tapping
        // card 0 passes 0 and only overwrites that time.
        if (index == presenter.quantity) {
            presenter.initializeAddingNewTime()
            binding.rlAddTimeSlot.visibility =
                if (presenter.quantity >= 3) View.INVISIBLE else View.VISIBLE
        }
        presenter.setTime(index, hour, minute)
        notifyTherapyTimesAdapter()
        // Dismisses the same dialog field that closeTimePickerDialog uses.
        timePickerDialog.dismiss()
    }

    override fun showAddTreatmentConfirmationDialog(
        name: String,
        dosage: String,
        quantity: String,
    ) {
        // Only Save sends the data, through presenter.sendDataToApi; Cancel just dismisses and
        // leaves the form as it is.
        addTreatmentConfirmationDialog = showRoundedDialog(
            getString(R.string.Medications_confirm_add_medication),
            getString(R.string.help_self_diagnosis_warning),
            getString(R.string.Common_save),
            getString(R.string.Common_cancel),
            this,
            View.OnClickListener { view: View? ->
                addTreatmentConfirmationDialog.dismiss()
                presenter.sendDataToApi()
            },
            View.OnClickListener { view: View? ->
                addTreatmentConfirmationDialog.dismiss()
            },
            true,
        )!!
    }
}
