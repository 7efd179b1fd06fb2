/*
 * Lets the user edit the bed time and wake-up time recorded for one date, while an injected
 * presenter holds the values and reports display text back through the view methods. onCreate
 * reads the date from the intent, hands it to the presenter and asks it to load that date's times.
 * Tapping a row opens a date or time dialog and records in pickerType which value is being edited;
 * confirming routes the picked fields to the presenter. Saving drives a two-step modal, and when
 * its second step finishes the activity closes; back presses are ignored while a save is in
 * progress.
 */
package com.elmetro.ui.sleeping_schedule_edit

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.elmetro.databinding.ActivityEditSleepingScheduleBinding
import com.elmetro.domain.enums.AKTSleepingSchedulePickerType
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.translations.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.custom_component.SavingInfoModal
import com.elmetro.ui.util.getDateFormatForYesterdayAndToday
import com.elmetro.ui.util.showDateDialog
import com.elmetro.ui.util.showTimeDialog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.joda.time.DateTime

import androidx.appcompat.app.AlertDialog

@AndroidEntryPoint
class EditSleepingScheduleActivity : Hilt_EditSleepingScheduleActivity(), EditSleepingScheduleView {

    private lateinit var binding: ActivityEditSleepingScheduleBinding

    /**
     * Set true in showSavingFirstStep and false in hideSavingModal; while true, onBackPressed
     * returns without calling super, so the system back does nothing.
     */
    var shouldInterceptBackPress = false

    @Inject
    lateinit var presenter: EditSleepingSchedulePresenter

    private lateinit var timePickerDialog: AlertDialog
    private lateinit var datePickerDialog: AlertDialog
    /**
     * Assigned once in onCreate; it also bounds the date picker's range and drives the
     * yesterday/today header label.
     */
    private lateinit var selectedDate: DateTime

    /**
     * Says which of the two values an open dialog edits: set when a dialog is shown, read by
     * onSaveDate and onSaveTime, and cleared on confirm or cancel. When it is null, a confirm
     * leaves the presenter untouched.
     */
    var pickerType: AKTSleepingSchedulePickerType? = null

    override fun hideSavingModal() {
        shouldInterceptBackPress = false
        binding.savingModal.hide()
    }

