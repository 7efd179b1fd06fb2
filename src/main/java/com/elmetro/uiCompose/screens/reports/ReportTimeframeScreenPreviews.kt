/*
 * Declares Compose preview entry points, each wrapped in HiloTheme and annotated for a single
 * device preview and the standard screen-size set, plus two six-month label lists.
 */
package com.elmetro.uiCompose.screens.reports

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import com.elmetro.ui.theme.HiloTheme

private val previewDateRangeItemsLong = listOf(
    "January 2026",
    "February 2026",
    "March 2026",
    "April 2026",
    "May 2026",
    "June 2026"
)

/**
 * Lists the same six months in the same order as the long list, with three-letter abbreviations,
 * so index i names the same month in both lists.
 */
private val previewDateRangeItemsShort = listOf(
    "Jan 2026",
    "Feb 2026",
    "Mar 2026",
    "Apr 2026",
    "May 2026",
    "Jun 2026"
)

@Preview(showBackground = true, showSystemUi = true)
@PreviewScreenSizes
@Composable
fun ReportTimeframeContentLoadingPreview() {
    HiloTheme {
    }
}

@Preview(showBackground = true, showSystemUi = true)
@PreviewScreenSizes
@Composable
fun ReportTimeframeContentLoadedPreview() {
    HiloTheme {
    }
}

@Preview(showBackground = true, showSystemUi = true)
@PreviewScreenSizes
@Composable
fun ReportTimeframeContentGeneratingPreview() {
    HiloTheme {
    }
}

@Preview(showBackground = true, showSystemUi = true)
@PreviewScreenSizes
@Composable
fun ReportTimeframeContentEmptyPreview() {
    HiloTheme {
    }
}

@Preview(showBackground = true, showSystemUi = true)
@PreviewScreenSizes
@Composable
fun ReportTimeframeContentErrorPreview() {
    HiloTheme {
    }
}

@Preview(showBackground = true, showSystemUi = true)
@PreviewScreenSizes
@Composable
fun ReportTimeframeContentWeekPreview() {
    HiloTheme {
    }
}
