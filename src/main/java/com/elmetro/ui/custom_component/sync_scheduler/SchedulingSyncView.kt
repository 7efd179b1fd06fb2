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

    lateinit var schedulerActions: AKTSchedulingSyncAction

    /**
     * All seven days start unselected. setupWith replaces this map with the caller's instance,
     * which later clicks then change.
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
     * This must stay below binding and weekdaysDataSource, because initializers run in declaration
     * order.
     */
    init {
        initView()
        setupWith(weekdaysDataSource)
    }

    /**
     * The cast throws unless a String tag, such as one set in XML, exists at construction. A
     * non-numeric tag leaves the delete icon as the layout sets it.
     */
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

            wdMon.text = getShortDayName(Calendar.MONDAY, context)
            wdTue.text = getShortDayName(Calendar.TUESDAY, context)
            wdWed.text = getShortDayName(Calendar.WEDNESDAY, context)
            wdThu.text = getShortDayName(Calendar.THURSDAY, context)
            wdFri.text = getShortDayName(Calendar.FRIDAY, context)
            wdSat.text = getShortDayName(Calendar.SATURDAY, context)
            wdSun.text = getShortDayName(Calendar.SUNDAY, context)

            wdMon.setWeekDayAction(this@SchedulingSyncView)
            wdTue.setWeekDayAction(this@SchedulingSyncView)
            wdWed.setWeekDayAction(this@SchedulingSyncView)
            wdThu.setWeekDayAction(this@SchedulingSyncView)
            wdFri.setWeekDayAction(this@SchedulingSyncView)
            wdSat.setWeekDayAction(this@SchedulingSyncView)
            wdSun.setWeekDayAction(this@SchedulingSyncView)

            rlWakeUpTime.setOnClickListener(::onSyncTimeClicked)
            ivDeleteTime.setOnClickListener(::onDeleteSchedulerClicked)
        }
    }

    /**
     * Changes only this view's state; schedulerActions is not notified.
     */
    fun deselect(daySelected: AKTWeekday) {
        weekdaysDataSource[daySelected] = false
        setupWith(weekdaysDataSource)
    }

    fun setSyncTime(time: String) {
        binding.tvWakeUpTime.text = time
    }

    /**
     * The map is kept by reference. A missing key makes the let yield null, so that day shows as
     * unselected.
     */
    fun setupWith(dataSource: HashMap<AKTWeekday, Boolean>) {
        weekdaysDataSource = dataSource
        val monday = weekdaysDataSource[AKTWeekday.MONDAY]?.let { binding.wdMon.setDaySelected(it) }
        monday ?: let { binding.wdMon.setDaySelected(false) }

        val tuesday =
            weekdaysDataSource[AKTWeekday.TUESDAY]?.let { binding.wdTue.setDaySelected(it) }
        tuesday ?: let { binding.wdTue.setDaySelected(false) }

        val wednesday =
            weekdaysDataSource[AKTWeekday.WEDNESDAY]?.let { binding.wdWed.setDaySelected(it) }
        wednesday ?: let { binding.wdWed.setDaySelected(false) }

        val thursday =
            weekdaysDataSource[AKTWeekday.THURSDAY]?.let { binding.wdThu.setDaySelected(it) }
        thursday ?: let { binding.wdThu.setDaySelected(false) }

        val friday = weekdaysDataSource[AKTWeekday.FRIDAY]?.let { binding.wdFri.setDaySelected(it) }
        friday ?: let { binding.wdFri.setDaySelected(false) }

        val saturday =
            weekdaysDataSource[AKTWeekday.SATURDAY]?.let { binding.wdSat.setDaySelected(it) }
        saturday ?: let { binding.wdSat.setDaySelected(false) }

        val sunday = weekdaysDataSource[AKTWeekday.SUNDAY]?.let { binding.wdSun.setDaySelected(it) }
        sunday ?: let { binding.wdSun.setDaySelected(false) }
    }

    /**
     * Nothing in this view hides the delete icon again.
     */
    fun showDelete() {
        binding.ivDeleteTime.visibility = VISIBLE
    }

    /**
     * Tapping an already selected day does nothing, so days are cleared only through deselect.
     * schedulerActions must be assigned before the first tap.
     */
    override fun weekdayClicked(daySelected: AKTWeekday) {

        val isSelected = weekdaysDataSource[daySelected]

        if (isSelected != true) {
            weekdaysDataSource[daySelected] = true
            setupWith(weekdaysDataSource)
            schedulerActions.weekDaySelected(daySelected, tag as String)
        }
    }

    private fun onDeleteSchedulerClicked(view: View) {
        schedulerActions.removeScheduler(tag as String)
    }

    private fun onSyncTimeClicked(view: View) {
        schedulerActions.syncTimeSelected(tag as String)
    }
}
