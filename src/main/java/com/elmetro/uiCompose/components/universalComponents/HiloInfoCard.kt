/*
 * Draws an information card: a rounded, bordered surface holding a row with a title and subtitle
 * column and an optional trailing slot. The title sits over a highlight bar whose width is the
 * title's measured layout width. That width is kept in remembered state and converted from pixels
 * to dp. The text column takes whatever width the trailing content leaves.
 */
package com.elmetro.uiCompose.components.universalComponents

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.ui.theme.GlobalTilt
import com.elmetro.ui.theme.LatoFontFamily
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun HiloInfoCard(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null
) {
    val theme = HiloTheme
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        color = theme.colors.backgroundSurfaceSemanticsInformation,
        border = BorderStroke(1.dp, theme.colors.brandPrimaryLight),

        ) {

        Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Holds the title's laid-out width in pixels. It starts at 0, so the first frame draws
            // a zero-width bar. When onTextLayout sets it, the Spacer recomposes at the measured
            // width. The remember keeps the value across recompositions.
            var textWidth by remember { mutableStateOf(0) }
            val density = LocalDensity.current
            // weight(1f) makes the column fill the width left after the spacer and trailing
            // content are measured. Long titles and subtitles then wrap instead of pushing the
            // slot out of the row.
            Column(modifier = Modifier.weight(1f)) {
                Box {
                    // Highlight bar behind the bottom of the title, as wide as the measured title text.
                    Spacer(
                        Modifier
                            .align(Alignment.BottomStart)
                            .width(with(density) { textWidth.toDp() })
                            .height(7.dp)
                            .background(GlobalTilt, RectangleShape)
                    )
                    // Declared after the bar inside the Box, so the text paints over it.
                    // includeFontPadding = false drops the extra font padding, which brings the
                    // text's bottom edge closer to the bottom-aligned bar. For example, a title
                    // laid out 120 px wide at density 2 gives a 60.dp bar.
                    Text(
                        text = title,
                        color = theme.colors.textPrimary,
                        style = TextStyle(
                            fontFamily = LatoFontFamily,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            platformStyle = PlatformTextStyle(includeFontPadding = false)
                        ),
                        onTextLayout = {
                            textWidth = it.size.width
                        })
                }

                Spacer(Modifier.height(9.dp))

                Text(
                    text = subtitle,
                    color = theme.colors.textSecondary,
                    style = theme.typography.paragraph2,
                )
            }
            // With no content, neither the gap nor the slot is emitted, so the column runs to the
            // row's right padding.
            if (content != null) {
                Spacer(Modifier.width(8.dp))
                content()
            }
        }
    }

}
