/*
 * Custom FrameLayout that inflates the initialization card and renders it from an
 * InitializationCardData. setState asks the data for its state and first resets every view to a
 * neutral baseline. It then runs exactly one local function, which sets the text, colour, icons,
 * padding and button for that state. Taps on either initialize button or on the card body go to
 * the listener, which stays null until setInitializationCardListener is called.
 */
package com.elmetro.ui.home.device.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.elmetro.databinding.InitializationCardViewBinding
import com.elmetro.resources.R
import com.elmetro.ui.home.device.components.InitializationCardState.INITIALIZATION_PERIOD_0_16
import com.elmetro.ui.home.device.components.InitializationCardState.INITIALIZATION_PERIOD_17_22
import com.elmetro.ui.home.device.components.InitializationCardState.INITIALIZATION_PERIOD_23_29
import com.elmetro.ui.home.device.components.InitializationCardState.INITIALIZATION_PERIOD_30
import com.elmetro.ui.home.device.components.InitializationCardState.INITIALIZATION_PERIOD_31_44
import com.elmetro.ui.home.device.components.InitializationCardState.INITIALIZATION_PERIOD_45
import com.elmetro.ui.util.convertDpToPx
import com.elmetro.ui.util.formatDayMonthShort
import org.joda.time.Days

class InitializationCardView : FrameLayout {
    private var initializationCardData = InitializationCardData()
    /**
     * Assigned only in setState, just before it is read.
     */
    private lateinit var currentState: InitializationCardState

    /**
     * Set in the constructor and never cleared by this class, so the !! in binding holds for the
     * view's lifetime.
     */
    private var _binding: InitializationCardViewBinding? = null
    private val binding: InitializationCardViewBinding
        get() = _binding!!

