/*
 * Static vertical view that inflates its benefits layout into itself when constructed. It has no
 * setters, so everything it shows is defined by the layout.
 */
package com.elmetro.ui.custom_component.subscription.manage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.elmetro.databinding.SubscriptionBenefitsViewBinding

class SubscriptionBenefitsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = SubscriptionBenefitsViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        orientation = VERTICAL
    }
}
