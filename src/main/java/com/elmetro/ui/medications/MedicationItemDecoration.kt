/*
 * Reserves and paints a horizontal divider between list items: getItemOffsets adds the drawable's
 * intrinsic height as bottom spacing, and onDraw paints the drawable into that same gap. Both skip
 * the child at the adapter's last position, so the two stay aligned.
 */
package com.elmetro.ui.medications

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider drawable below every item of a vertical list except the last one.
 */
class MedicationItemDecoration(context: Context, @DrawableRes dividerRes: Int) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = context.getDrawable(dividerRes)

    /**
     * With 5 items, only position 4 counts as last; with no adapter the target is -1.
     */
    private fun isLast(view: View, parent: RecyclerView): Boolean =
        parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A null divider reserves no space, just as onDraw draws nothing.
        val height = divider?.intrinsicHeight ?: 0
        // Room for the divider is left under each item but the last.
        outRect.set(0, 0, 0, if (isLast(view, parent)) 0 else height)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Starts below the bottom margin, inside the space getItemOffsets reserved.
            val top = child.bottom + params.bottomMargin
            drawable.setBounds(left, top, right, top + drawable.intrinsicHeight)
            drawable.draw(canvas)
        }
    }
}
