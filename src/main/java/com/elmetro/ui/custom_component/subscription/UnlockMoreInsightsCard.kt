/*
 * A vertical card whose section visibility and title follow a feature flag through setUI, while
 * callers supply the unlock button's click listener.
 */
package com.elmetro.ui.custom_component.subscription

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.elmetro.databinding.UnlockMoreInsightsCardBinding
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.translations.R
import com.elmetro.ui.util.updateVisibility

class UnlockMoreInsightsCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: UnlockMoreInsightsCardBinding

    init {
        binding = UnlockMoreInsightsCardBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL
        setUI()
    }

    fun setOnButtonClickListener(listener: OnClickListener) {
        binding.btnUnlock.setOnClickListener(listener)
    }

    /**
     * The flag is read on each call, so calling this again updates the card. For example, a true
     * flag gives llAll true, llHealthConnect false and the membership title; false gives the
     * reverse and the health integration title.
     */
    fun setUI() {
        val isNewOneAppUser = FeatureFlagManager.isNewOneAppUser()

        binding.llAll.updateVisibility(isNewOneAppUser)
        binding.llHealthConnect.updateVisibility(!isNewOneAppUser)

        binding.tvTitle.text = if (isNewOneAppUser) {
            context.getString(R.string.Subscribe_Unlock_Hilo_Membership)
        } else {
            context.getString(R.string.Subscribe_Unlock_health_integration_android)
        }
    }
}
