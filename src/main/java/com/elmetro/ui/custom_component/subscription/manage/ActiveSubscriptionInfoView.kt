/*
 * Shows an active subscription's details in a vertical layout. The view inflates its own content
 * as a child and fills in a next payment date string supplied by the caller.
 */
package com.elmetro.ui.custom_component.subscription.manage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.elmetro.databinding.ViewActiveSubscriptionBinding

class ActiveSubscriptionInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewActiveSubscriptionBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        orientation = VERTICAL
    }

    /**
     * Shows the string exactly as given; no date parsing or formatting happens here.
     */
    fun setSubscriptionDetails(nextPaymentDate: String) {

        binding.tvNextPaymentDate.text = nextPaymentDate
    }
}
