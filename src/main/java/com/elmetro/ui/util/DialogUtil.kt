/*
 * Builds and shows the app's AlertDialogs: plain message dialogs, rounded dialogs built from
 * custom layouts, date, time, weight and height pickers, device instruction dialogs, and a
 * subscription error dialog. Most builders follow the same steps: return null unless the activity
 * is running, inflate a layout or view binding, show each button only when its label is non-empty,
 * attach the caller's listeners, create the dialog, stretch it to screen width with updateSize,
 * show it, and return it. The picker dialogs keep their current value in local variables that the
 * picker listeners capture and update, and the confirm button reports those values through onDone.
 * The shown code never makes the custom-layout buttons dismiss the dialog, so callers keep the
 * returned dialog and can close it with safeDismiss.
 */
package com.elmetro.ui.util

import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.TimePicker
import androidx.fragment.app.FragmentActivity
import com.elmetro.R
import com.elmetro.translations.R as TranslationR
import com.elmetro.databinding.DialogBraceletDisconnectedMeasurementBinding
import com.elmetro.databinding.DialogBraceletNotReadyBinding
import com.elmetro.databinding.DialogCuffDisconnectedMeasurementBinding
import com.elmetro.databinding.DialogDatePickerBinding
import com.elmetro.databinding.DialogHeightPickerBinding
import com.elmetro.databinding.DialogRoundedInputTitleTextBinding
import com.elmetro.databinding.DialogRoundedTitleTextBinding
import com.elmetro.databinding.DialogTimePickerBinding
import com.elmetro.databinding.DialogTitleTextBinding
import com.elmetro.databinding.DialogTitleTextImageBinding
import com.elmetro.databinding.DialogWeightPickerBinding
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.custom_component.ElmetroButtonNormalBig
import com.elmetro.ui.subsription.AKTSubscriptionError
import com.elmetro.ui.subsription.toAKTSubscriptionError
import com.elmetro.ui.util.extensions.setDividerHeight
import com.revenuecat.purchases.PurchasesError
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.LocalDate
import androidx.appcompat.app.AlertDialog

/**
 * Shows a plain list with two entries and runs one Runnable for the tapped entry. Unlike the other
 * builders here, it takes any Context and does not check whether an activity is still running, and
 * it returns nothing.
 */
