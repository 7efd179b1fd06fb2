/*
 * Builds two styles of Balloon tooltip and shows one above an anchor view. Both factory methods
 * fill a Balloon.Builder with black 14sp text on white, a fade animation, half alpha and a white
 * arrow aligned to the anchor. They convert dp sizes to pixels through the system display metrics
 * before calling build(). createGapReasonTooltip also sets a matching solid background drawable
 * and can add an info icon at the end of the text. showAbove then places the returned Balloon over
 * its anchor with a pixel gap.
 */
package com.elmetro.ui.util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View

import com.elmetro.R
import kotlin.math.roundToInt

import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.ArrowOrientation
import android.graphics.drawable.ColorDrawable
import com.skydoves.balloon.IconForm
import com.skydoves.balloon.IconGravity
import com.skydoves.balloon.Balloon

object BalloonUtils {
    fun createTooltipBalloon(
        context: Context,
        message: String
    ): Balloon {
        val builder =
            Balloon.Builder(context).apply {
                text = message
                textColor = context.getColor(android.R.color.black)
                textSize = 14f
                isVisibleArrow = true
                // The arrow points down from the bottom edge, which suits placing the balloon
                // above the anchor with showAbove.
                arrowOrientation = ArrowOrientation.BOTTOM

                // ALIGN_ANCHOR positions the arrow against the anchor view rather than at the
                // centre of the balloon.
                arrowPositionRules = ArrowPositionRules.ALIGN_ANCHOR
                backgroundColor = context.getColor(R.color.white)
                // 14dp is converted to pixels and rounded before going back to Float, so at
                // density 2.0 the radius is exactly 28f.
                cornerRadius =
                    Math.round(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            14f,
                            Resources.getSystem().displayMetrics,
                        ),
                    ).toFloat()
                alpha = 0.5f

                // A 0dp value converts to 0px at every density, so both side margins come out as
                // zero.
                marginLeft =
                    Math.round(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            0f,
                            Resources.getSystem().displayMetrics,
                        ),
                    )
                marginRight =
                    Math.round(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            0f,
                            Resources.getSystem().displayMetrics,
                        ),
                    )
                // Rounded to whole pixels. At density 2.0 this is 12px.
                arrowSize =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        6f,
                        Resources.getSystem().displayMetrics,
                    ).roundToInt()
                arrowColor = context.getColor(R.color.white)
                balloonAnimation = BalloonAnimation.FADE
            }

        return builder.build()
    }

    /**
     * Gives the same look as createTooltipBalloon but with a 12dp corner radius, no explicit arrow
     * orientation or side margins, and an optional icon; showIcon defaults to false, which gives a
     * text-only tooltip.
     */
    fun createGapReasonTooltip(
        context: Context,
        message: String,
        showIcon: Boolean = false,
    ): Balloon {
        val builder = Balloon.Builder(context)

        builder.apply {
            text = message
            textColor = context.getColor(android.R.color.black)
            textSize = 14f
            isVisibleArrow = true

            arrowPositionRules = ArrowPositionRules.ALIGN_ANCHOR
            backgroundColor = context.getColor(R.color.white)
            // At density 2.0, 12dp becomes 24px and then 24f.
            cornerRadius =
                Math.round(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        12f,
                        Resources.getSystem().displayMetrics,
                    ),
                ).toFloat()
            alpha = 0.5f

            arrowSize =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    6f,
                    Resources.getSystem().displayMetrics,
                ).roundToInt()
            arrowColor = context.getColor(R.color.white)
            balloonAnimation = BalloonAnimation.FADE

            // backgroundColor here reads back the builder property set above, so the drawable
            // fills with the same white.
            val resolvedColor = backgroundColor
            backgroundDrawable = ColorDrawable(resolvedColor)

            // When showIcon is false this block is skipped and the builder's iconForm is left
            // unset.
            if (showIcon) {
                val infoIcon =
                    IconForm.Builder(context).apply {
                        drawable = context.getDrawable(R.drawable.ic_info_card)
                        iconColor = context.getColor(com.elmetro.resources.R.color.color_global_impact)
                        iconWidth = 48
                        iconHeight = 48
                        // END places the icon after the text.
                        iconGravity = IconGravity.END
                    }
                iconForm = infoIcon.build()
            }
        }

        return builder.build()
    }

    /**
     * verticalGapPx is used as raw pixels and is not converted from dp.
     */
    fun showAbove(
        anchor: View,
        balloon: Balloon,
        verticalGapPx: Int = 8,
    ) {
        // A negative y offset lifts the balloon above its top-aligned spot; with the default of 8
        // it sits 8px higher and leaves a gap above the anchor.
        balloon.showAlignTop(anchor, 0, -verticalGapPx)
    }
}
