/*
 * Immutable holder pairing an article title with its body text.
 */
package com.elmetro.ui.time_in_target.main

data class ArticleUiModel(
    val title: String,
    val body: String,
)