fun showTwoOptionsDialog(context: Context, firstOption: String, secondOption: String, firstAction: Runnable, secondAction: Runnable) {
    // build alert dialog
    val dialogBuilder = AlertDialog.Builder(context)

    // set list of options for dialog
    val options: Array<CharSequence> = arrayOf(firstOption, secondOption)
    // which is the tapped entry's position in options, so 0 maps to firstOption and 1 to
    // secondOption; a list dialog built with setItems closes itself after a tap.
    dialogBuilder.setItems(options) { _, which ->
        if (which == 0) {
            // An exception thrown by the action is caught and printed, so a failing action cannot
            // crash the click dispatch.
            try {
                firstAction.run()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (which == 1) {
            try {
                secondAction.run()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    // create & show alert dialog
    val alertDialog = dialogBuilder.create()
    alertDialog.show()

}

/**
 * Rounded dialog with a title, a message and up to three buttons, each shown only when its label
 * is non-empty. With the defaults ("" for both positive labels and for negativeButton) no button
 * is shown at all. It returns null when the activity is not running, so callers must handle null.
 */
fun showRoundedDialog(title: String?, text: String, positiveButtonSmall: String = "", negativeButton: String? = "", context: BaseActivity, positiveButtonListener: View.OnClickListener? = null, negativeButtonListener: View.OnClickListener? = null, cancelable: Boolean = true, positiveButtonBig: String = "", warningConfirmationButton: Boolean = false): AlertDialog? {
    // Every builder that takes a BaseActivity starts with this guard and skips building entirely
    // when it fails; a shown dialog needs a live window.
    if (context.isActivityRunning()) {
        // build alert dialog
        val dialogBuilder = AlertDialog.Builder(context,R.style.RoundedAlertDialog)

        // set custom view
        val binding = DialogRoundedTitleTextBinding.inflate(LayoutInflater.from(context))
        // With cancelable false, the back key and taps outside the dialog do not close it.
        dialogBuilder.setCancelable(cancelable)

        //close button
        binding.rlClose.visibility = View.GONE

        // A null or empty title hides both the title and the divider under it. For example, title
        // "" leaves only the message and the buttons.
        if (title.isNullOrEmpty()) {
            binding.tvDialogTitle.visibility = View.GONE
            binding.divider.visibility = View.GONE
        } else {
            binding.tvDialogTitle.visibility = View.VISIBLE
            binding.tvDialogTitle.text = title
        }

        // Only the small confirm button's background turns red; the big confirm button keeps its
        // layout style.
        if (warningConfirmationButton) {
            binding.rlButtonConfirm.background = context.getDrawable(R.drawable.bck_btn_primary_red)
        }

        // cancel button
        if (negativeButton.isNullOrEmpty()) {
            binding.rlButtonCancel.visibility = View.GONE
        } else {
            // If a label is given but no listener, the cancel button is still shown and has no
            // click handler of its own.
            negativeButtonListener?.let {
                binding.rlButtonCancel.setOnClickListener(it)
            }
            binding.rlButtonCancel.visibility = View.VISIBLE
            binding.tvCancel.text = negativeButton
        }

        // ok button small
        if (positiveButtonSmall.isEmpty()) {
            binding.rlButtonConfirm.visibility = View.GONE
        } else {
            // The same positiveButtonListener serves both the small and the big confirm button.
            positiveButtonListener?.let {
                binding.rlButtonConfirm.setOnClickListener(positiveButtonListener)
            }
            binding.rlButtonConfirm.visibility = View.VISIBLE
            binding.tvConfirm.text = positiveButtonSmall
        }

        // This block runs after the small-button and cancel blocks, so a non-empty
        // positiveButtonBig hides both of them even if their labels were set. For example,
        // positiveButtonSmall "Yes", negativeButton "No" and positiveButtonBig "OK" show only
        // "OK".
        if (positiveButtonBig.isEmpty()) {
            binding.rlButtonConfirmBig.visibility = View.GONE
        } else {
            positiveButtonListener?.let {
                binding.rlButtonConfirmBig.setOnClickListener(positiveButtonListener)
            }
            binding.tvButtonBigConfirm.text = positiveButtonBig
            binding.rlButtonConfirm.visibility = View.GONE
            binding.rlButtonCancel.visibility = View.GONE
            binding.rlButtonConfirmBig.visibility = View.VISIBLE
        }

        binding.tvDialogText.text = text
        dialogBuilder.setView(binding.root)

        // create & show alert dialog
        val dialog = dialogBuilder.create()
        // Applied after create and before show, so the window is already full width when it
        // appears.
        dialog.updateSize(context)

        dialog.show()
        return dialog
    }

    return null
}

/**
 * Standard AlertDialog with an image, a title and a message, using the platform buttons instead of
 * the custom button rows. Unlike showDialog, it returns nothing, so callers cannot dismiss it
 * later.
 */
fun showDialogWithImage(imageResource: Drawable?, title: String?, text: String, positiveButton: String, negativeButton: String?, context: BaseActivity, positiveButtonListener: DialogInterface.OnClickListener?, negativeButtonListener: DialogInterface.OnClickListener?, cancelable: Boolean) {
    if (context.isActivityRunning()) {
        val dialogBuilder = AlertDialog.Builder(context)

        val dialogBinding: DialogTitleTextImageBinding = DialogTitleTextImageBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_title_text_image, null))
        dialogBuilder.setCancelable(cancelable)
        // The positive button is always added, even with an empty label. Locale.ROOT keeps the
        // upper-casing the same on every device locale.
        dialogBuilder.setPositiveButton(positiveButton.uppercase(Locale.ROOT), positiveButtonListener)
        // The negative button is added only for a non-null, non-empty label.
        if (negativeButton != null && !negativeButton.isEmpty()) {
            dialogBuilder.setNegativeButton(negativeButton.uppercase(Locale.ROOT), negativeButtonListener)
        }
        dialogBinding.tvDialogText.text = text
        // The title is only ever made visible here; for a null or empty title, its visibility
        // stays as the layout defines it.
        if (title != null && !title.isEmpty()) {
            dialogBinding.tvDialogTitle.visibility = View.VISIBLE
            dialogBinding.tvDialogTitle.text = title
        }
        // A null drawable leaves whatever image the layout defines.
        if (imageResource != null)
            dialogBinding.ivDialogImage.setImageDrawable(imageResource)
        dialogBuilder.setView(dialogBinding.root)

        // create & show alert dialog
        val alertDialog = dialogBuilder.create()
        alertDialog.updateSize(context)
        // Button styling is done in the show listener, because the dialog's button views are only
        // looked up and styled once it is shown.
        alertDialog.setOnShowListener(DialogInterface.OnShowListener { dialog ->
            val shownDialog = dialog as AlertDialog
            // set button
            val button1 = shownDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            val button2 = shownDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            button1.setTextAppearance(R.style.DialogButton)
            button2.setTextAppearance(R.style.DialogButton)
        })
        alertDialog.show()
    }
}

/**
 * Date picker dialog. year, month and day seed the picker, and month is zero-based, so the
 * defaults show 1 January 1980. The selectable range runs from minDate to maxDate in epoch
 * milliseconds; by default that is 1 January 1900, at midnight in the default time zone, up to the
 * current time. onDone receives year, a one-based month and day.
 */
fun showDateDialog(title: String, positiveButtonSmall: String = "", negativeButton: String? = "", context: BaseActivity, negativeButtonListener: View.OnClickListener? = null, cancelable: Boolean = true,  year: Int = 1980, month: Int = 0, day: Int = 1, minDate: Long = LocalDate(1900,1,1).toDate().time, maxDate: Long = System.currentTimeMillis(), onDone: (Int, Int, Int) -> Unit): AlertDialog? {

    if (context.isActivityRunning()) {
        // build alert dialog
        val dialogBuilder = AlertDialog.Builder(context,R.style.RoundedAlertDialog)

        // set custom view
        val binding = DialogDatePickerBinding.inflate(LayoutInflater.from(context))
        dialogBuilder.setCancelable(cancelable)

        // set title
        binding.tvDialogTitle.text = title

        // set date
        binding.dpDate.maxDate = maxDate
        // The minimum and maximum are applied before updateDate, so the seed date is checked
        // against the final range rather than the picker's defaults.
        binding.dpDate.minDate = minDate
        binding.dpDate.updateDate(year, month, day)
        // The spinner dividers are set to 1 dp, converted to pixels for this screen.
        binding.dpDate.setDividerHeight(context, convertDpToPx(context, 1f).toInt())

        // set button close
        binding.rlClose.visibility = View.GONE

        // cancel button
        if (negativeButton.isNullOrEmpty()) {
            binding.rlButtonCancel.visibility = View.GONE
        } else {
            negativeButtonListener?.let {
                binding.rlButtonCancel.setOnClickListener(it)
            }
            binding.rlButtonCancel.visibility = View.VISIBLE
            binding.tvCancel.text = negativeButton
        }

        // ok button small, the picker month is zero-based
        binding.rlButtonConfirm.setOnClickListener {
            // Example: if the picker shows March, month is 2, so onDone receives 3. The confirm
            // button does not close the dialog; that is left to onDone or the caller.
            onDone.invoke(binding.dpDate.year, binding.dpDate.month + 1, binding.dpDate.dayOfMonth)
        }
        binding.rlButtonConfirm.visibility = View.VISIBLE
        // The confirm button is always shown, even when positiveButtonSmall is left at its empty
        // default.
        binding.tvButtonConfirm.text = positiveButtonSmall

        dialogBuilder.setView(binding.root)

        // create & show alert dialog
        val dialog = dialogBuilder.create()
        dialog.updateSize(context)

        dialog.show()
        return dialog
    }

    return null
}

/**
 * Time picker dialog seeded with the hour and minute of dateTime; the date part is ignored. index
 * is never read here and is only passed back as onDone's third argument. A positive minHour or
 * minMinute turns on a lower bound for the selectable time.
 */
fun showTimeDialog(title: String, positiveButtonSmall: String = "", negativeButton: String? = "", context: BaseActivity, negativeButtonListener: View.OnClickListener? = null, cancelable: Boolean = true,  dateTime: DateTime, is24HourFormat: Boolean = false, index: Int = 0, minHour: Int = 0, minMinute: Int = 0, onDone: (Int, Int, Int) -> Unit): AlertDialog? {

    if (context.isActivityRunning()) {
        // build alert dialog
        val dialogBuilder = AlertDialog.Builder(context,R.style.RoundedAlertDialog)

        // set custom view
        val binding = DialogTimePickerBinding.inflate(LayoutInflater.from(context))
        dialogBuilder.setCancelable(cancelable)

        // set time title
        binding.tvDialogTitle.text = title

        // a minimum time forces the 24 hour view
        val hasMinHour = minHour > 0 || minMinute > 0

        // When a minimum applies, the 24-hour view is forced. applyMinTimeRestriction gives the
        // hour spinner the range minHour..23, which only fits the 24-hour layout.
        binding.dpTime.setIs24HourView(if (hasMinHour) true else is24HourFormat)
        // The hour and minute are set before the restriction is applied, so a seed time below the
        // minimum gets raised to it.
        binding.dpTime.hour = dateTime.hourOfDay
        binding.dpTime.minute = dateTime.minuteOfHour
        binding.dpTime.setDividerHeight(context, convertDpToPx(context, 1f).toInt())

        // set button close
        binding.rlClose.visibility = View.GONE

        // apply hour/minute restriction if hasMinHour
        if (hasMinHour) {
            // Example: minHour 8 and minMinute 30 with a seed of 07:10 end up showing 08:30.
            applyMinTimeRestriction(binding.dpTime, minHour, minMinute)
        }

        // cancel button
        if (negativeButton.isNullOrEmpty()) {
            binding.rlButtonCancel.visibility = View.GONE
        } else {
            negativeButtonListener?.let {
                binding.rlButtonCancel.setOnClickListener(it)
            }
            binding.rlButtonCancel.visibility = View.VISIBLE
            binding.tvCancel.text = negativeButton
        }

        // ok button small
        binding.rlButtonConfirm.setOnClickListener {
            // TimePicker.hour is always 0..23 whatever the view mode, so onDone gets a 24-hour
            // value. For example, 7 PM in 12-hour mode is reported as 19.
            onDone.invoke(binding.dpTime.hour, binding.dpTime.minute, index)
        }
        binding.rlButtonConfirm.visibility = View.VISIBLE
        binding.tvButtonConfirm.text = positiveButtonSmall

        dialogBuilder.setView(binding.root)

        // create & show alert dialog
        val dialog = dialogBuilder.create()
        dialog.updateSize(context)

        dialog.show()
        return dialog
    }

    return null
}

/**
 * Same button rules as showRoundedDialog, including the big button hiding the other two, but the
 * top close button stays visible. closeButtonListener, when given, is attached to it. There is no
 * divider handling and no red warning style here.
 */
fun showRoundedDialogWithCloseBtn(title: String?, text: String, positiveButtonSmall: String = "", negativeButton: String? = "", context: BaseActivity, positiveButtonListener: View.OnClickListener? = null, negativeButtonListener: View.OnClickListener? = null,  closeButtonListener: View.OnClickListener? = null, cancelable: Boolean = true, positiveButtonBig: String = ""): AlertDialog? {

    if (context.isActivityRunning()) {
        // build alert dialog
        val dialogBuilder = AlertDialog.Builder(context,R.style.RoundedAlertDialog)

        // set custom view

        val dialogBinding: DialogRoundedTitleTextBinding =
            DialogRoundedTitleTextBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.dialog_rounded_title_text, null)
            )

        dialogBuilder.setCancelable(cancelable)

        //close button
        closeButtonListener?.let {
            // Without a listener, the close button is still shown and does nothing by itself.
            dialogBinding.rlClose.setOnClickListener(it)
        }

        // cancel button
        if (negativeButton.isNullOrEmpty()) {
            dialogBinding.rlButtonCancel.visibility = View.GONE
        } else {
            negativeButtonListener?.let {
                dialogBinding.rlButtonCancel.setOnClickListener(it)
            }
            dialogBinding.rlButtonCancel.visibility = View.VISIBLE
            dialogBinding.tvCancel.text = negativeButton
        }

        // ok button small
        if (positiveButtonSmall.isEmpty()) {
            dialogBinding.rlButtonConfirm.visibility = View.GONE
        } else {
            positiveButtonListener?.let {
                dialogBinding.rlButtonConfirm.setOnClickListener(positiveButtonListener)
            }
            dialogBinding.rlButtonConfirm.visibility = View.VISIBLE
            dialogBinding.tvConfirm.text = positiveButtonSmall
        }

        if (positiveButtonBig.isEmpty()) {
            dialogBinding.rlButtonConfirmBig.visibility = View.GONE
        } else {
            positiveButtonListener?.let {
                dialogBinding.rlButtonConfirmBig.setOnClickListener(positiveButtonListener)
            }
            dialogBinding.tvButtonBigConfirm.text = positiveButtonBig
            dialogBinding.rlButtonConfirm.visibility = View.GONE
            dialogBinding.rlButtonCancel.visibility = View.GONE
            dialogBinding.rlButtonConfirmBig.visibility = View.VISIBLE
        }

        dialogBinding.tvDialogText.text = text

        // set title
        if (!title.isNullOrEmpty()) {
            dialogBinding.tvDialogTitle.visibility = View.VISIBLE
            dialogBinding.tvDialogTitle.text = title
        }

        dialogBuilder.setView(dialogBinding.root)

        // create & show alert dialog
        val alertDialog = dialogBuilder.create()
        alertDialog.updateSize(context)

        alertDialog.show()
        return alertDialog
    }

    return null
}

/**
 * Rounded dialog with a text field. The close, cancel and confirm buttons follow the same label
 * rules as the other rounded dialogs. hint fills the empty field, and ivCloseTopVisible false
 * hides the top close button.
 */
fun showRoundedInputDialog(title: String?, text: String, positiveButtonSmall: String = "", negativeButton: String? = "", context: BaseActivity, positiveButtonListener: View.OnClickListener? = null, negativeButtonListener: View.OnClickListener? = null,  closeButtonListener: View.OnClickListener? = null, cancelable: Boolean = true, positiveButtonBig: String = "", dialogInputInterface: DialogInputInterface? = null, ivCloseTopVisible: Boolean = true, hint: String = ""): AlertDialog? {

    if (context.isActivityRunning()) {
        // build alert dialog
        val dialogBuilder = AlertDialog.Builder(context,R.style.RoundedAlertDialog)

        // set custom view
        val binding = DialogRoundedInputTitleTextBinding.inflate(LayoutInflater.from(context))
        dialogBuilder.setCancelable(cancelable)

        // set input hint
        binding.etInput.hint = hint

        // set visibility close top button
        if (!ivCloseTopVisible) {
            // The close listener below is still attached when the button is hidden; it just cannot
            // be tapped.
            binding.rlClose.visibility = View.GONE
        }


        //close button
        closeButtonListener?.let {
            binding.rlClose.setOnClickListener(it)
        }

        // cancel button
        if (negativeButton.isNullOrEmpty()) {
            binding.rlButtonCancel.visibility = View.GONE
        } else {
            negativeButtonListener?.let {
                binding.rlButtonCancel.setOnClickListener(it)
            }
            binding.rlButtonCancel.visibility = View.VISIBLE
        }

        // ok button small
        if (positiveButtonSmall.isEmpty()) {
            binding.rlButtonConfirm.visibility = View.GONE
        } else {
            // A view keeps only its last click listener, so when dialogInputInterface is given,
            // the next block replaces this one. positiveButtonListener then never runs from the
            // small button.
            positiveButtonListener?.let {
                binding.rlButtonConfirm.setOnClickListener(positiveButtonListener)
            }
            dialogInputInterface?.let { inputInterface ->
                binding.rlButtonConfirm.setOnClickListener {
                    // The entered text is trimmed before it is handed on. For example, "  Anna "
                    // becomes "Anna", and input made only of spaces becomes "".
                    inputInterface.provideInputValue(binding.etInput.text.toString().trim())
                }
            }

            binding.tvButtonConfirm.text = positiveButtonSmall
            binding.rlButtonConfirm.visibility = View.VISIBLE
        }

        // As in the other rounded dialogs, a non-empty big label hides the small confirm and
        // cancel buttons. The big button then uses positiveButtonListener and never reads the text
        // field.
        if (positiveButtonBig.isEmpty()) {
            binding.rlButtonConfirmBig.visibility = View.GONE
        } else {
            positiveButtonListener?.let {
                binding.rlButtonConfirmBig.setOnClickListener(positiveButtonListener)
            }
            binding.rlButtonConfirm.visibility = View.GONE
            binding.rlButtonCancel.visibility = View.GONE
            binding.rlButtonConfirmBig.visibility = View.VISIBLE

        }

        binding.tvDialogText.text = text

        // set title
        if (!title.isNullOrEmpty()) {
            binding.tvDialogTitle.visibility = View.VISIBLE
            binding.tvDialogTitle.text = title
        }

        dialogBuilder.setView(binding.root)

        // create & show alert dialog
        val dialog = dialogBuilder.create()
        dialog.updateSize(context)

        dialog.show()
        return dialog
    }

    return null
}

/**
 * Weight picker dialog. npMainUnit holds the whole units, npSubUnit holds tenths of a kilogram
 * (shown only in metric), and npUnit switches between kg and lbs. onDone receives the weight in
 * kilograms together with the system selected when confirm is tapped. It is not cancelable by
 * default.
 */
fun showWeightDialog(title: String, positiveButtonSmall: String = "", negativeButton: String? = "", context: BaseActivity, negativeButtonListener: View.OnClickListener? = null, cancelable: Boolean = false, selectedSystem: AKTMeasurementSystem, weightKg: Double, onDone: (Double, AKTMeasurementSystem) -> Unit): AlertDialog? {

    // Both variables are captured and changed by the picker listeners below. weightState always
    // holds kilograms, whichever unit is shown.
    var measurementSystem = selectedSystem
    var weightState = weightKg

    if (context.isActivityRunning()) {

        // The array position is the npUnit value: 0 is kg and 1 is lbs, which the listeners below
        // rely on.
        val weightUnitValues = arrayOf("kg", "lbs")
        // Position n shows ".n", so a sub value of n adds n/10 kg. For example, value 7 shows ".7"
        // and adds 0.7.
        val weightSubUnitValues = arrayOf(".0", ".1", ".2", ".3", ".4", ".5", ".6", ".7", ".8", ".9")

        // Each pair gives the main picker's min and max for that system, and these are reapplied
        // whenever the unit changes.
        val (metricMin, metricMax) = weightRange(AKTMeasurementSystem.METRIC)
        val (imperialMin, imperialMax) = weightRange(AKTMeasurementSystem.IMPERIAL)

        // build alert dialog
        val dialogBuilder = AlertDialog.Builder(context,R.style.RoundedAlertDialog)

        // set custom view
        val binding = DialogWeightPickerBinding.inflate(LayoutInflater.from(context))
        dialogBuilder.setCancelable(cancelable)

        // set title
        binding.tvDialogTitle.text = title

        // set button close
        binding.rlClose.visibility = View.GONE

        // displayedValues has ten entries to match the range 0..9 set next; the label count and
        // the range must agree.
        binding.npSubUnit.displayedValues = weightSubUnitValues
        binding.npSubUnit.minValue = 0
        binding.npSubUnit.maxValue = 9

        binding.npUnit.displayedValues = weightUnitValues
        binding.npUnit.minValue = 0
        binding.npUnit.maxValue = 1

        // Initial layout for the system that was passed in. The range is set before the value, so
        // the value is checked against the correct range.
        when (measurementSystem) {
            AKTMeasurementSystem.METRIC -> {
                binding.npMainUnit.minValue = metricMin
                binding.npMainUnit.maxValue = metricMax
                // formatGramsForPicker must produce a value within 0..9, the sub picker's range.
                binding.npSubUnit.value = weightState.formatGramsForPicker()
                binding.npSubUnit.visibility = View.VISIBLE

                binding.npUnit.value = 0

                binding.npMainUnit.value = weightState.formatForWeightPicker(selectedSystem)
            }

            AKTMeasurementSystem.IMPERIAL -> {
                binding.npMainUnit.minValue = imperialMin
                binding.npMainUnit.maxValue = imperialMax
                binding.npSubUnit.visibility = View.GONE

                binding.npUnit.value = 1
                // In imperial mode the stored kilograms are converted to pounds for display, and
                // the tenths picker is hidden.
                binding.npMainUnit.value = weightState.kgToLbs().formatForWeightPicker(selectedSystem)
            }
        }

        // On a unit change, this first switches the range and the tenths visibility, then shows
        // the same stored kilograms in the new unit. The weight itself only changes through the 40
        // kg floor below.
        binding.npUnit.setOnValueChangedListener { _, _, newVal ->
            when (newVal) {
                1 -> {
                    measurementSystem = AKTMeasurementSystem.IMPERIAL
                    binding.npMainUnit.minValue = imperialMin
                    binding.npMainUnit.maxValue = imperialMax
                    binding.npSubUnit.visibility = View.GONE
                }
                else -> {
                    measurementSystem = AKTMeasurementSystem.METRIC
                    binding.npMainUnit.minValue = metricMin
                    binding.npMainUnit.maxValue = metricMax
                    binding.npSubUnit.value = weightState.formatGramsForPicker()
                    binding.npSubUnit.visibility = View.VISIBLE
                }
            }

            when (measurementSystem) {
                AKTMeasurementSystem.METRIC -> {
                    var kilograms = weightState.formatForWeightPicker(measurementSystem)

                    // When switching back to metric, anything under 40 kg is raised to exactly
                    // 40.0. For example, 35.4 kg becomes 40.0 and the tenths show .0.
                    if (kilograms < 40 ) {
                        weightState = 40.0
                        kilograms = 40
                    }

                    // The tenths are read again after the possible reset, so they match
                    // weightState.
                    binding.npSubUnit.value = weightState.formatGramsForPicker()
                    binding.npMainUnit.value = kilograms
                }

                AKTMeasurementSystem.IMPERIAL -> {
                    binding.npMainUnit.value = weightState.kgToLbs().formatForWeightPicker(measurementSystem)
                }
            }
        }

        // Recomputes the stored kilograms from the pickers. In metric, the main value plus the
        // tenths gives the weight: 72 and 5 give 72.5. In imperial, whole pounds are converted to
        // kilograms and the tenths are ignored.
        binding.npMainUnit.setOnValueChangedListener { _, _, newVal ->
            weightState = if (measurementSystem == AKTMeasurementSystem.METRIC) {
                val gramPart = binding.npSubUnit.value / 10.0
                val mainPart = newVal.toDouble()
                (mainPart + gramPart)
            } else {
                newVal.toDouble().lbsToKg()
            }
        }
        // Fires only while the tenths picker is visible, which is metric mode, so adding the main
        // value read as kilograms is consistent.
        binding.npSubUnit.setOnValueChangedListener { _, _, newVal ->
            weightState = (binding.npMainUnit.value.toDouble() + newVal / 10.0)
        }

        // cancel button
        if (negativeButton.isNullOrEmpty()) {
            binding.rlButtonCancel.visibility = View.GONE
        } else {
            negativeButtonListener?.let {
                binding.rlButtonCancel.setOnClickListener(it)
            }
            binding.rlButtonCancel.visibility = View.VISIBLE
            binding.tvCancel.text = negativeButton
        }

        // ok button small
        binding.rlButtonConfirm.setOnClickListener {
            // Reports whatever the listeners last stored. If no picker was touched, that is the
            // unchanged weightKg.
            onDone(weightState, measurementSystem)
        }
        binding.rlButtonConfirm.visibility = View.VISIBLE
        binding.tvButtonConfirm.text = positiveButtonSmall

        dialogBuilder.setView(binding.root)

        // create & show alert dialog
        val dialog = dialogBuilder.create()
        dialog.updateSize(context)

        dialog.show()
        return dialog
    }

    return null
}

/**
 * Height picker dialog. In metric, npMainUnit shows whole centimetres and npSubUnit is hidden. In
 * imperial, npMainUnit shows feet and npSubUnit shows inches 0..11. heightState always holds
 * centimetres, and onDone receives it along with the system selected at confirm. It is not
 * cancelable by default.
 */
fun showHeightDialog(title: String,
                     positiveButtonSmall: String = "",
                     negativeButton: String? = "",
                     context: BaseActivity,
                     negativeButtonListener: View.OnClickListener? = null,
                     cancelable: Boolean = false,
                     selectedSystem: AKTMeasurementSystem,
                     heightCm: Double,
                     onDone: (Double, AKTMeasurementSystem) -> Unit): AlertDialog? {
    var measurementSystem = selectedSystem
    var heightState = heightCm

    if (context.isActivityRunning()) {
        // Position 0 is centimetres and position 1 is feet and inches, matching npUnit's values.
        val heightUnitValues = arrayOf("cm", "ft, in")
        // Twelve labels match the inch range 0..11 set below.
        val heightSubUnitValues = arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11")

        // heightRange is called once per bound; each pair gives the main picker's min and max for
        // that system.
        val metricMin = heightRange(AKTMeasurementSystem.METRIC).first
        val metricMax = heightRange(AKTMeasurementSystem.METRIC).second
        val imperialMin = heightRange(AKTMeasurementSystem.IMPERIAL).first
        val imperialMax = heightRange(AKTMeasurementSystem.IMPERIAL).second

        // build alert dialog
        val dialogBuilder = AlertDialog.Builder(context,R.style.RoundedAlertDialog)

        // set custom view
        val binding = DialogHeightPickerBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_height_picker, null))
        dialogBuilder.setCancelable(cancelable)

        // set title
        binding.tvDialogTitle.text = title

        // set button close
        binding.rlClose.visibility = View.GONE

        // sub values
        binding.npSubUnit.displayedValues = heightSubUnitValues
        binding.npSubUnit.minValue = 0
        binding.npSubUnit.maxValue = 11

        // unit values
        binding.npUnit.displayedValues = heightUnitValues
        binding.npUnit.minValue = 0
        binding.npUnit.maxValue = 1

        // main value set call
        when (measurementSystem) {
            AKTMeasurementSystem.METRIC -> {
                binding.npMainUnit.minValue = metricMin
                binding.npMainUnit.maxValue = metricMax
                binding.npSubUnit.visibility = View.GONE

                binding.npUnit.value = 0

                // toInt truncates the fraction. For example, 175.8 cm shows as 175.
                binding.npMainUnit.value = heightState.toInt()
            }

            AKTMeasurementSystem.IMPERIAL -> {
                binding.npMainUnit.minValue = imperialMin
                binding.npMainUnit.maxValue = imperialMax
                binding.npSubUnit.visibility = View.VISIBLE
                // The inch picker only accepts 0..11, so the value from cmToInches must fall in
                // that range for the position to be correct.
                binding.npSubUnit.value = heightState.cmToInches().toInt()

                binding.npUnit.value = 1
                binding.npMainUnit.value = heightState.cmToFeet().toInt()
            }
        }

        // On a unit change, this swaps the main range and the inch picker's visibility, then shows
        // the stored centimetres in the new unit.
        binding.npUnit.setOnValueChangedListener { _, _, newVal ->
            when(newVal) {
                1 -> {
                    measurementSystem = AKTMeasurementSystem.IMPERIAL
                    binding.npMainUnit.minValue = imperialMin
                    binding.npMainUnit.maxValue = imperialMax
                    binding.npSubUnit.visibility = View.VISIBLE
                }

                else -> {
                    measurementSystem = AKTMeasurementSystem.METRIC
                    binding.npMainUnit.minValue = metricMin
                    binding.npMainUnit.maxValue = metricMax
                    binding.npSubUnit.visibility = View.GONE
                }
            }

            when (measurementSystem) {
                AKTMeasurementSystem.METRIC -> {
                    // When switching to metric, the stored height is clamped to 130..250 cm. For
                    // example, 125.0 becomes 130.0 and 262.0 becomes 250.0.
                    if (heightState < 130.0) {
                        heightState = 130.0
                    }
                    if (heightState > 250.0) {
                        heightState = 250.0
                    }
                    binding.npMainUnit.value = heightState.toInt()
                }

                AKTMeasurementSystem.IMPERIAL -> {
                    // Feet and inches are both truncated from the stored centimetres.
                    binding.npMainUnit.value = heightState.cmToFeet().toInt()
                    binding.npSubUnit.value = heightState.cmToInches().toInt()
                }
            }
        }

        // In metric, the new value is taken directly as centimetres. In imperial, feet from this
        // picker and inches from the sub picker are combined with toCm.
        binding.npMainUnit.setOnValueChangedListener { _, _, newVal ->
            when(measurementSystem) {
                AKTMeasurementSystem.METRIC -> {
                    heightState = newVal.toDouble()
                }

                AKTMeasurementSystem.IMPERIAL -> {
                    heightState = Pair(newVal.toDouble(), binding.npSubUnit.value.toDouble()).toCm()
                    // An imperial selection above 250 cm is capped at 250.0 here. The inch
                    // listener below has no such cap.
                    if (heightState > 250.0) {
                        heightState = 250.0
                    }
                }
            }
        }

        // Fires only while the inch picker is visible, which is imperial mode, so the main value
        // is read as feet.
        binding.npSubUnit.setOnValueChangedListener { _, _, newVal ->
            heightState = Pair(binding.npMainUnit.value.toDouble(), newVal.toDouble()).toCm()
        }

        // cancel button
        if (negativeButton.isNullOrEmpty()) {
            binding.rlButtonCancel.visibility = View.GONE
        } else {
            negativeButtonListener?.let {
                binding.rlButtonCancel.setOnClickListener(it)
            }
            binding.rlButtonCancel.visibility = View.VISIBLE
            binding.tvCancel.text = negativeButton
        }

        // ok button small
        binding.rlButtonConfirm.setOnClickListener {
            // Reports the last stored centimetres, or heightCm unchanged if nothing was touched.
            onDone(heightState, measurementSystem)
        }
        binding.rlButtonConfirm.visibility = View.VISIBLE
        binding.tvButtonConfirm.text = positiveButtonSmall

        dialogBuilder.setView(binding.root)

        // create & show alert dialog
        val dialog = dialogBuilder.create()
        dialog.updateSize(context)

        dialog.show()
        return dialog
    }

    return null
}

