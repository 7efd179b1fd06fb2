/*
 * ConstraintLayout showing a title, a description and an action button, filled from XML attributes
 * during construction. The init block reads the EmptyStateCardView styleable strings, writes them
 * into the inflated binding, and wires the button to a listener held in a nullable field.
 * setActionListener can be called any time after construction, because the click handler reads the
 * field only when tapped.
 */
package com.elmetro.ui.custom_component.emptystatecard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.elmetro.R
import com.elmetro.databinding.EmptyStateCardViewBinding

class EmptyStateCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before init, so the binding's views already exist when init sets their text.
     */
    private var binding = EmptyStateCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var actionListener: EmptyStateCardActionListener? = null

    init {
        // Runs only when the view is inflated from XML; views built in code keep the inflated
        // text.
        attrs?.let {
            val styledAttrs = context.obtainStyledAttributes(
                it, R.styleable.EmptyStateCardView
            )

            val title = styledAttrs.getString(R.styleable.EmptyStateCardView_titleText)
            val description = styledAttrs.getString(R.styleable.EmptyStateCardView_descriptionText)
            val actionText = styledAttrs.getString(R.styleable.EmptyStateCardView_actionText)

            // Missing attributes become empty strings, so an absent XML value clears the inflated
            // text.
            setTitle(title ?: "")
            setDescription(description ?: "")
            setButtonText(actionText ?: "")
            // Returns the TypedArray to the shared pool; it must come after the last getString.
            styledAttrs.recycle()
        }
        // Taps do nothing until a listener has been stored.
        binding.actionButton.setOnClickListener() {
            actionListener?.onActionButtonClicked()
        }

    }

    private fun setButtonText(title: String) {
        binding.actionButton.text = title
    }

    private fun setDescription(description: String) {
        binding.description.text = description
    }

    private fun setTitle(title: String) {
        binding.title.text = title
    }

    fun setActionListener(listener: EmptyStateCardActionListener) {
        this.actionListener = listener
    }
}
