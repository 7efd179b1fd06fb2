/*
 * Renders an editable weekly sync reminder as a card built from a SyncReminderScheduleUiState. The
 * card shows a delete icon with a header, a picker field showing the formatted sync time, and a
 * row of seven weekday chips that mark the days in the set. The card keeps no state of its own.
 * Taps on delete, the time field or a chip go out through the callbacks, so the caller must update
 * the state for the card to redraw with the change.
 */
package com.elmetro.uiCompose.screens.syncreminders.edit

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elmetro.R
import com.elmetro.domain.enums.AKTWeekday
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.ui.util.getShortDayName
import com.elmetro.uiCompose.components.universalComponents.HiloPickerField

/**
 * The caller owns the state: tapping a chip only reports that weekday to onWeekdaySelected, and
 * the chip's look changes only once a new state with the updated weekdays set is passed back in.
 */
@Composable
fun SyncReminderScheduleCard(
    state: SyncReminderScheduleUiState,
    is24Hour: Boolean,
    onWeekdaySelected: (AKTWeekday) -> Unit,
    onTimeClick: () -> Unit,
    onDeleteClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    // The context is read once here because getShortDayName needs it for each of the seven chip
    // labels inside the loop.
    val context = LocalContext.current

    Surface(
        modifier = modifier.fillMaxWidth(),

        shape = RoundedCornerShape(12.dp),
        color = HiloTheme.colors.backgroundSurfaceUi
    ) {

        Column(
            modifier = Modifier
                .padding(horizontal = HiloTheme.spacing.space12)
        ) {

            Column(modifier = Modifier) {

                Spacer(modifier = Modifier.height(HiloTheme.spacing.space12))

                // Header (Delete)
                Row(verticalAlignment = Alignment.CenterVertically) {

                    // The delete icon is the tap target itself, kept at 28 dp, and
                    // Color.Unspecified leaves the drawable's own colours in place.
                    Icon(
                        painter = painterResource(R.drawable.ic_medications_delete),
                        contentDescription = null,
                        modifier = Modifier
                            .clickable(onClick = onDeleteClick)
                            .size(28.dp),
                        tint = Color.Unspecified
                    )

                    Spacer(modifier = Modifier.width(HiloTheme.spacing.space12))

                    Text(
                        text =stringResource(com.elmetro.translations.R.string.Onboarding_Goals_sync_schedule_header),
                        style = HiloTheme.typography.paragraph2Medium,
                        color = HiloTheme.colors.textPrimary
                    )
                }

                Spacer(modifier = Modifier.height(HiloTheme.spacing.space12))



                // The time is shown as text formatted by AKTDateTimeUtil in 12- or 24-hour style
                // according to is24Hour. The field only reports taps, so picking a new time is
                // left to the caller.
                HiloPickerField(
                    text = AKTDateTimeUtil.formatTime(state.syncTime,is24Hour),

                    onClick = onTimeClick,
                    backgroundColor = HiloTheme.colors.backgroundAlt
                )
            }

            Spacer(modifier = Modifier.height(HiloTheme.spacing.space16))


            // Weekday row
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(HiloTheme.spacing.space8)


            ) {
                // The chips run Monday to Sunday, and each weekday is paired with the number
                // passed to getShortDayName, which counts Sunday as 1 and Monday as 2. The list
                // order sets the screen order, so Sunday, paired with 1, still comes last.
                listOf(
                    AKTWeekday.MONDAY to 2,
                    AKTWeekday.TUESDAY to 3,
                    AKTWeekday.WEDNESDAY to 4,
                    AKTWeekday.THURSDAY to 5,
                    AKTWeekday.FRIDAY to 6,
                    AKTWeekday.SATURDAY to 7,
                    AKTWeekday.SUNDAY to 1
                ).forEach { (weekday, value) ->

                    val label = getShortDayName(value, context)
                    // Selection is a set lookup, so a weekday in the set more than once is
                    // impossible, and an empty set leaves all seven chips unselected.
                    val isSelected = weekday in state.weekdays

                    // weight(1f) on each chip splits the row width into seven equal parts after
                    // the space8 gaps. The height is fixed at 80 dp so every chip lines up.
                    WeekDayChip(
                        text = label,
                        selected = isSelected,
                        onClick = { onWeekdaySelected(weekday) },
                        modifier = Modifier
                            .weight(1f)
                            .height(80.dp)
                    )
                }
            }

            Spacer(modifier = Modifier.height(HiloTheme.spacing.space12))

        }
    }
}

/**
 * Draws one day chip with its label in the top half and a tick in the bottom half. Being selected
 * changes only the border colour and whether the tick shows.
 */
@Composable
private fun WeekDayChip(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val borderColor = if (selected)
        HiloTheme.colors.brandPrimaryMedium
    else
        HiloTheme.colors.borderMedium

    // Using the clickable Surface overload makes the whole chip area, not just its text, respond
    // to taps.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        color = HiloTheme.colors.backgroundPrimary,
        border = BorderStroke(1.dp, borderColor)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = HiloTheme.spacing.space8)
        ) {

            // Both boxes use weight(1f), so the label and the tick each take half of the height
            // left after the vertical padding and the middle spacer.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = text,
                    style = HiloTheme.typography.paragraph3,
                    color = HiloTheme.colors.textPrimary
                )
            }

            Spacer(modifier = Modifier.height(HiloTheme.spacing.space8))


            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // The tick keeps its space and is only hidden when not selected
                Icon(
                    painter = painterResource(R.drawable.ic_tick_hillo),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .alpha(if (selected) 1f else 0f),
                    tint = HiloTheme.colors.brandPrimaryMedium
                )

            }
        }
    }
}