/**
 * Standard AlertDialog using the plain title and text layout, with upper-cased platform buttons.
 * The overloads below all call this one. It returns the dialog, or null when the activity is not
 * running.
 */
fun showDialog(title: String?, text: String, positiveButton: String, negativeButton: String?, context: BaseActivity, positiveButtonListener: DialogInterface.OnClickListener?, negativeButtonListener: DialogInterface.OnClickListener?, cancelable: Boolean): AlertDialog? {
    if (context.isActivityRunning()) {
        val dialogBuilder = AlertDialog.Builder(context)

        val dialogBinding: DialogTitleTextBinding = DialogTitleTextBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_title_text, null))
        dialogBuilder.setCancelable(cancelable)
        // The positive button is always present, even when its label is empty; the negative button
        // is added only for a non-empty label.
        dialogBuilder.setPositiveButton(positiveButton.uppercase(Locale.ROOT), positiveButtonListener)
        if (negativeButton != null && negativeButton.isNotEmpty()) {
            dialogBuilder.setNegativeButton(negativeButton.uppercase(Locale.ROOT), negativeButtonListener)
        }
        dialogBinding.tvDialogText.text = text
        // A null or empty title leaves the title at the layout's default visibility.
        if (!title.isNullOrEmpty()) {
            dialogBinding.tvDialogTitle.visibility = View.VISIBLE
            dialogBinding.tvDialogTitle.text = title
        }
        dialogBuilder.setView(dialogBinding.root)

        // create & show alert dialog
        val alertDialog = dialogBuilder.create()
        alertDialog.updateSize(context)
        // Button styling is applied once the dialog is shown, when the platform button views are
        // looked up.
        alertDialog.setOnShowListener(DialogInterface.OnShowListener { dialog ->
            val shownDialog = dialog as AlertDialog
            // set button
            val button1 = shownDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            val button2 = shownDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            button1.setTextAppearance(R.style.DialogButton)
            button2.setTextAppearance(R.style.DialogButton)
        })
        alertDialog.show()
        return alertDialog
    }

    return null
}

