/*
 * A card view that inflates a layout holding a title, a description and an UnlockButton, and
 * forwards setters and click handling to those children. XML attributes seed the title and
 * description once at construction, and the public setters can change them afterwards.
 */
package com.elmetro.ui.custom_component.subscription

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.elmetro.R

class LockedFeatureCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val descriptionView: TextView
    private val unlockButton: UnlockButton

    init {
        LayoutInflater.from(context).inflate(R.layout.locked_feature_card, this, true)

        // The lookups need the inflated children, so inflation must come first.
        titleView = findViewById(R.id.tv_card_title)
        descriptionView = findViewById(R.id.tv_card_description)
        unlockButton = findViewById(R.id.unlock_button)

        // Without attrs, as when the card is built in code, no fallback text is applied and the
        // views keep whatever the layout sets.
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.LockedFeatureView, 0, 0).apply {
                val title = getString(R.styleable.LockedFeatureView_lcCardTitle) ?: "Notes"
                val description = getString(R.styleable.LockedFeatureView_lcCardDescription) ?: "Description"

                setTitle(title)
                setDescription(description)
                recycle()
            }
        }
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setDescription(description: String) {
        descriptionView.text = description
    }

    fun setButtonText(text: String) {
        unlockButton.setText(text)
    }

    fun setOnButtonClickListener(listener: OnClickListener) {
        unlockButton.setOnUnlockClickListener(listener)
    }

}
