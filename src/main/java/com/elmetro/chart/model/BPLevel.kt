/*
 * Defines six blood-pressure levels, each supplying its own localized name, result text, chart
 * color, rectangle background and sys/dia icon pair through abstract methods that every constant
 * overrides. The string methods read from a Context, so they need one at call time. The others
 * return only resource ids, which callers still have to resolve. The order in which the constants
 * are declared also serves as a severity scale, which classifyBloodPressure relies on through
 * getMaxLevel.
 */
package com.elmetro.chart.model

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.elmetro.chart.R as ChartR
import com.elmetro.resources.R as ResourcesR
import com.elmetro.translations.R

/**
 * Constants are listed from least to most severe. getMaxLevel compares ordinals, so inserting or
 * reordering a constant changes which level wins when the sys and dia results differ.
 */
enum class BPLevel {
    OPTIMAL {
        override fun getBPLevelName(context: Context) = context.getString(R.string.Classification_optimal)
        @ColorRes
        override fun getColor(): Int = ResourcesR.color.color_chart_1

        @DrawableRes
        override fun getRectBackground(): Int =  ChartR.drawable.bg_rect_optimal

        override fun getSysDiaIcon(): Pair<Int,Int> =
            Pair(ResourcesR.drawable.ic_sys_optimal, ResourcesR.drawable.ic_dia_optimal)
        // Looks up this level's own result word, then formats it into the shared
        // Measurement_Camera_result string. It returns the formatted sentence first and the bare
        // word second.
        override fun getTextualResult(context: Context): Pair<String, String> {
            val level = context.getString(R.string.Measurement_Camera_result_classification_optimal)
            val levelSpanned = context.getString(R.string.Measurement_Camera_result, level)
            return Pair(levelSpanned,level)
        }
    },
    NORMAL {
        override fun getBPLevelName(context: Context) = context.getString(R.string.Classification_normal)
        @ColorRes
        override fun getColor(): Int = ResourcesR.color.color_chart_2
        @DrawableRes
        override fun getRectBackground(): Int =  ChartR.drawable.bg_rect_normal

        override fun getSysDiaIcon(): Pair<Int,Int> =
            Pair(ResourcesR.drawable.ic_sys_normal, ResourcesR.drawable.ic_dia_normal)
        override fun getTextualResult(context: Context): Pair<String, String> {
            val level = context.getString(R.string.Measurement_Camera_result_classification_normal)
            val levelSpanned = context.getString(R.string.Measurement_Camera_result, level)
            return Pair(levelSpanned, level)
        }
    },
    ELEVATED {
        override fun getBPLevelName(context: Context) = context.getString(R.string.Classification_elevated)
        @ColorRes
        override fun getColor(): Int = ResourcesR.color.color_chart_3
        @DrawableRes
        override fun getRectBackground(): Int =  ChartR.drawable.bg_rect_elevated
        override fun getSysDiaIcon(): Pair<Int,Int> =
            Pair(ResourcesR.drawable.ic_sys_elevated, ResourcesR.drawable.ic_dia_elevated)
        override fun getTextualResult(context: Context): Pair<String, String> {
            val level = context.getString(R.string.Measurement_Camera_result_classification_elevated)
            val levelSpanned = context.getString(R.string.Measurement_Camera_result, level)
            return Pair(levelSpanned, level)
        }
    },
    STAGE_1 {
        // STAGE_1, STAGE_2 and STAGE_3 all return the same Classification_high name, so the name
        // alone cannot tell them apart. Their color, icons and textual result do differ.
        override fun getBPLevelName(context: Context) = context.getString(R.string.Classification_high)
        @ColorRes
        override fun getColor(): Int = ResourcesR.color.color_chart_4
        // Shared with STAGE_2 and STAGE_3; only OPTIMAL, NORMAL and ELEVATED get their own
        // background.
        @DrawableRes
        override fun getRectBackground(): Int =  ChartR.drawable.bg_rect_high
        override fun getSysDiaIcon(): Pair<Int,Int> =
            Pair(ResourcesR.drawable.ic_sys_stage1, ResourcesR.drawable.ic_dia_stage1)
        override fun getTextualResult(context: Context): Pair<String, String> {
            val level = context.getString(R.string.Measurement_Camera_result_classification_stage1)
            val levelSpanned = context.getString(R.string.Measurement_Camera_result, level)
            return Pair(levelSpanned, level)
        }
    },
    STAGE_2 {
        // The name matches STAGE_1 and STAGE_3, yet the textual result below uses its own stage2
        // string.
        override fun getBPLevelName(context: Context) = context.getString(R.string.Classification_high)
        @ColorRes
        override fun getColor(): Int = ResourcesR.color.color_chart_5
        @DrawableRes
        override fun getRectBackground(): Int =  ChartR.drawable.bg_rect_high
        override fun getSysDiaIcon(): Pair<Int, Int> =
            Pair(ResourcesR.drawable.ic_sys_stage2, ResourcesR.drawable.ic_dia_stage2)
        override fun getTextualResult(context: Context): Pair<String, String> {
            val level = context.getString(R.string.Measurement_Camera_result_classification_stage2)
            val levelSpanned = context.getString(R.string.Measurement_Camera_result, level)
            return Pair(levelSpanned, level)
        }
    },

    STAGE_3 {
        override fun getBPLevelName(context: Context) = context.getString(R.string.Classification_high)
        @ColorRes
        override fun getColor(): Int = ResourcesR.color.color_chart_6
        @DrawableRes
        override fun getRectBackground(): Int =  ChartR.drawable.bg_rect_high

        override fun getSysDiaIcon(): Pair<Int,Int> =
            Pair(ResourcesR.drawable.ic_sys_stage3, ResourcesR.drawable.ic_dia_stage3)
        override fun getTextualResult(context: Context): Pair<String, String> {
            val level = context.getString(R.string.Measurement_Camera_result_classification_stage3)
            val levelSpanned = context.getString(R.string.Measurement_Camera_result, level)
            return Pair(levelSpanned,level)
        }

    },


    /**
     * The semicolon closes the constant list and is required because abstract members follow.
     */
    ;

    abstract fun getBPLevelName(context: Context): String
    abstract fun getTextualResult(context: Context): Pair<String,String>

    /**
     * Returns a color resource id, not a resolved ARGB value; resolve it through a Context or
     * ContextCompat before drawing.
     */
    @ColorRes
    abstract fun getColor() : Int
    @DrawableRes
    abstract fun getRectBackground() : Int
    /**
     * Returns drawable resource ids, with the sys icon first and the dia icon second.
     */
    abstract fun getSysDiaIcon(): Pair<Int,Int>
}
