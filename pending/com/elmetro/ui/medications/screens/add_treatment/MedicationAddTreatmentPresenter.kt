/*
 * Collects a medication name, a dosage, up to three therapy times and a reminder flag for the
 * add-treatment screen, validates them and sends them to the backend. setView must run first,
 * since every other path talks to the lateinit treatmentView. confirmAndValidateData parses and
 * checks the input, then asks the view to confirm. sendDataToApi either creates the medication
 * first and chains into saveTherapy on success, or calls saveTherapy directly. The therapyTimes
 * list is shared by reference with the view's adapter, and failures hide the saving modal before
 * any HTTP error dialog appears.
 */
package com.elmetro.ui.medications.screens.add_treatment

import android.content.Context
import android.text.TextUtils
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.interactor.AddNewMedicationTherapyInteractor
import com.elmetro.domain.interactor.CreateNewMedicationInteractor
import com.elmetro.domain.model.MedicationNew
import com.elmetro.domain.model.TreatmentEditConfirmationMessage
import com.elmetro.domain.model.dto.MedicationTherapyRequest
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.translations.R
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.util.showRoundedDialog
import androidx.appcompat.app.AlertDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * Holds the form state for one treatment being added; both injected interactors are invoked inside
 * presenterScope coroutines.
 */
class MedicationAddTreatmentPresenter @Inject constructor
    (
    var addNewMedicationTherapyInteractor: AddNewMedicationTherapyInteractor,
    var createNewMedicationInteractor: CreateNewMedicationInteractor
) : BasePresenter() {

    private var medicationName: String = ""
    private var newMedication: Boolean = false
    // Counts slots added through initializeAddingNewTime, capped at 3, and is what formatQuantity
    // displays.
    private var quantity: Int = 0
    // A null entry marks a slot whose time has not been picked yet; validateData rejects any null,
    // so every slot must be set before saving.
    private var therapyTimes: ArrayList<DateTime?> = arrayListOf(null)

    // Stays 0.0 when the dosage text is blank or unparsable, which validateData treats as invalid.
    private var dosage: Double = 0.0
    private var reminderSetup: Boolean = false

    private lateinit var treatmentView: MedicationAddTreatmentView

    // Kept so the OK callback of the error dialog can dismiss the dialog it belongs to.
    private var dialog: AlertDialog? = null

    // The cast throws ClassCastException for any other view type; the current 24-hour setting is
    // cached so checkForTimeFormatUpdate can detect a change later.
    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)

        treatmentView = view as MedicationAddTreatmentView

        is24HourFormat = AKTDateTimeUtil.is24HourFormat(context)
    }


    // Returns the live list rather than a copy, so the adapter and the presenter see the same
    // mutations.
    fun getTherapyTimes(): ArrayList<DateTime?> {
        return therapyTimes
    }

    fun setTherapyTimes(therapyTimes: ArrayList<DateTime?>) {
        this.therapyTimes = therapyTimes
    }

    fun getMedicationName(): String {
        return medicationName
    }

    fun isNewMedication(): Boolean {
        return newMedication
    }

    fun setNewMedication(isNewMedication: Boolean) {
        this.newMedication = isNewMedication
    }

    // This overload resets slot state: it clears every time, including the initial null, zeroes
    // quantity and turns the reminder off before refreshing the adapter.
    fun setNewMedication(medicationName: String) {
        this.medicationName = medicationName

        quantity = 0
        reminderSetup = false
        therapyTimes.clear()

        treatmentView.notifyTherapyTimesAdapter()
        treatmentView.showTherapyInfoViews()
    }

    fun getDosage(): Double {
        return dosage
    }

    fun isReminderSetup(): Boolean {
        return reminderSetup
    }

    fun setReminderSetup(isReminderSetup: Boolean) {
        this.reminderSetup = isReminderSetup
    }


    // Notifies the adapter only on a change, e.g. when the user switched the system clock from
    // 12-hour to 24-hour while the screen was in the background.
    fun checkForTimeFormatUpdate() {
        if (is24HourFormat != AKTDateTimeUtil.is24HourFormat(context)) {
            is24HourFormat = AKTDateTimeUtil.is24HourFormat(context)
            treatmentView.updateTimeFormatInAdapter(is24HourFormat)
        }
    }

    // A blank dosage becomes 0.0 and still goes through validation, which then reports the dosage
    // error; text that cannot be parsed reports the error and stops before the name and time
    // checks.
    fun confirmAndValidateData(medicationName: String, dosageValue: String) {

        this.medicationName = medicationName

        if (TextUtils.isEmpty(dosageValue)) {
            this.dosage = 0.0
        } else {
            try {
                this.dosage = java.lang.Double.parseDouble(dosageValue)

            } catch (e: NumberFormatException) {
                treatmentView.showDosageError()
                this.dosage = 0.0
                return
            }
        }

        if (validateData()) {
            // With dosage 2.5 and two slots, the dialog gets "2.50 mg" and "2x"; String.format
            // uses the default locale, so the decimal separator can be a comma.
            var dosageString = String.format("%.2f", this.dosage)
            dosageString += " mg"
            treatmentView.showAddTreatmentConfirmationDialog(medicationName, dosageString, therapyTimes.size.toString() + "x")
        }
    }


    // A quantity of 2 yields "2x".
    fun formatQuantity(): String {
        var formattedQuantity = quantity.toString()
        formattedQuantity += "x"
        return formattedQuantity
    }

    // A fourth call is ignored once quantity has reached 3.
    fun initializeAddingNewTime() {
        if (quantity < 3) {
            quantity++
            therapyTimes.add(null)
            treatmentView.notifyTherapyTimesAdapter()
        }
    }

    // position must be a valid index into therapyTimes, or removeAt throws
    // IndexOutOfBoundsException.
    fun removeTime(position: Int) {
        if (quantity > 0) {
            quantity--

            therapyTimes.removeAt(position)

            treatmentView.notifyTherapyTimesAdapter()
        }
    }

    // An unset slot opens the picker at the current time.
    fun getTimeForPicker(position: Int): DateTime {
        val defaultTime = therapyTimes[position] ?: return DateTime()
        return defaultTime
    }

    // The date part is today; seconds and milliseconds are zeroed.
    fun setTime(position: Int, hours: Int, minutes: Int) {
        val dateTime = DateTime().withTime(hours, minutes, 0, 0)
        therapyTimes[position] = dateTime
    }


    // The dosage and time errors are both shown before returning, but the name checks return
    // early, so only one name error appears at a time.
    private fun validateData(): Boolean {
        var valid = true

        if (this.dosage <= 0) {
            treatmentView.showDosageError()
            valid = false
        }
        if (therapyTimes.isEmpty() || therapyTimes.contains(null)) {
            treatmentView.showErrorMessageForTimes(true)
            valid = false
        }

        // The pattern is anchored at both ends, so containsMatchIn requires the whole name to
        // be letters, digits, spaces, hyphens or apostrophes.
        val alphanumericPattern = Regex("^[-'a-zA-Z0-9 ]+$")

        if (medicationName.isEmpty()) {
            treatmentView.showMedicationNameEmptyError()
            return false
        }

        // For example, "Ab" fails the length check and "Vit. C" fails the pattern because of the
        // period.
        if (medicationName.length < 3 || !alphanumericPattern.containsMatchIn(this.medicationName)) {
            treatmentView.showMedicationNameErrorPattern()
            return false
        }

        return valid
    }

    // For a new medication, two requests run in sequence: the medication first, then the therapy.
    fun sendDataToApi() {
        treatmentView.showSavingFirstStep()

        if (isNewMedication()) {
            val medicationNew = MedicationNew(
                    medicationName,
                    null
            )
            presenterScope.launch {
                when (val result = createNewMedicationInteractor(medicationNew)) {
                    is ApiResult.Success -> handleAddNewMedicationSuccess(result.data)
                    is ApiResult.Error -> handleFailureAddNewMedication(result.failure)
                }

            }
        } else {
            saveTherapy()
        }
    }

    // The returned value is ignored; success only means the medication now exists, so the therapy
    // can be saved against its name.
    private fun handleAddNewMedicationSuccess(messageNew: Unit) {
        saveTherapy()
    }


    // The !! depends on validateData having rejected null slots; a null slot here would throw
    // NullPointerException.
    private fun saveTherapy() {
        val strings = ArrayList<String>()
        for (therapyTime in therapyTimes) {
            strings.add(AKTDateTimeUtil.formatTimePicker(therapyTime!!))
        }

        val medicationTherapyRequest = MedicationTherapyRequest(medicationName, dosage, reminderSetup, strings)

        presenterScope.launch {
            when (val result = addNewMedicationTherapyInteractor(medicationTherapyRequest)) {
                is ApiResult.Success -> handleAddNewTherapySuccess(result.data)
                is ApiResult.Error -> handleFailureAddNewTherapy(result.failure)
            }
        }
    }

    // An empty message means plain success and advances to the second saving step; a non-empty
    // message is shown in a dialog instead.
    private fun handleAddNewTherapySuccess(treatmentAddConfirmationMessage: TreatmentEditConfirmationMessage) {
        if (treatmentAddConfirmationMessage.message.isEmpty()) {
            treatmentView.showSavingSecondStep()
        } else {
             treatmentView.showInfoMessageDialog(treatmentAddConfirmationMessage.message)

        }
    }

    // Only HttpErrorException shows the server's error text; other failures get only the base
    // handling. context must be a MedicationAddTreatmentActivity, or the cast throws.
    private fun handleFailureAddNewMedication(failure: Failure) {
        super.handleFailure(failure)
        treatmentView.hideSavingModal()
        when (failure) {
            is HttpErrorException -> dialog = showRoundedDialog(
                context.getString(R.string.Common_something_went_wrong),
                failure.body.errorBodyMessage,
                "",
                "",
                context as MedicationAddTreatmentActivity,
                { dialog?.dismiss() },
                null,
                false,
                context.getString(R.string.Common_ok_got_it)
                )
        }

    }

    // Mirrors handleFailureAddNewMedication for the therapy request.
    private fun handleFailureAddNewTherapy(failure: Failure) {
        super.handleFailure(failure)
        treatmentView.hideSavingModal()
        when (failure) {
            is HttpErrorException -> dialog = showRoundedDialog(
                context.getString(R.string.Common_something_went_wrong),
                failure.body.errorBodyMessage,
                "",
                "",
                context as MedicationAddTreatmentActivity,
                { dialog?.dismiss() },
                null,
                false,
                context.getString(R.string.Common_ok_got_it)
                )

        }

    }

    fun getQuantity(): Int {
        return quantity
    }
}