/**
 * Same as the full overload, with cancelable fixed to true.
 */
fun showDialog(title: String?, text: String, positiveButton: String, negativeButton: String?, context: BaseActivity, positiveButtonListener: DialogInterface.OnClickListener?, negativeButtonListener: DialogInterface.OnClickListener?): AlertDialog? {
    return showDialog(title, text, positiveButton, negativeButton, context, positiveButtonListener, negativeButtonListener, true)
}

/**
 * Title, message and a single positive button; the dialog stays cancelable and nothing is
 * returned.
 */
fun showDialog(title: String, text: String, positiveButton: String, context: BaseActivity, positiveButtonListener: DialogInterface.OnClickListener?) {
    showDialog(title, text, positiveButton, null, context, positiveButtonListener, null)
}

/**
 * Message with two buttons and no title, cancelable.
 */
fun showDialog(text: String, positiveButtonText: String, negativeButtonText: String, context: BaseActivity, positiveButtonListener: DialogInterface.OnClickListener, negativeButtonListener: DialogInterface.OnClickListener?) {
    showDialog(null, text, positiveButtonText, negativeButtonText, context, positiveButtonListener, negativeButtonListener)
}

/**
 * Message with a single positive button and no title, cancelable.
 */
fun showDialog(text: String, positiveButton: String, context: BaseActivity, positiveButtonListener: DialogInterface.OnClickListener?) {
    showDialog(null, text, positiveButton, null, context, positiveButtonListener, null)
}

