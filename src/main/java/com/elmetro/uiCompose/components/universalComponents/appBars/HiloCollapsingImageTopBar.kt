/*
 * Draws a top app bar that shrinks from an image header to a plain bar as the given scroll
 * behaviour collapses, with a close button held in the top strip. One collapsed fraction drives
 * the bar height, the background colour, the image fade-out and the divider fade-in together. One
 * side effect switches the hosting activity to edge-to-edge with a transparent status bar. Another
 * writes the collapsible range into the scroll state, so its offset limit matches this bar's
 * geometry. Without a scroll behaviour the bar stays fully expanded.
 */
package com.elmetro.uiCompose.components.universalComponents.appBars

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import com.elmetro.R
import com.elmetro.ui.theme.HiloTheme

private val CollapsedBarHeight = 56.dp
private val ImageHeight = 160.dp
/**
 * Expanded height is 56 + 160 = 216dp.
 */
private val ExpandedBarHeight = CollapsedBarHeight + ImageHeight

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HiloCollapsingImageTopBar(
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    collapsingState: TopAppBarScrollBehavior? = null,
) {
    val view = LocalView.current
    // Skipped in edit mode because the context is cast to ComponentActivity; SideEffect runs after
    // each successful recomposition.
    if (!view.isInEditMode) {
        SideEffect {
            (view.context as ComponentActivity).enableEdgeToEdge(
                statusBarStyle = SystemBarStyle.light(
                    android.graphics.Color.TRANSPARENT,
                    android.graphics.Color.TRANSPARENT
                )
            )
        }
    }

    val density = LocalDensity.current
    val expandedHeightPx = with(density) { ExpandedBarHeight.toPx() }
    val collapsedHeightPx = with(density) { CollapsedBarHeight.toPx() }

    // Keep the scroll behaviour's offset limit in sync with the collapsible part of the bar.
    SideEffect {
        val state = collapsingState?.state
        // The limit is negative, e.g. at density 2 it is 112 - 432 = -320px, and the offset may
        // range from this up to 0.
        val limit = collapsedHeightPx - expandedHeightPx
        if (state != null && state.heightOffsetLimit != limit) {
            state.heightOffsetLimit = limit
            // Clamping keeps an existing offset inside the new range when the limit changes, for
            // example after a density change.
            state.heightOffset = state.heightOffset.coerceIn(limit, 0f)
        }
    }

    // A null behaviour gives 0, which means fully expanded.
    val progress = (collapsingState?.state?.collapsedFraction ?: 0f).coerceIn(0f, 1f)

    // At progress 0.5 the height is 136dp, halfway between 216dp and 56dp.
    val barHeight = lerp(ExpandedBarHeight, CollapsedBarHeight, progress)
    val containerColor =
        lerp(HiloTheme.colors.backgroundAlt, HiloTheme.colors.backgroundPrimary, progress)

    Surface(modifier = modifier.fillMaxWidth(), color = containerColor) {
        // statusBarsPadding comes before height, so the inset is added on top of barHeight rather
        // than taken from it; clipToBounds crops the content as the box shrinks.
        Box(modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .height(barHeight)
            .clipToBounds()
        ) {
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ExpandedBarHeight)
                    .align(Alignment.TopCenter)
                    .graphicsLayer { alpha = 1f - progress },
                contentScale = ContentScale.Crop,
            )
            // The button area stays at collapsed height and is anchored to the top, so the close
            // button does not move while the bar shrinks.
            Box(modifier = Modifier
                .align(Alignment.TopStart)
                .height(CollapsedBarHeight)
                .padding(start = 8.dp),
                contentAlignment = Alignment.CenterStart) {
                IconButton(onClick = onClick) {
                    Icon(
                        painterResource(R.drawable.ic_close_circle_white),
                        null,
                        modifier = Modifier.size(32.dp),
                        tint = Color.Unspecified
                    )
                }
            }
            // The divider's alpha follows progress, so it is invisible when expanded and fully
            // shown when collapsed.
            HorizontalDivider(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .graphicsLayer { alpha = progress },
                color = HiloTheme.colors.borderDivider
            )
        }
    }
}
