/*
 * Groups a fixed set of named Compose text styles into one read-only value so they can be passed
 * around together.
 */
package com.elmetro.ui.theme

import androidx.compose.ui.text.TextStyle

/**
 * Every property is a required constructor parameter with no default, so each instance must supply
 * all styles. Being a data class, it gets value equality and copy, so one style can be replaced
 * with copy(header1 = ...) while the rest stay the same.
 */
data class HiloTypography(
    val header1: TextStyle,
    val header1Lato: TextStyle,
    val header2: TextStyle,
    val header2Large: TextStyle,
    val header3: TextStyle,
    val paragraph0: TextStyle,
    val paragraph1: TextStyle,

    val paragraph2: TextStyle,
    val paragraph2Bold: TextStyle,
    val paragraph2Medium: TextStyle,
    val paragraph2Regular: TextStyle,
    val paragraph2Light: TextStyle,

    val paragraph3: TextStyle,
    val paragraph5: TextStyle,
    val sectionLabel: TextStyle,
    val label: TextStyle,
    val labelBoldXl: TextStyle,

    val title3: TextStyle,

    val dialogTitle: TextStyle,
    val emptyStateTitle: TextStyle,
    val dialogDescription: TextStyle,


    val numberL: TextStyle,

    val numberXl: TextStyle,

    val numberXxl: TextStyle,
    val number2: TextStyle,
)
