/*
 * Shows a fixed run of static pages in a RecyclerView. The companion picks which layouts apply to
 * a motivation goal. getItemViewType hands out each page's layout resource id as its view type,
 * and onCreateViewHolder inflates that id directly, so nothing needs binding.
 */
package com.elmetro.ui.education

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmetro.R
import com.elmetro.domain.enums.MotivationGoal

class EducationalAdapter(motivationGoal: MotivationGoal) :
    RecyclerView.Adapter<EducationalAdapter.EducationalViewHolder>() {

    /**
     * Computed once at construction; a goal outside the matched cases yields an empty list, and
     * getItemCount then returns 0.
     */
    private val educationalItems: List<EducationalItemType> = getEducationalItemsForMotivation(motivationGoal)

    // Items are static layouts, nothing to bind.
    override fun onBindViewHolder(holder: EducationalViewHolder, position: Int) {
    }

    /**
     * Each constant carries the layout resource it inflates; EDUCATIONAL_1 to 3 are shared by
     * every matched goal, and the rest are goal-specific.
     */
    enum class EducationalItemType(val layoutRes: Int) {
        EDUCATIONAL_1(R.layout.education_item_1),
        EDUCATIONAL_2(R.layout.education_item_2),
        EDUCATIONAL_3(R.layout.education_item_3),
        EDUCATIONAL_4(R.layout.education_item_4),
        EDUCATIONAL_5(R.layout.education_item_5),
        EDUCATIONAL_6(R.layout.education_item_6),
        EDUCATIONAL_7(R.layout.education_item_7),
        EDUCATIONAL_8(R.layout.education_item_8),
        EDUCATIONAL_9(R.layout.education_item_9),
    }

    companion object {
        /**
         * The result is three shared pages plus one goal page; for example, STROKE gives
         * [EDUCATIONAL_1, EDUCATIONAL_2, EDUCATIONAL_3, EDUCATIONAL_7].
         */
        fun getEducationalItemsForMotivation(type: MotivationGoal): List<EducationalItemType> {
            val baseItems = listOf(
                    EducationalItemType.EDUCATIONAL_1,
                    EducationalItemType.EDUCATIONAL_2,
                    EducationalItemType.EDUCATIONAL_3
                )

            // The else branch returns from the whole function, skipping the base pages too, so
            // unmatched goals get no pages at all.
            val additionalItems = when (type) {
                MotivationGoal.CARDIAC_EVENT -> listOf(EducationalItemType.EDUCATIONAL_5)
                MotivationGoal.HYPERTENSION_HISTORY -> listOf(EducationalItemType.EDUCATIONAL_4)
                MotivationGoal.KIDNEY_PROBLEM -> listOf(EducationalItemType.EDUCATIONAL_6)
                MotivationGoal.STROKE -> listOf(EducationalItemType.EDUCATIONAL_7)
                MotivationGoal.CAREGIVER -> listOf(EducationalItemType.EDUCATIONAL_8)
                // OPTIMIZE_HEALTH and OTHER both map to EDUCATIONAL_9, so they show identical
                // pages.
                MotivationGoal.OPTIMIZE_HEALTH -> listOf(EducationalItemType.EDUCATIONAL_9)
                MotivationGoal.OTHER -> listOf(EducationalItemType.EDUCATIONAL_9)
                else -> return emptyList()
            }

            return baseItems + additionalItems
        }
    }

    class EducationalViewHolder(view: View): RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EducationalViewHolder {
        /**
         * viewType is the layout resource id from getItemViewType, so it is inflated as-is;
         * attachToRoot is false because RecyclerView attaches the view itself.
         */
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return EducationalViewHolder(view)
    }

    override fun getItemCount(): Int {
        return educationalItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // Using the layout id as the view type means RecyclerView only recycles holders between
        // pages with the same layout.
        return educationalItems[position].layoutRes
    }
}