    /**
     * Until setInitializationCardListener is called, clicks do nothing.
     */
    private var initializationCardListener: InitializationCardListener? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // attachToParent is true, so the inflated layout becomes this FrameLayout's child
        // directly.
        _binding = InitializationCardViewBinding.inflate(LayoutInflater.from(context), this, true)
        with(binding) {
            // Both buttons trigger the same action. Each state makes exactly one of them visible.
            btnInitialize.setOnClickListener {
                initializationCardListener?.startInitialization()
            }
            btnInitializeNow.setOnClickListener {
                initializationCardListener?.startInitialization()
            }
            initializationCardView.setOnClickListener {
                initializationCardListener?.openInitializationInfoActivity()
            }
        }
    }

    fun setInitializationCardListener(initializationCardListener: InitializationCardListener) {
        this.initializationCardListener = initializationCardListener
    }

    /**
     * With no argument, all dates are today, which renders INITIALIZATION_PERIOD_0_16.
     */
    fun setState(initializationCardData: InitializationCardData = InitializationCardData()) {
        // Undoes every property that any state function changes: text colour, icons, second text
        // part, buttons, padding and background. Without it, a switch from a red or warning state
        // back to an earlier one would keep the old styling.
        fun resetView() = with(binding) {
            ivInfo.visibility = View.GONE
            ivPaused.visibility = View.GONE

            tvDate.text = ""
            tvDate.setTextColor(context.getColor(R.color.color_text_secondary))
            tvDateSecondPart.visibility = View.GONE

            btnInitialize.visibility = View.GONE
            btnInitializeNow.visibility = View.GONE
            imgManInitialization.setPadding(0, 0, 0, 0)
            initializationCardView.setBackgroundResource(com.elmetro.R.drawable.bck_cards_device_primary)
        }

        // Shows only the next due date, with no day count.
        fun setInitialState() = with(binding) {
            val initializationDate = initializationCardData.nextInitializationDate

            val tvText = context.getString(
                com.elmetro.translations.R.string.Initialization_not_required_until,
                (initializationDate.formatDayMonthShort(context)),
            )
            tvDate.text = tvText

            btnInitialize.visibility = View.VISIBLE
        }

        fun setState17To22() = with(binding) {
            // Get the initialization date text and days left text.
            val initializationDate = initializationCardData.nextInitializationDate
            // Whole days from today forward to nextInitializationDate. For example, a next date 7
            // days after today gives 7.
            val daysLeft = Days.daysBetween(initializationCardData.todayDate, initializationCardData.nextInitializationDate).days
            val initializationDateText = context.getString(com.elmetro.translations.R.string.Initialization_due_by_date, initializationDate.formatDayMonthShort(context))
            val daysLeftText = context.getString(com.elmetro.translations.R.string.Initialization_days_left, daysLeft)

            // Build the text from the date and days left text.
            val tvText = initializationDateText + " \u00B7 " + daysLeftText

            // Apply the text to the text view
            tvDate.text = tvText

            btnInitialize.visibility = View.VISIBLE
        }

        fun setState23To29() = with(binding) {
            // Get the initialization date text and days left text.
            val initializationDate = initializationCardData.nextInitializationDate
            val daysLeft = Days.daysBetween(initializationCardData.todayDate, initializationCardData.nextInitializationDate).days
            // Unlike the 17–22 state, the days-left part goes into tvDateSecondPart, so the
            // separator is appended to the first part instead.
            val initializationDateText = context.getString(com.elmetro.translations.R.string.Initialization_due_by_date, initializationDate.formatDayMonthShort(context)) + " \u00B7 "

            val daysLeftText =
                when (daysLeft) {
                    // Exactly one day picks the singular resource; the count is still passed as a
                    // format argument.
                    1 -> context.getString(com.elmetro.translations.R.string.Initialization_single_day_left, daysLeft)
                    else -> context.getString(com.elmetro.translations.R.string.Initialization_days_left, daysLeft)
                }

            // Apply the text to the text view
            tvDate.text = initializationDateText
            tvDateSecondPart.text = daysLeftText
            tvDateSecondPart.visibility = View.VISIBLE

            btnInitializeNow.visibility = View.VISIBLE
        }

        fun setState30() = with(binding) {
            // The due-today string takes no date argument. It is shown in the negative colour with
            // the info icon.
            val tvText = context.getString(com.elmetro.translations.R.string.Initialization_due_today)
            tvDate.text = tvText
            tvDate.setTextColor(context.getColor(R.color.color_text_negative))
            ivInfo.visibility = View.VISIBLE

            btnInitializeNow.visibility = View.VISIBLE
        }

        fun setState31To44() = with(binding) {
            // Get the days overdue text.
            val daysOverdue = Days.daysBetween(initializationCardData.nextInitializationDate, initializationCardData.todayDate).days
            val daysOverdueText =
                when (daysOverdue) {
                    // The singular overdue string is fetched without a count argument.
                    1 -> context.getString(com.elmetro.translations.R.string.Initialization_overdue_single_day)
                    else -> context.getString(com.elmetro.translations.R.string.Initialization_days_overdue, daysOverdue)
                }

            // Apply the text to the text view
            tvDate.text = daysOverdueText
            tvDate.setTextColor(context.getColor(R.color.color_text_negative))
            ivInfo.visibility = View.VISIBLE

            btnInitializeNow.visibility = View.VISIBLE
        }

        // This is the only state that shows the paused icon and swaps in the warning background;
        // resetView restores the primary background.
        fun setState45() = with(binding) {
            val tvText = context.getString(com.elmetro.translations.R.string.Device_tracking_paused)
            tvDate.text = tvText
            tvDate.setTextColor(context.getColor(R.color.color_text_negative))
            ivPaused.visibility = View.VISIBLE

            btnInitializeNow.visibility = View.VISIBLE
            initializationCardView.setBackgroundResource(com.elmetro.R.drawable.bck_cards_device_warning)
            // Sets left padding to 0 and top, right and bottom padding to 1dp each. resetView sets
            // all four back to 0.
            imgManInitialization.setPadding(
                0,
                convertDpToPx(context, 1f).toInt(),
                convertDpToPx(context, 1f).toInt(),
                convertDpToPx(context, 1f).toInt(),
            )
        }

        // Keeps the data in the field. The local functions above read the parameter, which refers
        // to the same object.
        this.initializationCardData = initializationCardData
        currentState = this.initializationCardData.calculateCardState()

        // Must run before the branch below, because each state function only turns on its own
        // views and relies on this baseline for everything else.
        resetView()

        when (currentState) {
            INITIALIZATION_PERIOD_0_16 -> setInitialState()
            INITIALIZATION_PERIOD_17_22 -> setState17To22()
            INITIALIZATION_PERIOD_23_29 -> setState23To29()
            INITIALIZATION_PERIOD_30 -> setState30()
            INITIALIZATION_PERIOD_31_44 -> setState31To44()
            INITIALIZATION_PERIOD_45 -> setState45()
        }
    }
}
