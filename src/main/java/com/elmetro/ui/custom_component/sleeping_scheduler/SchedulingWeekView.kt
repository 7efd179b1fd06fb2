/*
 * Shows one sleep schedule: a title numbered from the view's tag, seven weekday toggles, wake-up
 * and bed time rows, and a delete icon. A weekday-to-selected map holds the state, and setupWith
 * pushes it onto the seven WeekDayView children, which report clicks back through
 * AKTSyncReminderAction. Day, time-row and delete clicks reach schedulerActions with the tag
 * string. The tag must therefore be a String, and schedulerActions must be assigned before any
 * tap.
 */
package com.elmetro.ui.custom_component.sleeping_scheduler

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmetro.databinding.CvSchedulingWeekViewBinding
import com.elmetro.domain.enums.AKTWeekday
import com.elmetro.translations.R
import com.elmetro.ui.util.getShortDayName
import java.util.Calendar

class SchedulingWeekView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), AKTSyncReminderAction {

    /**
     * Starts with every day unselected; setupWith replaces it by reference.
     */
    private var weekdaysDataSource: HashMap<AKTWeekday, Boolean> = hashMapOf(
        AKTWeekday.MONDAY to false,
        AKTWeekday.TUESDAY to false,
        AKTWeekday.WEDNESDAY to false,
        AKTWeekday.THURSDAY to false,
        AKTWeekday.FRIDAY to false,
        AKTWeekday.SATURDAY to false,
        AKTWeekday.SUNDAY to false
    )

    private val binding =
        CvSchedulingWeekViewBinding.inflate(LayoutInflater.from(context), this, true)

    lateinit var schedulerActions: AKTSchedulingWeekAction

    init {
        initView()
        // Renders all seven days unselected right after inflation.
        setupWith(weekdaysDataSource)
    }

    /**
     * The tag is read as a zero-based schedule index: "0" titles the card 1 and hides the delete
     * icon, while "2" titles it 3 and shows it. A non-numeric tag leaves both as the layout
     * defines them, and a null or non-String tag makes the cast throw.
     */
    private fun initView() {

        (tag as String).toIntOrNull()?.let { schedulerNumber ->
            binding.tvScheduleTitle.text =
                context.getString(R.string.sleepSchedule_schedule_number, schedulerNumber + 1)
            if (schedulerNumber > 0) {
                binding.ivDeleteTime.visibility = VISIBLE
            } else {
                binding.ivDeleteTime.visibility = GONE
            }
        }

        // Set the tag for each day view

        binding.wdMon.tag = AKTWeekday.MONDAY
        binding.wdTue.tag = AKTWeekday.TUESDAY
        binding.wdWed.tag = AKTWeekday.WEDNESDAY
        binding.wdThu.tag = AKTWeekday.THURSDAY
        binding.wdFri.tag = AKTWeekday.FRIDAY
        binding.wdSat.tag = AKTWeekday.SATURDAY
        binding.wdSun.tag = AKTWeekday.SUNDAY

        // These labels overwrite any dayName text a WeekDayView read from its XML attributes.
        binding.wdMon.setText(getShortDayName(Calendar.MONDAY, context))
        binding.wdTue.setText(getShortDayName(Calendar.TUESDAY, context))
        binding.wdWed.setText(getShortDayName(Calendar.WEDNESDAY, context))
        binding.wdThu.setText(getShortDayName(Calendar.THURSDAY, context))
        binding.wdFri.setText(getShortDayName(Calendar.FRIDAY, context))
        binding.wdSat.setText(getShortDayName(Calendar.SATURDAY, context))
        binding.wdSun.setText(getShortDayName(Calendar.SUNDAY, context))

        // And setting up the listener

        binding.wdMon.weekDayAction = this
        binding.wdTue.weekDayAction = this
        binding.wdWed.weekDayAction = this
        binding.wdThu.weekDayAction = this
        binding.wdFri.weekDayAction = this
        binding.wdSat.weekDayAction = this
        binding.wdSun.weekDayAction = this

        binding.rlWakeUpTime.setOnClickListener {
            schedulerActions.wakeUpTimeSelected((tag as String))
        }
        binding.rlBedTime.setOnClickListener{
            schedulerActions.bedTimeSelected((tag as String))
        }
        binding.ivDeleteTime.setOnClickListener {
            schedulerActions.removeScheduler((tag as String))
        }
    }

    /**
     * This is the only way back to unselected, since weekdayClicked never clears a day.
     */
    fun deselect(weekday: AKTWeekday) {
        this.weekdaysDataSource[weekday] = false
        setupWith(weekdaysDataSource)
    }

    fun setWakeUpTime(time: String) {
        binding.tvWakeUpTime.text = time
    }

    fun setBedTime(time: String){
        binding.tvBedTime.text =  time
    }

    /**
     * Keeps the given map itself, not a copy, so later clicks and deselect calls write into the
     * caller's map. Missing keys render as unselected.
     */
    fun setupWith(dataSource: HashMap<AKTWeekday, Boolean>) {
        this.weekdaysDataSource = dataSource
        // Apply the selection state to each day view
        binding.wdMon.daySelected = weekdaysDataSource[AKTWeekday.MONDAY] ?: false
        binding.wdTue.daySelected = weekdaysDataSource[AKTWeekday.TUESDAY] ?: false
        binding.wdWed.daySelected = weekdaysDataSource[AKTWeekday.WEDNESDAY] ?: false
        binding.wdThu.daySelected = weekdaysDataSource[AKTWeekday.THURSDAY] ?: false
        binding.wdFri.daySelected = weekdaysDataSource[AKTWeekday.FRIDAY] ?: false
        binding.wdSat.daySelected = weekdaysDataSource[AKTWeekday.SATURDAY] ?: false
        binding.wdSun.daySelected = weekdaysDataSource[AKTWeekday.SUNDAY] ?: false
    }

    /**
     * Clicking an already selected day does nothing. An unselected day is set true, redrawn, then
     * reported; for example, Monday in schedule "1" calls weekDaySelected(MONDAY, "1") once.
     */
    override fun weekdayClicked(weekday: AKTWeekday) {
        val isAlreadySelected = this.weekdaysDataSource[weekday]
        if (isAlreadySelected != true) {
            this.weekdaysDataSource[weekday] = true
            setupWith(weekdaysDataSource)
            schedulerActions.weekDaySelected(weekday, tag as String)
        }

    }
}
