/*
 * Shows an editing screen for one note's text, date and time, with delete, and implements
 * EditNoteView for the injected presenter. onCreate inflates the binding, hands this view to the
 * presenter, wires the app bar and listeners, then passes any "note" parcelable from the intent to
 * the presenter. The date and time dialogs write a rebuilt DateTime into presenter.dateTime and
 * refresh the labels from the presenter's formatters. Saving starts with presenter.validateNote;
 * the loading, error and two-step saving modal are driven through the EditNoteView overrides, and
 * the modal's second step finishing closes the screen.
 */
package com.elmetro.ui.notes.editnote

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.doAfterTextChanged
import com.elmetro.databinding.ActivityEditNoteBinding
import com.elmetro.domain.model.Note
import com.elmetro.translations.R
import com.elmetro.ui.custom_component.SavingInfoModal
import com.elmetro.ui.util.showDateDialog
import com.elmetro.ui.util.showRoundedDialogWithCloseBtn
import com.elmetro.ui.util.showTimeDialog
import dagger.hilt.android.AndroidEntryPoint
import androidx.appcompat.app.AlertDialog
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.LocalDate

@AndroidEntryPoint
class EditNoteActivity : Hilt_EditNoteActivity(),
    EditNoteView {
    /**
     * Assigned in onCreate; every view access below relies on it being set first.
     */
    private lateinit var binding: ActivityEditNoteBinding

    @Inject
    lateinit var presenter: EditNotePresenter

    /**
     * Set true by showSavingFirstStep and false by hideSavingModal; while true, onBackPressed
     * returns early.
     */
    var shouldInterceptBackPress = false

    /**
     * Each of these dialogs is assigned only when its show method runs, so the listeners that
     * dismiss them work only after that.
     */
    private lateinit var noteDateDialog: AlertDialog
    private lateinit var timePickerDialog: AlertDialog
    private lateinit var deleteNoteConfirmationDialog: AlertDialog
    private lateinit var apiErrorDialog: AlertDialog

    private val closeDateListener =
        View.OnClickListener {
            noteDateDialog.dismiss()
        }

    private val closeTimePickerDialog =
        View.OnClickListener {
            timePickerDialog.dismiss()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditNoteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs before initializeUI and setNote, so the presenter holds this view before any other
        // presenter call made here.
        presenter.setView(this, this)
        initializeAppBar(
            title = getString(R.string.note_edit_note_title),
            tvCollapsablePivotTitle = binding.tvCollapsablePivotTitle,
            appBar = binding.elmetroToolbar.appBar,
            toolbar = binding.elmetroToolbar.toolbar,
            appBarDivider = binding.appBarDivider,
            collapsingToolbar = binding.elmetroToolbar.collapsingToolbar,
            rlSaveBtn = binding.elmetroToolbar.rlSaveBtn,
            rlAddNoteButtonHeader = binding.elmetroToolbar.rlAddNoteButtonHeader,
            rlAddButton = binding.elmetroToolbar.rlAddButton,
            rlAllNotes = binding.elmetroToolbar.rlAllNotes,
            rlSendBtn = binding.elmetroToolbar.rlSendBtn,
            tvHeaderButton = binding.elmetroToolbar.tvHeaderButton,
            true,
            View.VISIBLE,
            View.GONE,
            newAddText = getString(R.string.Common_new),
        )
        initializeUI()
        // When the extra is absent, setNote is skipped; the date and time labels were already
        // filled by initializeUI from the presenter's current state.
        val note = intent.extras?.getParcelable("note") as Note?
        note?.let {
            presenter.setNote(note)
        }
    }

    private fun initializeUI() {
        binding.apply {
            etNote.doAfterTextChanged {
                // The counter shows the untrimmed length, e.g. 17 typed characters give "17/240",
                // while getNoteText trims before validation.
                tvNoteCounter.text = "${etNote.text.length}/240"
                // Uses GONE, so the error row's space collapses while typing, unlike
                // hideErrorView, which keeps it with INVISIBLE.
                rlError.visibility = View.GONE
                presenter.isNoteTextValid()
            }

            // Re-validates when the field loses focus, including the clearFocus calls made by the
            // date, time, delete and save handlers.
            etNote.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        presenter.isNoteTextValid()
                    }
                }

            tvDate.text = presenter.getFormatedDate()
            tvTime.text = presenter.getFormatedTime()
            // A tap on the form background only clears focus and hides the keyboard when the note
            // field has focus.
            editFormRootView.setOnClickListener {
                if (etNote.hasFocus()) {
                    etNote.clearFocus()
                    hideKeyboard()
                }
            }
            rlDate.setOnClickListener {
                showDialogForDate()
                etNote.clearFocus()
            }
            rlTime.setOnClickListener {
                showTimePicker()
                etNote.clearFocus()
            }

            rlDeleteNote.setOnClickListener {
                etNote.clearFocus()
                hideKeyboard()
                showDeleteNoteConfirmationUpdateDialog()
            }

            // Only the second step finishing has an effect: it finishes the activity.
            savingModal.setSavingActionListener(object : SavingInfoModal.SavingModalActionsListener {
                override fun onFirstStepFinished() {
                }

                override fun onSecondStepFinished() {
                    closeScreen()
                }
            })

            // Validation runs first; clearing focus afterwards triggers the focus listener, so
            // isNoteTextValid runs once more.
            elmetroToolbar.rlSaveBtn.setOnClickListener {
                presenter.validateNote()
                hideKeyboard()
                etNote.clearFocus()
            }
        }
    }

    /**
     * Fresh listeners are built on each call; confirm dismisses and then asks the presenter to
     * delete, while cancel and the close button share one dismiss-only listener. The !! throws if
     * the helper returns null.
     */
    private fun showDeleteNoteConfirmationUpdateDialog() {
        val deleteNoteConfirmationListener =
            View.OnClickListener {
                deleteNoteConfirmationDialog.dismiss()
                presenter.deleteNote()
            }
        val deleteNoteCancelListener =
            View.OnClickListener {
                deleteNoteConfirmationDialog.dismiss()
            }

        deleteNoteConfirmationDialog =
            showRoundedDialogWithCloseBtn(
                title = getString(R.string.noteDelete_alert_title),
                text = getString(R.string.noteDelete_alert_description),
                positiveButtonSmall = getString(R.string.Common_button_confirm),
                negativeButton = getString(R.string.Common_button_cancel),
                context = this,
                positiveButtonListener = deleteNoteConfirmationListener,
                negativeButtonListener = deleteNoteCancelListener,
                closeButtonListener = deleteNoteCancelListener,
                cancelable = true,
            )!!
    }

    /**
     * Seeds the picker from presenter.dateTime and is24HourFormat; Done goes to onSaveTimeSlot,
     * and the negative button dismisses through closeTimePickerDialog.
     */
    private fun showTimePicker() {
        timePickerDialog =
            showTimeDialog(
                title = resources.getString(R.string.Common_time_title),
                positiveButtonSmall = resources.getString(R.string.Common_done),
                negativeButton = resources.getString(R.string.Common_cancel),
                context = this,
                negativeButtonListener = closeTimePickerDialog,
                cancelable = true,
                dateTime = presenter.dateTime,
                is24HourFormat = presenter.is24HourFormat,
                onDone = ::onSaveTimeSlot,
            )!!
    }

    private fun showDialogForDate() {
        val dateTime = presenter.dateTime
        // minDate is the millisecond time of 1970-01-01 at local midnight, so earlier days cannot
        // be picked.
        noteDateDialog =
            showDateDialog(
                title = getString(R.string.Common_date_title),
                positiveButtonSmall = getString(R.string.Common_done),
                negativeButton = getString(R.string.Common_cancel),
                context = this,
                negativeButtonListener = closeDateListener,
                year = dateTime.year,
                // the date picker counts months from 0
                month = dateTime.monthOfYear - 1,
                day = dateTime.dayOfMonth,
                minDate = LocalDate(1970, 1, 1).toDate().time,
                onDone = ::onSaveNoteDate,
            )!!
    }

    /**
     * Builds a new DateTime from the picked day and the stored hour and minute, with seconds and
     * millis zeroed. For example, stored 14:35:20 and a newly picked day give that day at
     * 14:35:00.000.
     */
    internal fun onSaveNoteDate(
        year: Int,
        month: Int,
        day: Int,
    ) {
        val dateTime = presenter.dateTime
        val pickedDate =
            DateTime()
                .withDate(year, month, day)
                .withTime(dateTime.hourOfDay, dateTime.minuteOfHour, 0, 0)
        // Only the date label is refreshed because the hour and minute were kept.
        presenter.dateTime = pickedDate
        binding.tvDate.text = presenter.getFormatedDate()
        noteDateDialog.dismiss()
    }

    override fun closeScreen() {
        finish()
    }

    internal fun onSaveTimeSlot(
        hour: Int,
        minutes: Int,
        index: Int = 0,
    ) {
        val date = presenter.dateTime

        // Keeps the stored calendar day and only replaces hour and minute; seconds and
        // milliseconds are always zeroed, whatever index is passed.
        val pickedTime =
            DateTime()
                .withDate(date.year, date.monthOfYear, date.dayOfMonth)
                .withTime(hour, minutes, 0, 0)
        presenter.dateTime = pickedTime

        // Both labels are refreshed, then the picker is closed.
        updateDateAndTimeView()
        timePickerDialog.dismiss()
    }

    override fun updateDateAndTimeView() {
        binding.tvDate.text = presenter.getFormatedDate()
        binding.tvTime.text = presenter.getFormatedTime()
    }

    /**
     * Trimmed, so a note of only spaces is returned as an empty string.
     */
    override fun getNoteText(): String = binding.etNote.text.toString().trim()

    override fun setNoteValuesOnScreen() {
        binding.apply {
            tvDate.text = presenter.getFormatedDate()
            tvTime.text = presenter.getFormatedTime()
            etNote.setText(presenter.getNoteText())
        }
    }

    override fun hideKeyboard() {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the note field's window token, so it works whether or not that field has focus.
        inputMethodManager.hideSoftInputFromWindow(binding.etNote.getWindowToken(), 0)
    }

    override fun showLoading() {
        showLoader()
    }

    override fun hideErrorView() {
        // INVISIBLE keeps the error row's space in the layout.
        binding.rlError.visibility = View.INVISIBLE
    }

    override fun showErrorView() {
        binding.rlError.visibility = View.VISIBLE
    }

    override fun showSavingFirstStep() {
        // Blocks the back button for the whole save, until hideSavingModal clears the flag.
        shouldInterceptBackPress = true
        binding.savingModal.startSavingProgress()
    }

    override fun showSavingSecondStep() {
        // Posts to the main thread after 1000 ms and returns at once, so the first step stays
        // visible for at least that long.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.savingModal.startSecondStep()
        }, 1000)
    }

    override fun hideSavingModal() {
        shouldInterceptBackPress = false
        binding.savingModal.hide()
    }

    override fun showApiErrorDialog() {
        val apiErrorDialogOkBtnListener =
            View.OnClickListener {
                apiErrorDialog.dismiss()
            }
        // Both the OK button and the close button only dismiss the dialog.
        apiErrorDialog =
            showRoundedDialogWithCloseBtn(
                title = getString(R.string.noteError_problem_title),
                text = getString(R.string.noteError_problem_description),
                context = this,
                positiveButtonListener = apiErrorDialogOkBtnListener,
                closeButtonListener = apiErrorDialogOkBtnListener,
                positiveButtonBig = getString(R.string.noteError_button_ok),
            )!!
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is told after the activity's own teardown.
        presenter.onDestroy()
    }

    override fun onBackPressed() {
        // While a save is running, back presses are swallowed.
        if (shouldInterceptBackPress) return
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button finishes directly and is not blocked by
        // shouldInterceptBackPress.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
