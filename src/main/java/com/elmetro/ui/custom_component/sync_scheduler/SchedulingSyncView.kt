/*
 * One sync schedule row with seven weekday toggles, a time field and a delete icon, identified by
 * its String tag. Day state lives in weekdaysDataSource, and every change redraws all seven
 * toggles from it. Taps go out through schedulerActions together with the tag. The owner pushes
 * changes back in through setupWith, deselect and setSyncTime.
 */
package com.elmetro.ui.custom_component.sync_scheduler

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmetro.databinding.CvSchedulingSyncReminderViewBinding
import com.elmetro.domain.enums.AKTWeekday
import com.elmetro.ui.custom_component.sleeping_scheduler.AKTSyncReminderAction
import com.elmetro.ui.util.getShortDayName
import java.util.Calendar

class SchedulingSyncView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), AKTSyncReminderAction {

    /**
     * Must be assigned before any day, time or delete tap, since every handler calls it and an
     * unset lateinit throws.
     */
    lateinit var schedulerActions: AKTSchedulingSyncAction

    /**
     * Starts with all seven days unselected. setupWith may replace it with the caller's map, which
     * is then shared and changed in place by taps and by deselect.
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

    private val binding = CvSchedulingSyncReminderViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Runs after the fields above are initialised, so binding and the map already exist. The tag
     * must already be a String, set from the layout, or the cast in initView throws.
     */
    init {
        initView()
        setupWith(weekdaysDataSource)
    }

    private fun initView() {
        // The view's tag holds the scheduler's index; only later schedulers can be deleted
        (tag as String).toIntOrNull()?.let {
            binding.ivDeleteTime.visibility = if (it > 0) VISIBLE else GONE
        }
        binding.run {
            wdMon.tag = AKTWeekday.MONDAY
            wdTue.tag = AKTWeekday.TUESDAY
            wdWed.tag = AKTWeekday.WEDNESDAY
            wdThu.tag = AKTWeekday.THURSDAY
            wdFri.tag = AKTWeekday.FRIDAY
            wdSat.tag = AKTWeekday.SATURDAY
            wdSun.tag = AKTWeekday.SUNDAY

            wdMon.setText(getShortDayName(Calendar.MONDAY, context))
            wdTue.setText(getShortDayName(Calendar.TUESDAY, context))
            wdWed.setText(getShortDayName(Calendar.WEDNESDAY, context))
            wdThu.setText(getShortDayName(Calendar.THURSDAY, context))
            wdFri.setText(getShortDayName(Calendar.FRIDAY, context))
            wdSat.setText(getShortDayName(Calendar.SATURDAY, context))
            wdSun.setText(getShortDayName(Calendar.SUNDAY, context))

            // Each day view gets this view as its AKTSyncReminderAction, which is how
            // weekdayClicked below receives day taps.
            wdMon.weekDayAction = this@SchedulingSyncView
            wdTue.weekDayAction = this@SchedulingSyncView
            wdWed.weekDayAction = this@SchedulingSyncView
            wdThu.weekDayAction = this@SchedulingSyncView
            wdFri.weekDayAction = this@SchedulingSyncView
            wdSat.weekDayAction = this@SchedulingSyncView
            wdSun.weekDayAction = this@SchedulingSyncView

            rlWakeUpTime.setOnClickListener(::onSyncTimeClicked)
            ivDeleteTime.setOnClickListener(::onDeleteSchedulerClicked)
        }
    }

    /**
     * Clears one day and redraws; unlike weekdayClicked, it does not notify schedulerActions.
     */
    fun deselect(daySelected: AKTWeekday) {
        weekdaysDataSource[daySelected] = false
        setupWith(weekdaysDataSource)
    }

    fun setSyncTime(time: String) {
        binding.tvWakeUpTime.text = time
    }

    /**
     * Keeps the passed map by reference and does not copy it. For each day, a present key sets the
     * toggle to its value and let yields Unit, so the elvis branch runs only for a missing key.
     * For example, a map without SUNDAY leaves wdSun off.
     */
    fun setupWith(dataSource: HashMap<AKTWeekday, Boolean>) {
        weekdaysDataSource = dataSource
        val monday = weekdaysDataSource[AKTWeekday.MONDAY]?.let { binding.wdMon.daySelected = it }
        monday ?: let { binding.wdMon.daySelected = false }

        val tuesday =
            weekdaysDataSource[AKTWeekday.TUESDAY]?.let { binding.wdTue.daySelected = it }
        tuesday ?: let { binding.wdTue.daySelected = false }

        val wednesday =
            weekdaysDataSource[AKTWeekday.WEDNESDAY]?.let { binding.wdWed.daySelected = it }
        wednesday ?: let { binding.wdWed.daySelected = false }

        val thursday =
            weekdaysDataSource[AKTWeekday.THURSDAY]?.let { binding.wdThu.daySelected = it }
        thursday ?: let { binding.wdThu.daySelected = false }

        val friday = weekdaysDataSource[AKTWeekday.FRIDAY]?.let { binding.wdFri.daySelected = it }
        friday ?: let { binding.wdFri.daySelected = false }

        val saturday =
            weekdaysDataSource[AKTWeekday.SATURDAY]?.let { binding.wdSat.daySelected = it }
        saturday ?: let { binding.wdSat.daySelected = false }

        val sunday = weekdaysDataSource[AKTWeekday.SUNDAY]?.let { binding.wdSun.daySelected = it }
        sunday ?: let { binding.wdSun.daySelected = false }
    }

    /**
     * Shows the icon whatever the tag's index, overriding the choice made in initView.
     */
    fun showDelete() {
        binding.ivDeleteTime.visibility = VISIBLE
    }

    /**
     * Acts only when the day is false or missing: it marks the day true, redraws, then tells the
     * owner. For example, tapping an unselected Monday on tag "1" sends weekDaySelected(MONDAY,
     * "1"), and tapping a selected day does nothing.
     */
    override fun weekdayClicked(daySelected: AKTWeekday) {

        val isSelected = weekdaysDataSource[daySelected]

        if (isSelected != true) {
            weekdaysDataSource[daySelected] = true
            setupWith(weekdaysDataSource)
            schedulerActions.weekDaySelected(daySelected, tag as String)
        }
    }

    /**
     * Both click handlers ignore the clicked view and forward only this row's tag.
     */
    private fun onDeleteSchedulerClicked(view: View) {
        schedulerActions.removeScheduler(tag as String)
    }

    private fun onSyncTimeClicked(view: View) {
        schedulerActions.syncTimeSelected(tag as String)
    }
}