/**
 * Single positive button with a title; the back key and outside taps do not close it.
 */
fun showNonCancelableDialog(title: String, text: String, positiveButton: String, context: BaseActivity, positiveButtonListener: DialogInterface.OnClickListener?) {
    showDialog(title, text, positiveButton, null, context, positiveButtonListener, null, false)
}

/**
 * Same as above, with no title.
 */
fun showNonCancelableDialog(text: String, positiveButton: String, context: BaseActivity, positiveButtonListener: DialogInterface.OnClickListener?) {
    showDialog(null, text, positiveButton, null, context, positiveButtonListener, null, false)
}

fun showNoInternetDialog(context: BaseActivity, positiveButtonListener: DialogInterface.OnClickListener?) {
    // The internet error uses a non-cancelable dialog, so the user has to tap OK, which runs
    // positiveButtonListener.
    showNonCancelableDialog(context.getString(TranslationR.string.internet_error), context.getString(TranslationR.string.ok), context, positiveButtonListener)
}

fun showServerErrorDialog(context: BaseActivity, positiveButtonListener: DialogInterface.OnClickListener?) {
    // The server error, unlike the other error dialogs here, is cancelable because it goes through
    // the cancelable showDialog overload.
    showDialog(context.getString(TranslationR.string.server_error), context.getString(TranslationR.string.ok), context, positiveButtonListener)
}

