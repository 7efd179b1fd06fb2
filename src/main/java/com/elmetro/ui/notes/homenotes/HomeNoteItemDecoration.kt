package com.elmetro.ui.notes.homenotes

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class HomeNoteItemDecoration(context: Context, @DimenRes private val spaceOffset: Int) : RecyclerView.ItemDecoration() {

    private val space = context.resources.getDimensionPixelSize(spaceOffset)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With no spacing the offsets are left untouched.
        if (space == 0) return
        val pos = parent.getChildAdapterPosition(view)
        val last = pos == (parent.adapter?.itemCount ?: 0) - 1
        val first = pos == 0
        // With space 16 the first item gets 0/8, middle items get 8/8 and the last gets 8/0.
        // Each gap then totals 16. A single item counts as first.
        val left = if (first) 0 else if (last) space / 2 else space / 2
        val right = if (first) space / 2 else if (last) 0 else space / 2
        outRect.set(left, 0, right, 0)
    }
}