    /**
     * Handed to the dialog helpers as the cancel action, so cancelling also clears pickerType.
     */
    var closeTimePickerDialog: View.OnClickListener = View.OnClickListener { dismissTimePickerDialog(it) }
    var closeDatePickerDialog: View.OnClickListener = View.OnClickListener { dismissDatePickerDialog(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEditSleepingScheduleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        overridePendingTransition(
            com.elmetro.R.anim.right_slide_in,
            com.elmetro.R.anim.hold,
        )

        // Registered before the presenter calls below, since their results come back through this
        // activity's view methods.
        presenter.setView(this, this)

        val titleLabelText = getString(R.string.SleepTimeUpdate_Title)
        val saveButtonLabelText = getString(R.string.Common_new)
        initializeAppBar(
            titleLabelText,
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
            false,
            View.GONE,
            changeAddText = true,
            newAddText = saveButtonLabelText
        )
        initializeSaveDialog()

        // -1 marks a missing "date" extra and falls back to the current instant; any other value
        // is read as epoch milliseconds.
        val date = intent.getLongExtra("date", -1)
        selectedDate = when (date) {
            (-1).toLong() -> DateTime.now()
            else -> DateTime(date)
        }

        presenter.setSelectedDate(selectedDate)
        presenter.loadSleepTimesForDate(selectedDate)
        setDateForYesterdayAndToday()

        // click listeners
        binding.rlWakeUpTime.setOnClickListener(::onWakeUpTimeClick)
        binding.rlBedTime.setOnClickListener(::onBedTimeClick)
        binding.rlWakeUpDate.setOnClickListener(::onWakeUpDateClick)
        binding.rlBedDate.setOnClickListener(::onBedDateClick)

        // The layout's own margin is captured once, so each insets pass sets margin = base + nav
        // bar height instead of adding to an already enlarged value; with 16 px base and a 48 px
        // bar it stays 64 px on every pass.
        val btnSaveBottomMargin: Int =
            (binding.btnSave.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnSave) { view, windowInsets ->
            applyBottomMarginInset(btnSaveBottomMargin, view, windowInsets)
        }

        binding.btnSave.setOnClickListener(::onSaveClick)
    }

    private fun initializeSaveDialog() {
        // Only the second step's completion matters here: it closes the screen once saving has
        // finished.
        binding.savingModal.setSavingActionListener(object :
            SavingInfoModal.SavingModalActionsListener {
            override fun onFirstStepFinished() {}

            override fun onSecondStepFinished() {
                finish()
            }
        })
    }

    private fun onBedDateClick(view: View) {
        showDialogForDate(
            presenter.bedTime,
            getString(R.string.sleepSchedule_went_to_sleep),
            AKTSleepingSchedulePickerType.BED_TIME
        )
    }

    private fun onBedTimeClick(view: View) {
        showDialogForTime(
            presenter.bedTime,
            getString(R.string.sleepSchedule_went_to_sleep),
            AKTSleepingSchedulePickerType.BED_TIME
        )
    }

    private fun onWakeUpDateClick(view: View) {
        showDialogForDate(
            presenter.wakeUpTime,
            getString(R.string.sleepSchedule_woke_up),
            AKTSleepingSchedulePickerType.WAKE_UP_TIME
        )
    }

    private fun onWakeUpTimeClick(view: View) {
        showDialogForTime(
            presenter.wakeUpTime,
            getString(R.string.sleepSchedule_woke_up),
            AKTSleepingSchedulePickerType.WAKE_UP_TIME
        )
    }

    /**
     * Leaves the view unchanged when its layout params carry no margins, and returns the insets
     * unconsumed.
     */
    private fun applyBottomMarginInset(
        btnSaveBottomMargin: Int,
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        val mlp = v.layoutParams as? ViewGroup.MarginLayoutParams
        if (mlp != null) {
            mlp.bottomMargin = btnSaveBottomMargin + navigationBarInsets.bottom
            v.layoutParams = mlp
        }
        return insets
    }

    private fun onSaveClick(view: View) {
        presenter.saveSleepingSchedule()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    /**
     * Hiding the modal in hideSavingModal is what lets back work again.
     */
    override fun onBackPressed() {
        if (shouldInterceptBackPress) return
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up button finishes directly and is not blocked by
            // shouldInterceptBackPress.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Rechecks the time format and reformats both times on each resume, so a 12/24-hour setting
     * changed while away shows up here.
     */
    override fun onResume() {
        super.onResume()
        presenter.checkForTimeFormatUpdate()
        presenter.refreshTime(AKTSleepingSchedulePickerType.BED_TIME)
        presenter.refreshTime(AKTSleepingSchedulePickerType.WAKE_UP_TIME)
    }

    /**
     * The shown text is built from presenter.wakeUpTime and the device's 24-hour setting rather
     * than from timeString.
     */
    @SuppressLint("SetTextI18n")
    override fun setWakeUpTime(timeString: String) {
        binding.tvWakeUpTime.text = AKTDateTimeUtil.formatTime(
            presenter.wakeUpTime,
            AKTDateTimeUtil.is24HourFormat(baseContext)
        )
    }

    override fun setWakeUpDate(dateString: String) {
        binding.tvWakeUpDate.text = dateString
    }

    @SuppressLint("SetTextI18n")
    override fun setBedTime(timeString: String) {
        binding.tvBedTime.text = AKTDateTimeUtil.formatTime(
            presenter.bedTime,
            AKTDateTimeUtil.is24HourFormat(baseContext)
        )
    }

    override fun setBedDate(dateString: String) {
        binding.tvBedDate.text = dateString
    }

    /**
     * year, month and day come straight from the date dialog's callback and reach the presenter in
     * the same form.
     */
    private fun onSaveDate(year: Int, month: Int, day: Int) {
        pickerType?.let {
            presenter.updateDate(
                it,
                year,
                month,
                day
            )
        }

        pickerType = null
        datePickerDialog.dismiss()
    }

    /**
     * Waits 1000 ms on the main thread before starting the modal's second step.
     */
    override fun showSavingSecondStep() {
        Handler(Looper.getMainLooper()).postDelayed({
            startSavingSecondStepModal()
        }, 1000)
    }

    override fun showSavingFirstStep() {
        shouldInterceptBackPress = true
        binding.savingModal.startSavingProgress()
    }


    /**
     * Only hour and minute reach the presenter; the dialog's third callback value stops here.
     */
    private fun onSaveTime(hour: Int, minute: Int, index: Int = 0) {
        pickerType?.let { presenter.updateTime(it, hour, minute) }
        pickerType = null
        timePickerDialog.dismiss()
    }

    private fun setDateForYesterdayAndToday() {
        binding.tvDateLabel.text = getDateFormatForYesterdayAndToday(
            selectedDate.minusDays(1),
            selectedDate,
            this
        )
    }

    /**
     * The stored time supplies the dialog's initial year, month and day.
     */
    private fun showDialogForDate(
        dateTime: DateTime,
        title: String,
        timeType: AKTSleepingSchedulePickerType
    ) {
        pickerType = timeType
        val done = getString(R.string.Common_done)
        val cancel = getString(R.string.Common_cancel)

        // monthOfYear - 1 turns Joda's 1-based month into a zero-based one (March, 3, becomes 2).
        // The two trailing longs span from the start of the day before selectedDate to
        // selectedDate itself, e.g. 9 March 00:00 to 10 March 14:30. If the helper returns null,
        // the method returns and the field keeps its previous dialog.
        datePickerDialog = showDateDialog(
            title,
            done,
            cancel,
            this,
            closeDatePickerDialog,
            true,
            dateTime.year,
            dateTime.monthOfYear - 1,
            dateTime.dayOfMonth,
            selectedDate.minusDays(1).withTimeAtStartOfDay().millis,
            selectedDate.millis,
        ) { year, monthOfYear, dayOfMonth ->
            onSaveDate(year, monthOfYear, dayOfMonth)
        } ?: return
    }

    private fun showDialogForTime(
        time: DateTime,
        title: String,
        timeType: AKTSleepingSchedulePickerType
    ) {
        pickerType = timeType
        val done = getString(R.string.Common_done)
        val cancel = getString(R.string.Common_cancel)

        // The presenter's 24-hour flag decides the dialog's clock style; a null result returns
        // early as with the date dialog.
        timePickerDialog = showTimeDialog(
            title,
            done,
            cancel,
            this,
            closeTimePickerDialog,
            true,
            time,
            presenter.is24HourFormat
        ) { hourOfDay, minute, index ->
            onSaveTime(hourOfDay, minute, index)
        } ?: return
    }

    /**
     * Dismisses the dialog and clears pickerType, so a later confirm cannot update a stale target.
     */
    private fun dismissTimePickerDialog(view: View) {
        timePickerDialog.dismiss()
        pickerType = null
    }

    private fun dismissDatePickerDialog(view: View) {
        datePickerDialog.dismiss()
        pickerType = null
    }

    private fun startSavingSecondStepModal() {
        binding.savingModal.startSecondStep()
    }

    /**
     * Plays the slide-out animation that mirrors the slide-in set in onCreate, for every path that
     * finishes this activity.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(com.elmetro.R.anim.hold, com.elmetro.R.anim.right_slide_out)
    }

    /**
     * Lets the presenter close the screen through the same animated finish.
     */
    override fun closeView() {
        finish()
    }
}