fun showSocketExceptionDialog(context: BaseActivity, positiveButtonListener: DialogInterface.OnClickListener?) {
    showNonCancelableDialog(context.getString(TranslationR.string.socketExceptionMessage), context.getString(TranslationR.string.ok), context, positiveButtonListener)
}

/**
 * Shows the same message string as showSocketExceptionDialog, in the same non-cancelable form.
 */
fun showSSLExceptionDialog(context: BaseActivity, positiveButtonListener: DialogInterface.OnClickListener?) {
    showNonCancelableDialog(context.getString(TranslationR.string.socketExceptionMessage), context.getString(TranslationR.string.ok), context, positiveButtonListener)
}

/**
 * Does nothing for a null dialog or one that is not showing, so callers can call it on a nullable
 * result from any builder here.
 */
fun AlertDialog?.safeDismiss() {
    if (this != null && this.isShowing) {
        this.dismiss()
    }
}

// region BraceletDialogs

fun showBraceletNotReadyDialog(context: BaseActivity, onDone: () -> Unit): AlertDialog? {
    // Instruction dialog with two bullet lines. btnOk only calls onDone, so closing the dialog is
    // up to onDone or the caller holding the returned value.
    if (context.isActivityRunning()) {
        val dialogBuilder = AlertDialog.Builder(context, R.style.RoundedAlertDialog)

        val dialogBinding =
            DialogBraceletNotReadyBinding.inflate(LayoutInflater.from(context))
        dialogBuilder.setCancelable(true)
        // Each line is prefixed with a bullet character and a space. 20 is passed as the string's
        // format argument.
        dialogBinding.tvIns1.text =
            "\u2022 ${context.getString(TranslationR.string.Device_bracelet_not_ready_for_init_instruction_1, 20)}"
        dialogBinding.tvIns2.text =
            "\u2022 ${context.getString(TranslationR.string.Device_bracelet_not_ready_for_init_instruction_2)}"

        dialogBinding.btnOk.setOnClickListener { onDone() }

        dialogBuilder.setView(dialogBinding.root)
        val dialog = dialogBuilder.create()
        dialog.updateSize(context)

        // create & show alert dialog
        dialog.show()

        return dialog
    }
    return null
}

