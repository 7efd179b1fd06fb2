/*
 * Holds one welcome page's title text and drawable resource id.
 */
package com.elmetro.ui.welcome

data class WelcomeItem(
    val title: String,
    val imageDrawable: Int,
)
