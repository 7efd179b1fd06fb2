/*
 * Header view that paints a filled shape with a curved lower edge behind a text view inflated from
 * view_curved_header. Color and text come from XML at inflation or from the setters; the shape is
 * rebuilt from the current size on every draw, so resizing needs no extra handling.
 */
package com.elmetro.ui.initialization.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.elmetro.R
import com.elmetro.ui.util.applyFontToPart
import androidx.core.content.res.ResourcesCompat

class CurvedHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val tv: TextView

    init {
        setWillNotDraw(false) // Allow onDraw to be called

        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_curved_header, this, true)

        tv = findViewById(R.id.headerText)

        // Without attributes the paint keeps Paint's default color and the text is left as
        // inflated.
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(
                attrs,
                R.styleable.CurvedHeaderView,
                defStyle,
                0
            )

            val mainText = ta.getString(R.styleable.CurvedHeaderView_mainText) ?: ""
            val subText = ta.getString(R.styleable.CurvedHeaderView_subText) ?: ""
            paint.color = ta.getColor(
                R.styleable.CurvedHeaderView_headerColor,
                resources.getColor(com.elmetro.resources.R.color.color_background_solid_home20)
            )

            ta.recycle()
            // Text is applied after recycle since only the already copied strings are needed.
            setText(mainText, subText, context)
        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()

        // Reset first, or each draw would append another outline to the same path.
        path.reset()
        path.moveTo(0f, 0f)
        path.lineTo(width, 0f)
        path.lineTo(width, height * 0.8f)
        // The control point sits below the view, pulling the middle of the curve down; with height
        // 100 the sides end at 80, the control is at 120, and the curve's midpoint lands at
        // 0.25*80+0.5*120+0.25*80 = 100, exactly the bottom edge.
        path.quadTo(width / 2f, height * 1.2f, 0f, height * 0.8f)
        path.close()

        canvas.drawPath(path, paint)
    }

    fun setHeaderColor(@ColorInt color: Int) {
        paint.color = color
        invalidate()
    }

    fun setHeaderTextColor(@ColorRes colorResId: Int) {
        val colorInt = tv.context.getColor(colorResId)
        tv.setTextColor(colorInt)
    }

    fun setText(fullText: String, partText: String, context: Context) {
        val spannableText = applyFontToPart(
            context,
            fullText,
            partText,
            com.elmetro.resources.R.font.ivy_light
        )

        tv.setText(spannableText) // multiple fonts HERE
    }

    // Single font (Ivy) Set text solo con una fuente
    fun setTextSingleFont(text: String) {
        tv.typeface = ResourcesCompat.getFont(context, com.elmetro.resources.R.font.ivy_light)
        tv.text = text
    }
}