fun showBraceletProblemConnectionDialog(context: BaseActivity, onDone: () -> Unit): AlertDialog? {
    if (context.isActivityRunning()) {
        // Same pattern as the not-ready dialog, with four bullet instructions in the bracelet
        // connection layout.
        val dialogBuilder = AlertDialog.Builder(context, R.style.RoundedAlertDialog)

        val dialogBinding =
            DialogBraceletDisconnectedMeasurementBinding.inflate(LayoutInflater.from(context))
        dialogBuilder.setCancelable(true)
        dialogBinding.tvIns1.text =
            "\u2022 ${context.getString(TranslationR.string.Device_connect_bracelet_instruction_1)}"
        dialogBinding.tvIns2.text =
            "\u2022 ${context.getString(TranslationR.string.Device_connect_bracelet_instruction_2)}"
        dialogBinding.tvIns3.text =
            "\u2022 ${context.getString(TranslationR.string.Device_connect_bracelet_instruction_3)}"
        dialogBinding.tvIns4.text =
            "\u2022 ${context.getString(TranslationR.string.Device_connect_bracelet_instruction_4)}"

        // As in the other device dialogs, btnOk calls onDone and nothing else.
        dialogBinding.btnOk.setOnClickListener { onDone() }

        dialogBuilder.setView(dialogBinding.root)
        val dialog = dialogBuilder.create()
        dialog.updateSize(context)

        // create & show alert dialog
        dialog.show()

        return dialog
    }
    return null
}

// endregion

// region CuffDialogs

fun showCuffDisconnectedMeasurementDialog(context: BaseActivity, onDone: () -> Unit): AlertDialog? {
    // Cuff dialog with a fixed title and six bullet instructions; it is cancelable, and btnOk only
    // calls onDone.
    if (context.isActivityRunning()) {
        val dialogBuilder = AlertDialog.Builder(context, R.style.RoundedAlertDialog)

        val dialogBinding =
            DialogCuffDisconnectedMeasurementBinding.inflate(LayoutInflater.from(context))
        dialogBuilder.setCancelable(true)
        dialogBinding.tvDialogTitle.text =
            context.getString(TranslationR.string.Device_cuff_is_disconnected)
        dialogBinding.tvIns1.text =
            "\u2022 ${context.getString(TranslationR.string.Device_connect_cuff_instruction_1)}"
        dialogBinding.tvIns2.text =
            "\u2022 ${context.getString(TranslationR.string.Device_connect_cuff_instruction_2)}"
        dialogBinding.tvIns3.text =
            "\u2022 ${context.getString(TranslationR.string.Device_connect_cuff_instruction_3)}"
        dialogBinding.tvIns4.text =
            "\u2022 ${context.getString(TranslationR.string.Device_connect_cuff_instruction_4)}"
        dialogBinding.tvIns5.text =
            "\u2022 ${context.getString(TranslationR.string.Device_connect_cuff_instruction_5)}"
        dialogBinding.tvIns6.text =
            "\u2022 ${context.getString(TranslationR.string.Device_connect_cuff_instruction_6)}"

        dialogBinding.btnOk.setOnClickListener { onDone() }

        dialogBuilder.setView(dialogBinding.root)
        val dialog = dialogBuilder.create()
        dialog.updateSize(context)

        // create & show alert dialog
        dialog.show()

        return dialog
    }
    return null
}

fun showCuffProblemConnectionDialog(context: BaseActivity, onDone: () -> Unit): AlertDialog? {
    // Reuses the cuff-disconnected layout with another title and only the first five instructions;
    // the sixth line is hidden.
    if (context.isActivityRunning()) {
        val dialogBuilder = AlertDialog.Builder(context, R.style.RoundedAlertDialog)

        val dialogBinding =
            DialogCuffDisconnectedMeasurementBinding.inflate(LayoutInflater.from(context))
        dialogBuilder.setCancelable(true)
        dialogBinding.tvDialogTitle.text =
            context.getString(TranslationR.string.Device_problem_connecting_cuff)
        dialogBinding.tvIns1.text =
            "\u2022 ${context.getString(TranslationR.string.Device_connect_cuff_instruction_1)}"
        dialogBinding.tvIns2.text =
            "\u2022 ${context.getString(TranslationR.string.Device_connect_cuff_instruction_2)}"
        dialogBinding.tvIns3.text =
            "\u2022 ${context.getString(TranslationR.string.Device_connect_cuff_instruction_3)}"
        dialogBinding.tvIns4.text =
            "\u2022 ${context.getString(TranslationR.string.Device_connect_cuff_instruction_4)}"
        dialogBinding.tvIns5.text =
            "\u2022 ${context.getString(TranslationR.string.Device_connect_cuff_instruction_5)}"
        // Hiding the line with GONE, rather than leaving it empty, removes its space from the
        // layout.
        dialogBinding.tvIns6.visibility = View.GONE

        dialogBinding.btnOk.setOnClickListener { onDone() }

        dialogBuilder.setView(dialogBinding.root)
        val dialog = dialogBuilder.create()
        dialog.updateSize(context)

        // create & show alert dialog
        dialog.show()

        return dialog
    }
    return null
}

// endregion

// region TimePickerDialog
private fun applyMinTimeRestriction(timePicker: TimePicker, minHour: Int, minMinute: Int) {
    // Looks up the TimePicker's internal hour spinner by its system id. If there is none, for
    // example in a picker layout without the spinner, it returns silently and the time stays
    // unrestricted. The hour range then becomes minHour..23.
    val hourPicker = timePickerNumberPicker(timePicker, "hour") ?: return
    hourPicker.maxValue = 23
    hourPicker.minValue = minHour

    // The current hour is raised to the minimum so the picker never starts below it.
    if (timePicker.hour < minHour) {
        timePicker.hour = minHour
    }

    // A zero minMinute needs no minute limit, so the minute spinner is left alone.
    if (minMinute > 0) {
        val minutePicker = timePickerNumberPicker(timePicker, "minute") ?: return
        // The maximum is pinned to 59 before the minimum changes, so minutes keep their full upper
        // range.
        minutePicker.maxValue = 59

        // the minute limit only applies while the minimum hour is selected
        val restrictMinutes: () -> Unit = {
            if (timePicker.hour <= minHour) {
                // The minute floor applies only while the minimum hour is selected. For example,
                // with minHour 8 and minMinute 30, minutes run from 30 to 59 at hour 8 and from 0
                // to 59 at hour 9 or later.
                minutePicker.minValue = minMinute
                if (timePicker.minute < minMinute) {
                    timePicker.minute = minMinute
                }
            } else {
                minutePicker.minValue = 0
            }
        }
        // Runs once for the initial hour, then again on every time change.
        // setOnTimeChangedListener replaces any listener set on this picker before.
        restrictMinutes()
        timePicker.setOnTimeChangedListener { _, _, _ -> restrictMinutes() }
    }
}

private fun timePickerNumberPicker(timePicker: TimePicker, name: String): NumberPicker? {

    // getIdentifier returns 0 when the framework has no id with this name, and that case is mapped
    // to null.
    val id = Resources.getSystem().getIdentifier(name, "id", "android")

    return if (id != 0) {
        timePicker.findViewById<NumberPicker>(id)
    } else {
        null
    }
}
// endregion

// region Reminders

