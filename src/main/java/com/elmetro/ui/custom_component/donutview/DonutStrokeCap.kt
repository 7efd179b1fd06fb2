/*
 * Ties each stroke cap choice to an integer index and an Android Paint.Cap.
 */
package com.elmetro.ui.custom_component.donutview

import android.graphics.Paint.Cap

enum class DonutStrokeCap(val index: Int, val cap: Cap) {
    ROUND(0, Cap.ROUND),
    BUTT(1, Cap.BUTT)
}
