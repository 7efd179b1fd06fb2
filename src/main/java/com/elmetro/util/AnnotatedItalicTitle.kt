/*
 * Builds a Compose styled string from a title, drawing the first occurrence of a given substring
 * in the italic IvyFontFamily and leaving the rest plain.
 */
package com.elmetro.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.withStyle
import com.elmetro.ui.theme.IvyFontFamily

fun annotatedTitleWithItalicSubstring(title: String, italicSubstring: String): AnnotatedString {
    return buildAnnotatedString {
        // An empty substring counts as not found; indexOf would return 0 and style nothing.
        val startIndex = if (italicSubstring.isEmpty()) -1 else title.indexOf(italicSubstring)
        if (startIndex < 0) {
            append(title)
        } else {
            // For example, title "A New Day" with substring "New" gives start 2: "A " is plain,
            // "New" is italic and " Day" is plain.
            append(title.substring(0, startIndex))
            withStyle(
                style = SpanStyle(
                    fontFamily = IvyFontFamily,
                    fontStyle = FontStyle.Italic,
                ),
            ) {
                append(italicSubstring)
            }
            append(title.substring(startIndex + italicSubstring.length))
        }
    }
}
