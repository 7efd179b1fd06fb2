/*
 * Screen for writing a note with a date and time, which hands validation and saving to an injected
 * presenter through the CreateNoteView callbacks it implements. onCreate inflates the layout,
 * registers the activity with the presenter, optionally seeds the presenter's dateTime from the
 * launching intent, then builds the app bar and wires the listeners. The presenter holds the
 * note's DateTime: the date and time dialogs write a rebuilt value back into it and refresh the
 * two labels. Pressing save calls presenter.validateNote, the presenter drives the two-step saving
 * modal through the view callbacks, and the screen finishes once the modal reports its second step
 * done.
 */
package com.elmetro.ui.notes.createnote

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.elmetro.databinding.ActivityCreateNoteBinding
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
class CreateNoteActivity : Hilt_CreateNoteActivity(), CreateNoteView {
    private lateinit var binding: ActivityCreateNoteBinding
    private lateinit var noteDateDialog: AlertDialog
    private lateinit var timePickerDialog: AlertDialog
    private lateinit var apiErrorDialog: AlertDialog

    /**
     * Raised when saving progress starts and lowered when the saving modal is hidden, so it is
     * true only while the modal runs.
     */
    var shouldInterceptBackPress = false

    @Inject
    lateinit var presenter: CreateNotePresenter

    /**
     * Dereferences noteDateDialog, which is assigned only in showDialogForDate, so it can only be
     * invoked after that dialog exists.
     */
    private var closeDateListener =
        View.OnClickListener {
            noteDateDialog.dismiss()
        }

