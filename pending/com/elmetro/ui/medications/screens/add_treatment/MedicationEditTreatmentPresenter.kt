/*
 * Holds the editable state of one existing medication treatment and turns the user's edits into a
 * save or delete request. setView must run first, because it casts and stores the view and caches
 * the clock format; setTreatment then copies the treatment into the mutable fields and asks the
 * view to render them. The view edits the times through initializeAddingNewTime, setTime and
 * removeTime, which change quantity and therapyTimes together. confirmAndValidateData parses the
 * dosage and, if everything is valid, asks for confirmation before sendDataToApi runs. Both
 * network calls run in presenterScope and report back through private handlers that update the
 * view or show a rounded dialog.
 */
package com.elmetro.ui.medications.screens.add_treatment

import android.content.Context
import android.text.TextUtils
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.interactor.AddNewMedicationTherapyInteractor
import com.elmetro.domain.interactor.DeleteTreatmentInteractor
import com.elmetro.domain.model.Treatment
import com.elmetro.domain.model.TreatmentEditConfirmationMessage
import com.elmetro.domain.model.dto.MedicationTherapyRequest
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.translations.R
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.medications.screens.edit_treatment.MedicationEditTreatmentActivity
import com.elmetro.ui.medications.screens.edit_treatment.MedicationEditTreatmentView
import com.elmetro.ui.util.showRoundedDialog
import androidx.appcompat.app.AlertDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class MedicationEditTreatmentPresenter @Inject constructor(
    var addNewMedicationTherapyInteractor: AddNewMedicationTherapyInteractor,
    var deleteTreatmentInteractor: DeleteTreatmentInteractor
) :
    BasePresenter() {

    /**
     * Starts with a single null slot to match quantity = 1; null marks a time not yet picked, and
     * validateData rejects any null.
     */
    var therapyTimes = arrayListOf<DateTime?>(null)
    /**
     * Tracks therapyTimes.size and is changed only by setTreatment, initializeAddingNewTime and
     * removeTime; initializeAddingNewTime never raises it above three.
     */
    var quantity: Int = 1
        private set
    var isReminderSetup = false
    var medicationName: String = ""
        private set
    var dosage: Double = 0.0
        private set
    private lateinit var treatmentView: MedicationEditTreatmentView
    private var dialog: AlertDialog? = null
    /**
     * deleteTreatment deletes by this treatment's name, not by medicationName; reading it before
     * setTreatment throws UninitializedPropertyAccessException.
     */
    private lateinit var initialTreatment: Treatment

    fun setTreatment(treatment: Treatment) {

        initialTreatment = treatment
        medicationName = treatment.name
        dosage = treatment.dosage
        quantity = treatment.timesOfDay.size
        isReminderSetup = treatment.hasReminder
        // Clearing first drops the default null slot, so a treatment with two times yields exactly
        // two entries, matching quantity 2.
        therapyTimes.clear()
        for (therapyTime in treatment.timesOfDay) {
            therapyTimes.add(therapyTime.dateTime)
        }
        treatmentView.setValuesForTherapy()
    }

    private fun handleAddNewTherapySuccess(treatmentEditConfirmationMessage: TreatmentEditConfirmationMessage) {
        // A non-empty server message is shown as an info dialog instead of moving on; an empty one
        // lets the view continue to its second saving step.
        if (treatmentEditConfirmationMessage.message.isNotEmpty()) {
            treatmentView.showInfoMessageDialog(treatmentEditConfirmationMessage.message)
        } else {
            treatmentView.showSavingSecondStep()
        }
    }

    private fun handleDeleteTreatments(data: Any?) {
        treatmentView.onSuccessDeletion()
    }

    private fun handleDeleteTreatmentsFailure(failure: Failure) {
        // Base handling always runs; only HttpErrorException also gets a dialog here, and other
        // failures get nothing extra.
        super.handleFailure(failure)
        when (failure) {
            is HttpErrorException -> {

                // The dialog is stored in a field so its button lambda can dismiss it; the cast
                // requires the context to be MedicationEditTreatmentActivity.
                dialog = showRoundedDialog(
                    context.getString(R.string.Common_something_went_wrong),
                    context.getString(R.string.Medications_update_not_possible),
                    "",
                    "",
                    context as MedicationEditTreatmentActivity,
                    { dialog?.dismiss() },
                    null,
                    false,
                    context.getString(R.string.Common_ok_got_it)
                )
            }
        }
    }


    private fun handleFailureAddNewTherapy(failure: Failure) {
        super.handleFailure(failure)
        // Hides the saving modal before any error dialog appears; for HTTP errors the text comes
        // from the server's error body rather than a fixed string.
        treatmentView.hideSavingModal()
        when (failure) {
            is HttpErrorException -> {
                dialog = showRoundedDialog(
                    context.getString(R.string.Common_something_went_wrong),
                    failure.body.errorBodyMessage,
                    "",
                    "",
                    context as MedicationEditTreatmentActivity,
                    { dialog?.dismiss() },
                    null,
                    false,
                    context.getString(R.string.Common_ok_got_it)
                )
            }
        }
    }

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        // The cast requires a MedicationEditTreatmentView; any other view throws
        // ClassCastException.
        treatmentView = view as MedicationEditTreatmentView
        is24HourFormat = AKTDateTimeUtil.is24HourFormat(context)
    }

    fun confirmAndValidateData(dosageValue: String) {
        // Empty input becomes 0.0, which validateData then reports as a dosage error; unparseable
        // input such as "1,5" shows the error and returns before the times are checked.
        if (TextUtils.isEmpty(dosageValue)) {
            this.dosage = 0.0
        } else {
            try {
                this.dosage = dosageValue.toDouble()
            } catch (formatException: NumberFormatException) {
                treatmentView.showDosageError()
                this.dosage = 0.0
                return
            }
        }

        if (validateData()) {
            treatmentView.showEditTreatmentConfirmationDialog()
        }
    }

    fun sendDataToApi() {
        val times = mutableListOf<String>()
        for (element in therapyTimes) {
            // The !! relies on validateData having rejected null slots; calling this with an
            // unpicked time throws NullPointerException.
            times.add(AKTDateTimeUtil.formatTimePicker(element!!))
        }
        val request = MedicationTherapyRequest(medicationName, dosage, isReminderSetup, ArrayList(times))

        // The first saving step is shown before the request starts; on success the handler either
        // shows the server message or the second step.
        treatmentView.showSavingFirstStep()
        presenterScope.launch {
            when (val result = addNewMedicationTherapyInteractor.invoke(request)) {
                is ApiResult.Success -> {
                    result.data.let {
                        handleAddNewTherapySuccess(it)
                    }
                }

                is ApiResult.Error -> {
                    result.failure.let {
                        handleFailureAddNewTherapy(it)
                    }
                }
            }
        }
    }

    fun deleteTreatment() {
        presenterScope.launch {
            when (val result = deleteTreatmentInteractor.invoke(initialTreatment.name)) {
                is ApiResult.Success -> {
                    result.data.let {
                        handleDeleteTreatments(it)
                    }
                }

                is ApiResult.Error -> {
                    result.failure.let {
                        handleDeleteTreatmentsFailure(it)
                    }
                }
            }
        }
    }

    private fun validateData(): Boolean {
        var isValid = true

        // Both checks always run, so a dosage of 0 together with an unpicked time shows both
        // errors at once.
        if (dosage <= 0) {
            treatmentView.showDosageError()
            isValid = false
        }

        if (therapyTimes.isEmpty() || therapyTimes.contains(null)) {
            treatmentView.showErrorMessageForTimes(true)
            isValid = false
        }

        return isValid
    }

    fun checkForTimeFormatUpdate() {
        val timeDisplayFormat = is24HourFormat
        // The view is refreshed only when the system setting differs from the cached value, and
        // the cache is updated at the same time.
        if (timeDisplayFormat != AKTDateTimeUtil.is24HourFormat(context)) {
            is24HourFormat = AKTDateTimeUtil.is24HourFormat(context)
            treatmentView.updateTimeFormatInAdapter(is24HourFormat)
        }
    }

    fun initializeAddingNewTime() {
        // At quantity 3 the call does nothing; below that it appends an unpicked null slot.
        if (quantity < 3) {
            //user can add maximum three different times
            quantity += 1
            therapyTimes.add(null)
            treatmentView.notifyTherapyTimesAdapter()
        }
    }

    fun setTime(position: Int, hour: Int, minutes: Int) {
        // Uses today's date with seconds and milliseconds zeroed, e.g. setTime(0, 8, 30) stores
        // 08:30:00.000 in slot 0; the position must already exist.
        val time = DateTime().withTime(hour, minutes, 0, 0)
        therapyTimes[position] = time
    }

    fun formatQuantity(): String {
        // For quantity 2 this returns "2x".
        return "${quantity}x"
    }

    fun removeTime(position: Int) {
        // The guard keeps quantity from going negative; the position must be a valid index, or
        // removeAt throws.
        if (quantity > 0) {
            quantity -= 1
            therapyTimes.removeAt(position)
            treatmentView.notifyTherapyTimesAdapter()
        }
    }

    fun getTimeForPicker(position: Int): DateTime {
        // An unpicked slot opens the picker at the current time.
        return if (therapyTimes[position] == null) {
            DateTime()
        } else {
            therapyTimes[position]!!
        }
    }
}
