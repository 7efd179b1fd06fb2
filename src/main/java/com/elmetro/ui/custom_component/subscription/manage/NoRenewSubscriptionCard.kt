/*
 * Vertical card that inflates its layout into itself when constructed. The caller fills in one
 * text field, the expiration date, which is shown exactly as the given string.
 */
package com.elmetro.ui.custom_component.subscription.manage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.elmetro.databinding.NoRenewSubscriptionCardBinding

class NoRenewSubscriptionCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = NoRenewSubscriptionCardBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        orientation = VERTICAL
    }

    fun setSubscriptionExpirationDate(expirationDate: String) {
        binding.tvExpirationDate.text = expirationDate
    }
}
