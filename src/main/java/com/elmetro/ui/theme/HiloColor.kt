/*
 * Defines the app's named colour palette (families with numbered shades, a grey scale and a chart
 * series) and builds LightHiloColors, the role set that LocalHiloColors gives to composables when
 * no other value is provided. The palette vals and LightHiloColors are separate literals: the role
 * set repeats hex values instead of referencing the vals, so editing a palette val does not change
 * the theme.
 */
package com.elmetro.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

val Neuchatel10 = Color(0xFFE8F7EF)
val Neuchatel20 = Color(0xFFBBDDCA)
val Neuchatel30 = Color(0xFF8AD6AD)
val Neuchatel40 = Color(0xFF45BD7D)
val Neuchatel50 = Color(0xFF16AD5C)
val Neuchatel60 = Color(0xFF086735)
val Neuchatel70 = Color(0xFF0A4C28)

val Lucerne10 = Color(0xFFFFF9FA)
val Lucerne20 = Color(0xFFFEECF0)
val Lucerne30 = Color(0xFFF8B5C0)
val Lucerne40 = Color(0xFFEF6079)
val Lucerne50 = Color(0xFFC84158)
val Lucerne60 = Color(0xFFA63548)
val Lucerne70 = Color(0xFF5D0917)

val Basel10 = Color(0xFFF6FCEE)
val Basel50 = Color(0xFF639F19)
val Basel60 = Color(0xFF426A11)

val Moritz10 = Color(0xFFFFF5EB)
val Moritz50 = Color(0xFFFF7D04)

val Bern10 = Color(0xFFFFF7F5)
val Bern40 = Color(0xFFF8503A)
val Bern50 = Color(0xFFD92008)

// Zurich — Échelle de gris
val Zurich5 = Color(0xFFFFFFFF)
val Zurich10 = Color(0xFFF6F6F6)
val Zurich20 = Color(0xFFEAEAEA)
val Zurich30 = Color(0xFFD0D0CE)
val Zurich40 = Color(0xFFB2B2B2)
val Zurich50 = Color(0xFF727272)
val Zurich60 = Color(0xFF545454)
val Zurich70 = Color(0xFF363636)
val Zurich80 = Color(0xFF222222)
val Zurich90 = Color(0xFF111111)
val Zurich100 = Color(0xFF000000)

val GlobalHaze = Color(0xFF917BD8)
val GlobalPlanet = Color(0xFF2C2536)
val GlobalTilt = Color(0xFFD2B2FF)
val GlobalIris = Color(0xFFE9D9FF)
val GlobalMist = Color(0xFFF7F1FF)
val GlobalSand = Color(0xFFF3E9DB)

// Chart
val Chart1 = Color(0xFF086735)
val Chart2 = Color(0xFF16AD5C)
val Chart3 = Color(0xFFFFB03A)
val Chart4 = Color(0xFFFF7D04)
val Chart5 = Color(0xFFD92008)
val Chart6 = Color(0xFFB60121)
val ChartNone = Color(0xFFD0D0CE)

/**
 * All 62 arguments are positional, so each one binds by order to a HiloColors constructor
 * parameter, and inserting, removing or moving one shifts every role after it without a compile
 * error as long as the count still fits.
 */
val LightHiloColors = HiloColors(
    Color(0xFFFFFFFF),
    Color(0xFFF6F6F6),
    Color(0xFF0A4C28),
    Color(0xFFFFFFFF),
    Color(0xFFF6F6F6),
    Color(0x14000000),
    Color(0x21FFFFFF),
    Color(0xFF0A4C28),
    Color(0xFFFFF7F5),
    Color(0xFFFFF5EB),
    Color(0xFFF6FCEE),
    Color(0xFFE8F7EF),
    Color(0x8A000000),
    Color(0xFFE8F7EF),
    Color(0xFFD0EFDE),
    Color(0xFF8AD6AD),
    Color(0xFF086735),
    Color(0xFF0A4C28),
    Color(0xFFD92008),
    Color(0xFFFFFFFF),
    Color(0xF0000000),
    Color(0xFFFFFFFF),
    Color(0xB5000000),
    Color(0xD1FFFFFF),
    Color(0x8A000000),
    Color(0xB3FFFFFF),
    Color(0xFFB1B1B1),
    Color(0xFFD92008),
    Color(0xFFF8503A),
    Color(0xFF2C2536),
    Color(0xFF426A11),
    Color(0xFF086735),
    Color(0xFF0A4C28),
    Color(0xFF45BD7D),
    Color(0xFF086735),
    Color(0xFFFFFFFF),
    Color(0xFF16AD5C),
    Color(0x8A000000),
    Color(0xFFD92008),
    Color(0xFFFF7D04),
    Color(0xFF639F19),
    Color(0xFFB1B1B1),
    Color(0x14000000),
    Color(0x21FFFFFF),
    Color(0x14000000),
    Color(0x30000000),
    Color(0x8A000000),
    Color(0xFFD92008),
    Color(0xFFBBDDCA),
    Color(0xFF16AD5C),
    Color(0xFF086735),
    Color(0xFF0A4C28),
    Color(0xFFF8B5C0),
    Color(0xFFEF6079),
    Color(0xFFC84158),
    Color(0xFFA63548),
    Color(0xFFFDE8E8),
    Color(0xFFDBEAFE),
    Color(0xFFD1FAE5),
    Color(0xFFEDE9FE),
    Color(0xFFF1F5F9),
    Color(0xFFFEF3C7),
)

/**
 * The lambda supplies LightHiloColors wherever no provider sets a value. Being static, a changed
 * provided value recomposes the whole subtree below the provider rather than only the readers.
 */
val LocalHiloColors = staticCompositionLocalOf { LightHiloColors }
