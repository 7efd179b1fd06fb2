/*
 * Pairs a RectF with a GapsReason value as one data record.
 */
package com.elmetro.chart.renderer

import android.graphics.RectF
import com.elmetro.domain.model.GapsReason

data class GapsReasonIconArea (val rect: RectF, val gapsReason: GapsReason)
