package com.elmetro.ui.util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View

import com.elmetro.R

import unnamed.AnchorTarget
import unnamed.AnimationStyle
import unnamed.ArrowAlignment
import unnamed.ArrowOrientation
import unnamed.BalloonBackground
import unnamed.BalloonIcon
import unnamed.BalloonPlacement
import unnamed.ColorResolver
import unnamed.DensityUtils
import unnamed.FrameDefaults
import unnamed.IconGravity
import unnamed.TaskRunnable
import unnamed.TooltipBalloon
import unnamed.TooltipBalloonBuilder

object BalloonUtils {
    fun createTooltipBalloon(
        context: Context,
        message: String
    ): TooltipBalloon {
        val builder =
            TooltipBalloonBuilder(context).apply {
                // Runs ahead of the explicit settings below. Moving it after them could overwrite
                // them.
                setDefaults()
                setContentDefaults()
                text = message
                textColor = context.getColor(android.R.color.black)
                textSize = 14f
                arrowEnabled = true
                arrowOrientation = ArrowOrientation.BOTTOM

                arrowAlignment = ArrowAlignment.ALIGN_ANCHOR
                backgroundColor = context.getColor(R.color.white)
                // dp values are converted with the system display metrics, not the context's. At
                // density 2.0, 14dp becomes 28px.
                cornerRadius =
                    DensityUtils.roundToInt(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            14f,
                            Resources.getSystem().displayMetrics,
                        ),
                    )
                alpha = 0.5f
                setPaddingDefaults()

                // 0dp converts to 0px at every density, so both side margins are zero.
                marginLeft =
                    DensityUtils.roundToInt(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            0f,
                            Resources.getSystem().displayMetrics,
                        ),
                    )
                marginRight =
                    DensityUtils.roundToInt(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            0f,
                            Resources.getSystem().displayMetrics,
                        ),
                    )
                // Kept as a float, not rounded. At density 2.0 this is 12px.
                arrowSize =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        6f,
                        Resources.getSystem().displayMetrics,
                    )
                arrowColor = context.getColor(R.color.white)
                animationStyle = AnimationStyle.FADE
            }

        return TooltipBalloon(context, builder)
    }

    fun createGapReasonTooltip(
        context: Context,
        message: String,
        showIcon: Boolean = false,
    ): TooltipBalloon {
        // Same settings as createTooltipBalloon, with three differences. It uses a 12dp radius and
        // sets no arrow orientation. It also adds a drawable background and an optional info icon.
        val builder = TooltipBalloonBuilder(context)

        builder.apply {
            setDefaults()
            setContentDefaults()
            text = message
            textColor = context.getColor(android.R.color.black)
            textSize = 14f
            arrowEnabled = true

            arrowAlignment = ArrowAlignment.ALIGN_ANCHOR
            backgroundColor = context.getColor(R.color.white)
            cornerRadius =
                DensityUtils.roundToInt(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        12f,
                        Resources.getSystem().displayMetrics,
                    ),
                )
            alpha = 0.5f
            setPaddingDefaults()

            arrowSize =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    6f,
                    Resources.getSystem().displayMetrics,
                )
            arrowColor = context.getColor(R.color.white)
            animationStyle = AnimationStyle.FADE

            // The drawable background takes the frame's default background color.
            val resolvedColor = ColorResolver.resolveColor(FrameDefaults.BACKGROUND_COLOR)
            useBackgroundDrawable = true
            backgroundDrawable = BalloonBackground(resolvedColor)

            // The icon is added, at END gravity, only when showIcon is set.
            if (showIcon) {
                val infoIcon =
                    BalloonIcon(context).apply {
                        drawable = context.getDrawable(R.drawable.ic_info_card)
                        tintColor = context.getColor(com.elmetro.resources.R.color.color_global_impact)
                        width = 48
                        height = 48
                        gravity = IconGravity.END
                    }
                icon = BalloonIcon(infoIcon)
            }
        }

        return TooltipBalloon(context, builder)
    }

    fun showAbove(
        anchor: View,
        balloon: TooltipBalloon,
        verticalGapPx: Int = 8,
    ) {
        val placement = BalloonPlacement.TOP
        val target = AnchorTarget(anchor)
        val view = target.view

        // Nothing is shown if the balloon cannot be shown on the anchor. Otherwise display is
        // posted to the anchor's queue, so it runs after current UI work.
        if (balloon.canShowOn(view)) {
            view.post(TaskRunnable(3, balloon, view, target))
        }
    }
}
