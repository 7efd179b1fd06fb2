/*
 * Feeds the onboarding pager. Each list entry is an OnboardingItemType whose ordinal serves as the
 * RecyclerView view type. onCreateViewHolder maps that ordinal back to one static layout and
 * holder class, and onBindViewHolder only checks that the holder matches. Pages bind no data, so
 * list order alone decides which layout shows at each position. Duplicate entries are allowed and
 * simply repeat a layout.
 */
package com.elmetro.ui.onboarding.intro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmetro.R

class OnboardingAdapter(private val onboardingItems: List<OnboardingItemType>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // Both this method and onCreateViewHolder read ordinal at run time, so reordering the enum
        // keeps them consistent. For example, a YOUR_HEALTH entry gives view type 2, which
        // inflates onboarding_item_your_help.
        return onboardingItems[position].ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflate the appropriate layout based on the viewType
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            OnboardingItemType.FUTURE.ordinal -> {
                // attachToRoot is false because RecyclerView attaches the view itself; passing
                // parent still lets the layout params resolve.
                val view = inflater.inflate(R.layout.onboarding_item_future, parent, false)
                FutureViewHolder(view)
            }

            OnboardingItemType.INSTANT.ordinal -> {
                val view = inflater.inflate(R.layout.onboarding_item_instant, parent, false)
                InstantViewHolder(view)
            }

            OnboardingItemType.YOUR_HEALTH.ordinal -> {
                val view = inflater.inflate(R.layout.onboarding_item_your_help, parent, false)
                YourHealthViewHolder(view)
            }

            OnboardingItemType.LIFESTYLE.ordinal -> {
                val view = inflater.inflate(R.layout.onboarding_item_lifestyle, parent, false)
                LifestyleViewHolder(view)
            }

            OnboardingItemType.UNLOCK.ordinal -> {
                val view = inflater.inflate(R.layout.onboarding_item_unlock, parent, false)
                UnlockViewHolder(view)
            }

            else -> {
                // Reached only for a view type that no enum constant has; getItemViewType here
                // never produces one.
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val onboardingItem = onboardingItems[position]
        // Layouts are static; only the holder type is checked
        when (onboardingItem) {
            OnboardingItemType.FUTURE -> holder as FutureViewHolder
            OnboardingItemType.INSTANT -> holder as InstantViewHolder
            OnboardingItemType.YOUR_HEALTH -> holder as YourHealthViewHolder
            OnboardingItemType.LIFESTYLE -> holder as LifestyleViewHolder
            OnboardingItemType.UNLOCK -> holder as UnlockViewHolder
        }
    }

    override fun getItemCount(): Int {
        return onboardingItems.size
    }

    // Define ViewHolder classes for each layout if necessary
    class FutureViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class InstantViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class YourHealthViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class LifestyleViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class UnlockViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
