/*
 * Custom view that inflates its own layout into this RelativeLayout and adds no behaviour of its
 * own.
 */
package com.elmetro.ui.custom_component.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.elmetro.databinding.ButtonJoinViewBinding

class JoinButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val binding: ButtonJoinViewBinding = ButtonJoinViewBinding.inflate(
        LayoutInflater.from(context), this, true)
}