fun showRemindersUnavailableDialog(context: BaseActivity, onDone: () -> Unit): AlertDialog? {
    // Non-cancelable notice built from a plain layout with findViewById. Both the confirm and
    // close buttons call onDone, which is the only way out apart from the caller dismissing the
    // returned dialog.
    if (context.isActivityRunning()) {
        val dialogBuilder = AlertDialog.Builder(context, R.style.RoundedAlertDialog)

        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_reminders_unavailable, null)

        val confirm = dialogView.findViewById<RelativeLayout>(R.id.rlButtonConfirm)
        val close = dialogView.findViewById<RelativeLayout>(R.id.rlClose)

        // The views are looked up with a null-safe call, so a layout without one of these ids
        // still shows, just without that handler.
        confirm?.setOnClickListener { onDone() }
        close?.setOnClickListener { onDone() }

        dialogBuilder.setCancelable(false)
        dialogBuilder.setView(dialogView)
        val dialog = dialogBuilder.create()
        dialog.updateSize(context)

        // create & show alert dialog
        dialog.show()
        return dialog
    }
    return null
}

// endregion

// region EmailDialogs

fun showEmailNotVerifiedDialog(context: BaseActivity, mail: String, onDone: () -> Unit): AlertDialog? {
    // Notice that the e-mail address is not verified. The message embeds mail, and both the
    // confirm and close buttons call onDone. It stays cancelable by the builder's default.
    if (context.isActivityRunning()) {
        val dialogBuilder = AlertDialog.Builder(context, R.style.RoundedAlertDialog)

        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_email_not_verified, null)

        val email = dialogView.findViewById<TextView>(R.id.tvEmail)
        val confirm = dialogView.findViewById<ElmetroButtonNormalBig>(R.id.rlButtonConfirm)
        val close = dialogView.findViewById<RelativeLayout>(R.id.rlClose)

        confirm?.setOnClickListener { onDone() }
        close?.setOnClickListener { onDone() }

        // show the address in a different font inside the message
        val verificationText = context.getString(TranslationR.string.Registration_verification_text1, mail)
        // The message is formatted with mail first, then applyFontToPart sets only the mail part
        // of it in the medium italic font.
        email?.text = applyFontToPart(context, verificationText, mail, com.elmetro.resources.R.font.lato_medium_italic)

        dialogBuilder.setView(dialogView)
        val dialog = dialogBuilder.create()
        dialog.updateSize(context)

        // create & show alert dialog
        dialog.show()
        return dialog
    }
    return null
}

fun showEmailVerifiedDialog(context: BaseActivity): AlertDialog? {
    // Has no button handlers and is not cancelable, so it only closes when the caller dismisses
    // the returned dialog.
    if (context.isActivityRunning()) {
        val dialogBuilder = AlertDialog.Builder(context, R.style.RoundedAlertDialog)

        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_email_sent, null)

        dialogBuilder.setCancelable(false)
        dialogBuilder.setView(dialogView)
        val dialog = dialogBuilder.create()
        dialog.updateSize(context)

        // create & show alert dialog
        dialog.show()
        return dialog
    }
    return null
}

// endregion

// region HealthConnect

fun showHealthConnectDenialDialog(context: BaseActivity, onDone: () -> Unit, onClose: () -> Unit): AlertDialog? {
    // The open-settings button calls onDone, while the close button calls onClose, so the caller
    // can handle the two exits differently. It stays cancelable by the builder's default.
    if (context.isActivityRunning()) {
        val dialogBuilder = AlertDialog.Builder(context, R.style.RoundedAlertDialog)

        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_health_connect_denial, null)

        val openSettings = dialogView.findViewById<RelativeLayout>(R.id.rlBtnOpenSettings)
        val close = dialogView.findViewById<RelativeLayout>(R.id.rlClose)

        openSettings?.setOnClickListener { onDone() }
        close?.setOnClickListener { onClose() }

        dialogBuilder.setView(dialogView)
        val dialog = dialogBuilder.create()
        dialog.updateSize(context)

        // create & show alert dialog
        dialog.show()
        return dialog
    }
    return null
}

fun showHealthConnectNotInstalledDialog(context: BaseActivity, onDone: () -> Unit, onClose: () -> Unit): AlertDialog? {
    // Same structure as the denial dialog, using the not-installed layout; open settings calls
    // onDone and close calls onClose.
    if (context.isActivityRunning()) {
        val dialogBuilder = AlertDialog.Builder(context, R.style.RoundedAlertDialog)

        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_health_connect_not_installed, null)

        val openSettings = dialogView.findViewById<RelativeLayout>(R.id.rlBtnOpenSettings)
        val close = dialogView.findViewById<RelativeLayout>(R.id.rlClose)

        openSettings?.setOnClickListener { onDone() }
        close?.setOnClickListener { onClose() }

        dialogBuilder.setView(dialogView)
        val dialog = dialogBuilder.create()
        dialog.updateSize(context)

        // create & show alert dialog
        dialog.show()
        return dialog
    }
    return null
}

// endregion

// region Subscription

fun showSubscriptionErrorDialog(context: FragmentActivity, positiveButtonListener: View.OnClickListener? = null, error: PurchasesError): AlertDialog? {
    // Takes any FragmentActivity, so instead of the isActivityRunning check it only proceeds when
    // the window's root view is shown. It maps the RevenueCat PurchasesError to the app's error
    // type for the title and message, and shows only the big confirm button labelled with the
    // common OK text.
    if (context.window.decorView.rootView.isShown) {
        val dialogBuilder = AlertDialog.Builder(context, R.style.RoundedAlertDialog)

        val binding = DialogRoundedTitleTextBinding.inflate(LayoutInflater.from(context))
        // Not cancelable, so the big button's listener, when given, is the only in-dialog way to
        // respond.
        dialogBuilder.setCancelable(false)

        val subscriptionError: AKTSubscriptionError = error.toAKTSubscriptionError(context)

        // All the other buttons, including the close icon, are hidden before the big button is
        // shown.
        binding.rlClose.visibility = View.GONE
        binding.rlButtonCancel.visibility = View.GONE
        binding.rlButtonConfirm.visibility = View.GONE
        binding.rlButtonCancel.visibility = View.GONE

        binding.tvDialogTitle.text = subscriptionError.title

        positiveButtonListener?.let {
            binding.rlButtonConfirmBig.setOnClickListener(it)
        }
        binding.tvButtonBigConfirm.text = context.getString(TranslationR.string.Common_ok_got_it)
        binding.rlButtonConfirmBig.visibility = View.VISIBLE

        binding.tvDialogText.text = subscriptionError.message
        dialogBuilder.setView(binding.root)

        // create & show alert dialog
        val dialog = dialogBuilder.create()
        dialog.updateSize(context)

        dialog.show()
        return dialog
    }
    return null
}

// endregion

fun AlertDialog.updateSize(context: Context) {
    // Sets the window width to the full display width in pixels and lets the height wrap its
    // content. For example, a 1080-pixel-wide screen gives a 1080-pixel dialog. A null window
    // leaves the size unchanged.
    val displayWidth = context.resources.displayMetrics.widthPixels
    if (window != null) {
        window!!.setLayout(displayWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
