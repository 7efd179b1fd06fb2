/*
 * A collapsing top app bar with a back button, an optional action button and a title that shrinks
 * from a large block of up to three lines to a single line beside the back button as content
 * scrolls. The title's measured height sets the expanded bar height, which is written into the
 * scroll behavior's offset limit. The behavior's collapsedFraction then drives the bar height,
 * font size, title position and divider alpha. It also switches the host activity to edge-to-edge
 * with a transparent status bar. A preview renders the bar with only a back callback.
 */
package com.elmetro.uiCompose.components.universalComponents.appBars

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.sp
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.ui.theme.LatoFontFamily
import com.elmetro.uiCompose.components.HiloButtonStyleType

/**
 * ExpandedBarHeight is only an upper bound: the real expanded height comes from the measured title
 * and is clamped between the two bar heights.
 */
private val ExpandedBarHeight = 160.dp
private val CollapsedBarHeight = 56.dp
private val ExpandedTitleStart = 16.dp
private val CollapsedTitleStart = 56.dp
private val ExpandedTitleTop = 50.dp
private val CollapsedTitleTop = 18.dp

/**
 * With a null or empty title the bar stays at collapsed height. With a null scrollState it stays
 * expanded. The action button needs both subtitle and actionClick.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HiloTopAppBar(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    backgroundColor: Color = Color.Unspecified,
    isTitleCentered: Boolean = true,

    subtitle: String? = null,
    icon: ImageVector? = null,
    buttonStyle: HiloButtonStyleType? = HiloButtonStyleType.Filled,
    actionClick: (() -> Unit)? = null,
    scrollState: TopAppBarScrollBehavior? = null,

    @DrawableRes iconRes: Int? = null
) {
    val hasTitle = !title.isNullOrEmpty()
    // Color.Unspecified works as a marker meaning use the theme's backgroundAlt.
    val containerColor = if (backgroundColor == Color.Unspecified) {
        HiloTheme.colors.backgroundAlt
    } else {
        backgroundColor
    }

    val view = LocalView.current
    // The cast below needs the view's context to be a ComponentActivity, so edit mode (previews)
    // is skipped. SideEffect runs after every successful composition, so enableEdgeToEdge is
    // called again on each recomposition.
    if (!view.isInEditMode) {
        SideEffect {
            val context = view.context
            (context as ComponentActivity).enableEdgeToEdge(
                statusBarStyle = SystemBarStyle.light(
                    android.graphics.Color.TRANSPARENT,
                    android.graphics.Color.TRANSPARENT
                )
            )
        }
    }

    val density = LocalDensity.current
    // Measured height of the title text, used to size the expanded bar
    var titleHeight by remember(title) { mutableIntStateOf(0) }
    // titleHeight is whatever the last text layout measured, at the current font size and line
    // limit. For example, an 80 dp title gives 80 + 50 + 8 = 138 dp. Before the first layout it is
    // 0, giving 58 dp. A 120 dp title gives 178, which is clamped to 160 dp.
    val expandedHeight = (with(density) { titleHeight.toDp() } + ExpandedTitleTop + 8.dp)
        .coerceIn(CollapsedBarHeight, ExpandedBarHeight)
    val expandedHeightPx = with(density) { expandedHeight.toPx() }
    val collapsedHeightPx = with(density) { CollapsedBarHeight.toPx() }
    // Let the scroll behavior shrink the bar from its expanded to its collapsed height
    SideEffect {
        // The limit is negative, for example 56 - 138 = -82 dp in pixels. The Material3 state
        // keeps heightOffset between this limit and 0 and reports collapsedFraction as offset
        // divided by limit.
        scrollState?.state?.heightOffsetLimit = collapsedHeightPx - expandedHeightPx
    }

    // Without a title the bar is pinned fully collapsed whatever the scroll. A missing scroll
    // behavior reads as 0, which is fully expanded.
    val collapsedFraction = if (hasTitle) {
        (scrollState?.state?.collapsedFraction ?: 0f).coerceIn(0f, 1f)
    } else {
        1f
    }
    // At fraction 0.5 with a 138 dp expanded height, the bar is 97 dp, the font is 24 sp, and the
    // title sits 36 dp from the start and 34 dp from the top.
    val toolbarHeight = lerp(expandedHeight, CollapsedBarHeight, collapsedFraction)
    val titleFontSize = lerp(30.sp, 18.sp, collapsedFraction)
    val titleStart = lerp(ExpandedTitleStart, CollapsedTitleStart, collapsedFraction)
    val titleTop = lerp(ExpandedTitleTop, CollapsedTitleTop, collapsedFraction)

    Surface(
        modifier = modifier.fillMaxWidth(),
        color = containerColor
    ) {
        // statusBarsPadding comes before height, so the Surface is the status bar inset plus
        // toolbarHeight, and the animated height covers only the area below the status bar.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .height(toolbarHeight)
        ) {
            // The row keeps the collapsed height and is pinned to the top of the Box, so the back
            // and action buttons do not move while the title slides beneath or beside them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 16.dp)
                    .height(CollapsedBarHeight),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = onBackClick) {
                    // With tint Unspecified, a custom drawable keeps its own colors. The default
                    // arrow takes the current content color instead.
                    if (iconRes != null) {
                        Icon(
                            painter = painterResource(iconRes),
                            contentDescription = null,
                            tint = Color.Unspecified
                        )
                    } else {
                        Icon(
                            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                            contentDescription = null,
                            modifier = Modifier.padding(4.dp)
                        )
                    }
                }
                Spacer(modifier = Modifier.weight(1f))
                // subtitle is the button's label. Only Outlined selects the outlined button; any
                // other style, including null, gives the filled Button.
                if (subtitle != null && actionClick != null) {
                    if (buttonStyle == HiloButtonStyleType.Outlined) {
                        OutlinedButton(
                            onClick = actionClick,
                            modifier = Modifier.height(40.dp),
                            shape = RoundedCornerShape(8.dp),
                            colors = ButtonDefaults.outlinedButtonColors(
                                contentColor = HiloTheme.colors.brandPrimaryMedium
                            ),
                            border = BorderStroke(1.dp, HiloTheme.colors.brandPrimaryMedium)
                        ) {
                            if (icon != null) {
                                Icon(
                                    imageVector = icon,
                                    contentDescription = null,
                                    modifier = Modifier.size(18.dp)
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                            }
                            Text(text = subtitle, fontWeight = FontWeight.Bold)
                        }
                    } else {
                        Button(
                            onClick = actionClick,
                            modifier = Modifier.height(40.dp),
                            shape = RoundedCornerShape(8.dp)
                        ) {
                            if (icon != null) {
                                Icon(
                                    imageVector = icon,
                                    contentDescription = null,
                                    modifier = Modifier.size(18.dp)
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                            }
                            Text(text = subtitle, fontWeight = FontWeight.Bold)
                        }
                    }
                }
            }

            if (hasTitle) {
                // The title is drawn over the Box rather than inside the row, so its padding can
                // interpolate freely between the expanded and collapsed positions.
                Text(
                    text = title,
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(start = titleStart, top = titleTop),
                    color = HiloTheme.colors.textPrimary,
                    maxLines = if (collapsedFraction > 0.5f) 1 else 3,
                    onTextLayout = { titleHeight = it.size.height },
                    style = TextStyle(
                        fontSize = titleFontSize,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = LatoFontFamily
                    )
                )
            }

            // This flag only gates the bottom divider. The divider's alpha follows
            // collapsedFraction, so it is invisible when expanded and fully opaque when collapsed.
            if (isTitleCentered) {
                HorizontalDivider(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .graphicsLayer { alpha = collapsedFraction },
                    color = HiloTheme.colors.borderDivider
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
fun HiloTopAppBarPreview() {
    HiloTheme {
        // With no title the preview shows the bar at collapsed height with no action button, and
        // edit mode skips the edge-to-edge call.
        HiloTopAppBar(onBackClick = {})
    }
}
