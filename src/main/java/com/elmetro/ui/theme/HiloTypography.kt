package com.elmetro.ui.theme

import unnamed.k58

/**
 * As a data class, equals, hashCode and copy cover every style field, so two instances are equal
 * only when all styles match.
 */
data class HiloTypography(
    val header1: k58,
    val header1Lato: k58,
    val header2: k58,
    val header2Large: k58,
    val header3: k58,
    val paragraph0: k58,
    val paragraph1: k58,

    val paragraph2: k58,
    val paragraph2Bold: k58,
    val paragraph2Medium: k58,
    val paragraph2Regular: k58,
    val paragraph2Light: k58,

    val paragraph3: k58,
    val paragraph5: k58,
    val sectionLabel: k58,
    val label: k58,
    val labelBoldXl: k58,

    val title3: k58,

    val dialogTitle: k58,
    val emptyStateTitle: k58,
    val dialogDescription: k58,


    val numberL: k58,

    val numberXl: k58,

    val numberXxl: k58,
    val number2: k58,
)
