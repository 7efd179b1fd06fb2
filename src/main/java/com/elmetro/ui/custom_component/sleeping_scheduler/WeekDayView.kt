/*
 * Renders one selectable weekday chip: a label and a tick image over a rounded background that
 * switches with daySelected. A click forwards the view's tag, which must be an AKTWeekday, to
 * weekDayAction, and the parent assigns both.
 */
package com.elmetro.ui.custom_component.sleeping_scheduler

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmetro.R
import com.elmetro.databinding.CvWeekDayViewBinding
import com.elmetro.domain.enums.AKTWeekday

class WeekDayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Sets the selection state of the day view
     */
    var daySelected = false
        set(value) {
            // Every assignment, even of an unchanged value, redraws the tick and the background.
            field = value
            setSelectionState()
        }

    lateinit var weekDayAction: AKTSyncReminderAction

    var dayName: String = ""

    private val binding = CvWeekDayViewBinding.inflate(LayoutInflater.from(context), this)

    init {

        // Reads the optional dayName attribute, defaulting to empty, and recycles the typed array
        // once it has been read.
        context.obtainStyledAttributes(attrs, R.styleable.WeekDayView).apply {
            dayName = this.getString(R.styleable.WeekDayView_dayName) ?: ""
            setBackgroundResource(R.drawable.bck_rounded_brand_green)
            recycle()
        }

        binding.tvDayName.text = dayName
        this.setOnClickListener { handleClick() }
    }

    private fun handleClick() {
        // A null or non-AKTWeekday tag makes this cast throw.
        weekDayAction.weekdayClicked(this.tag as AKTWeekday)
    }

    private fun setSelectionState() {
        when {
            daySelected -> {
                binding.ivSelection.setImageResource(R.drawable.ic_tick_hillo)
                setBackgroundResource(R.drawable.bck_rounded_brand_green)
            }

            !daySelected -> {
                // Resource id 0 clears the tick image.
                binding.ivSelection.setImageResource(0)
                setBackgroundResource(R.drawable.bck_rounded_white_gray_outline)
            }
        }
    }

    fun setText(text: String) {
        binding.tvDayName.text = text
    }
}