    private var closeTimePickerDialog =
        View.OnClickListener {
            timePickerDialog.dismiss()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateNoteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered before initializeUI, which reads the presenter's formatted date and time for
        // the labels.
        presenter.setView(this, this)

        // When the extra is missing the presenter keeps its own dateTime; an extra of another type
        // would throw at this cast.
        val noteDateTime = intent.extras?.get("note time") as DateTime?
        noteDateTime?.let {
            presenter.dateTime = it
        }

        initializeAppBar(
            getString(R.string.note_add_note_title), binding.tvCollapsablePivotTitle,
            binding.elmetroToolbar.appBar, binding.elmetroToolbar.toolbar, binding.appBarDivider,
            binding.elmetroToolbar.collapsingToolbar,
            binding.elmetroToolbar.rlSaveBtn, binding.elmetroToolbar.rlAddNoteButtonHeader, binding.elmetroToolbar.rlAddButton, binding.elmetroToolbar.rlAllNotes, binding.elmetroToolbar.rlSendBtn, binding.elmetroToolbar.tvHeaderButton,
            true, View.VISIBLE, View.GONE,
            setBackIconToClose = true,
            newAddText = getString(R.string.Common_new)
        )

        initializeUI()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    private fun initializeUI() {
        binding.etNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against the 240 character limit
                binding.tvNoteCounter.text = "${binding.etNote.text.length}/240"
                // The error row is hidden on every edit and then the presenter re-checks the text,
                // which may show it again through showErrorView.
                binding.rlError.visibility = View.GONE
                presenter.isNoteTextValid()
            }
        })

        // Validation also runs when the field loses focus, so clearing focus elsewhere triggers
        // it.
        binding.etNote.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus)
                presenter.isNoteTextValid()
        }

        // Tapping the empty background dismisses the keyboard only while the note field is being
        // edited.
        binding.createFormRootView.setOnClickListener {
            if (binding.etNote.hasFocus()) {
                binding.etNote.clearFocus()
                hideKeyboard()
            }
        }
        binding.tvDate.text = presenter.getFormatedDate()
        binding.tvTime.text = presenter.getFormatedTime()
        binding.rlDate.setOnClickListener {
            // Clearing focus after opening the dialog also fires the focus listener and its
            // validation.
            showDialogForDate()
            binding.etNote.clearFocus()
        }
        binding.rlTime.setOnClickListener {
            showTimePicker()
            binding.etNote.clearFocus()
        }
        binding.elmetroToolbar.rlSaveBtn.setOnClickListener {
            presenter.validateNote()
            binding.etNote.clearFocus()
        }
        binding.savingModal.setSavingActionListener(object : SavingInfoModal.SavingModalActionsListener {
            override fun onFirstStepFinished() {}

            override fun onSecondStepFinished() {
                closeScreen()
            }
        })
    }

    private fun showDialogForDate() {
        val noteDateTime = presenter.dateTime
        val noteYear = noteDateTime.getYear()
        // Joda months run 1 to 12, so one is subtracted before handing them to the date dialog; a
        // value of 3 is passed as 2.
        val noteMonth = noteDateTime.getMonthOfYear() - 1
        val noteDay = noteDateTime.getDayOfMonth()
        // Earliest selectable day, as epoch milliseconds for local midnight at the start of 1970
        // in the default time zone.
        val minDate: Long = LocalDate(
            1970,
            1, 1
        ).toDate().time

        // The double-bang makes a null return from the helper throw here rather than later when
        // dismissing.
        noteDateDialog = showDateDialog(
            getString(R.string.Common_date_title),
            getString(R.string.Common_done),
            getString(R.string.Common_cancel),
            this@CreateNoteActivity,
            closeDateListener, false, noteYear, noteMonth, noteDay, minDate
        ) { year, month, day -> onSaveNoteDate(year, month, day) }!!
    }

    private fun showTimePicker() {
        timePickerDialog = showTimeDialog(getString(R.string.Common_time_title),
            getString(R.string.Common_done), getString(R.string.Common_cancel), this@CreateNoteActivity,
            closeTimePickerDialog, true, presenter.dateTime, presenter.is24HourFormat, onDone =
            { hour, minute, index -> onSaveTimeSlot(hour, minute, index) })!!
        }

    /**
     * Starts from the current instant, replaces its date and copies hour and minute from the
     * stored value, zeroing seconds and milliseconds; a stored 14:35:20 becomes 14:35:00 on the
     * chosen day.
     */
    fun onSaveNoteDate(year: Int, month: Int, day: Int) {
        val dateTime = presenter.dateTime
        val newDateTime = DateTime()
            .withDate(year, month, day)
            .withTime(dateTime.hourOfDay, dateTime.minuteOfHour, 0, 0)
        presenter.dateTime = newDateTime
        updateDateAndTimeView()
        noteDateDialog.dismiss()
    }

    /**
     * Mirror of onSaveNoteDate: keeps the stored year, month and day and applies the picked hour
     * and minute with zero seconds.
     */
    fun onSaveTimeSlot(hour: Int, minute: Int, index: Int = 0) {
        val dateTime = presenter.dateTime
        val newDateTime = DateTime().withDate(
            dateTime.year,
            dateTime.monthOfYear,
            dateTime.dayOfMonth
        )
            .withTime(hour, minute, 0, 0)
        presenter.dateTime = newDateTime
        updateDateAndTimeView()
        timePickerDialog.dismiss()
    }

    override val noteText: String get() {
        // Trimmed, so text made only of spaces reaches the presenter as an empty string.
        return binding.etNote.text.toString().trim()
    }

    override fun hideErrorView() {
        // INVISIBLE keeps the row's space in the layout, unlike the GONE used while typing.
        binding.rlError.visibility = View.INVISIBLE
    }

    override fun showErrorView() {
        binding.rlError.visibility = View.VISIBLE
    }

    override fun closeScreen() {
        finish()
    }

    override fun updateDateAndTimeView() {
        binding.tvDate.text = presenter.getFormatedDate()
        binding.tvTime.text = presenter.getFormatedTime()
    }

    override fun showLoading() = showLoader()

    override fun showSavingFirstStep() {
        // Raised before the progress animation starts so it covers the whole saving run.
        shouldInterceptBackPress = true
        binding.savingModal.startSavingProgress()
    }

    override fun showSavingSecondStep() {
        // The second step starts one second later on the main thread.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                binding.savingModal.startSecondStep()
            }, 1000L
        )
    }

    override fun hideSavingModal() {
        shouldInterceptBackPress = false
        binding.savingModal.hide()
    }

    override fun showApiErrorDialog() {
        // Both buttons dismiss via apiErrorDialog, which this statement assigns; that works
        // because the lambdas only run on a click after the assignment.
        apiErrorDialog = showRoundedDialogWithCloseBtn(getString(R.string.noteError_problem_title),
            getString(R.string.noteError_problem_description),
            context = this@CreateNoteActivity,
            closeButtonListener = { apiErrorDialog.dismiss() },
            positiveButtonListener = { apiErrorDialog.dismiss() },
            positiveButtonBig = getString(R.string.noteError_button_ok))!!
    }


    override fun hideKeyboard() {
        val imm: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the note field's window token, so it hides the keyboard opened for that window.
        imm.hideSoftInputFromWindow(binding.etNote.windowToken, 0)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's home icon, shown as a close icon, finishes the screen without asking
            // the presenter to save.
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
