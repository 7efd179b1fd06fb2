/*
 * Shows a time picker dialog built from scrolling wheel columns for hour, minute and, in 12-hour
 * mode, AM/PM. The dialog keeps one selected index per wheel in state. Each WheelPickerColumn
 * starts at that index, reports the index under its centre band once scrolling stops, and the
 * dialog stores it. On confirm, drumrollPickerHourToHour24 turns the hour index and AM/PM index
 * into a 0–23 hour before onConfirm is called. Circular wheels repeat their list 500 times and
 * start near the middle, so the user can scroll either way.
 */
package com.elmetro.uiCompose.components.universalComponents.modals.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import com.elmetro.ui.theme.HiloTheme
import kotlin.math.abs
import kotlinx.coroutines.launch

/**
 * subtitle is passed to HiloDialog as the confirm button text and buttonText as the secondary
 * text; onConfirm always receives a 24-hour hour.
 */
@Composable
fun HiloDrumrollTimePickerDialog(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    onConfirm: (hour: Int, minute: Int) -> Unit,
    onDismiss: () -> Unit,
    buttonText: String? = null,
    initialHour: Int = 0,
    initialMinute: Int = 0,
    is24Hour: Boolean = false,
    isDismissible: Boolean = false,
) {
    // Labels are zero-padded; in 12-hour mode index 0 is "01" and index 11 is "12", which is the
    // mapping the conversion function relies on.
    val hourList =
        remember(is24Hour) {
            if (is24Hour) {
                (0..23).map { it.toString().padStart(2, '0') }
            } else {
                (1..12).map { it.toString().padStart(2, '0') }
            }
        }
    val minuteList = remember { (0..59).map { it.toString().padStart(2, '0') } }
    val amPmList = remember { listOf("AM", "PM") }

    // In 12-hour mode the index is a position in 01..12: initialHour 15 gives 15 % 12 = 3 and
    // index 2 ("03"), while 0 and 12 both give h = 0 and index 11 ("12").
    var selectedHourIndex by remember {
        mutableIntStateOf(
            if (is24Hour) initialHour else {
                val h = initialHour % 12
                if (h == 0) 11 else h - 1
            }
        )
    }
    // Minute labels run 00..59 in order, so a minute value is its own index.
    var selectedMinuteIndex by remember { mutableIntStateOf(initialMinute) }
    // Hours 0–11 select AM (index 0) and 12–23 select PM; in 24-hour mode this index is passed
    // along but ignored by the conversion.
    var selectedAmPmIndex by remember { mutableIntStateOf(if (initialHour < 12) 0 else 1) }

    // Wider side padding in 24-hour mode, where only two wheels share the row.
    val horizontalPadding = if (is24Hour) 48.dp else 16.dp

    HiloDialog(
        title = title,
        confirmText = subtitle,
        secondaryText = buttonText,
        onConfirm = {
            val finalHour24 =
                drumrollPickerHourToHour24(
                    selectedHourIndex,
                    selectedAmPmIndex,
                    is24Hour
                )
            onConfirm(finalHour24, selectedMinuteIndex)
        },
        onCancel = onDismiss,
        modifier = modifier,
        isDismissible = isDismissible,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding, vertical = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each wheel writes its settled index straight back into the dialog's state, which
            // onConfirm reads.
            WheelPickerColumn(
                items = hourList,
                selectedIndex = selectedHourIndex,
                onIndexChanged = { selectedHourIndex = it },
                modifier = Modifier.weight(1f)
            )

            Text(
                text = ":",
                style = HiloTheme.typography.paragraph2Medium,
                color = HiloTheme.colors.textPrimary,
                modifier = Modifier.padding(horizontal = 4.dp)
            )

            WheelPickerColumn(
                items = minuteList,
                selectedIndex = selectedMinuteIndex,
                onIndexChanged = { selectedMinuteIndex = it },
                modifier = Modifier.weight(1f)
            )

            // The AM/PM wheel has only two entries, so it is not circular.
            if (!is24Hour) {
                Spacer(modifier = Modifier.size(8.dp))
                WheelPickerColumn(
                    items = amPmList,
                    selectedIndex = selectedAmPmIndex,
                    onIndexChanged = { selectedAmPmIndex = it },
                    modifier = Modifier.weight(1f),
                    isCircular = false
                )
            }
        }
    }
}

/**
 * Maps wheel positions to a 0–23 hour. In 24-hour mode the index already is the hour. Otherwise
 * display hour = index + 1; 12 AM becomes 0, 12 PM stays 12, and other PM hours add 12, e.g. index
 * 2 ("03") with PM gives 2 + 13 = 15.
 */
private fun drumrollPickerHourToHour24(
    hourIndex: Int,
    amPmIndex: Int,
    is24Hour: Boolean
): Int {
    return if (is24Hour) {
        hourIndex
    } else {
        val displayHour = hourIndex + 1
        when {
            amPmIndex == 0 && displayHour == 12 -> 0
            amPmIndex == 0 -> displayHour
            amPmIndex == 1 && displayHour == 12 -> 12
            else -> hourIndex + 13
        }
    }
}

/**
 * Vertical wheel of 48dp rows in a 144dp box, three rows tall, where the middle row is the
 * selection. It reports through onIndexChanged only once scrolling has stopped. Later changes to
 * selectedIndex do not move the wheel, since both remembered states take it only at first
 * composition.
 */
@Composable
fun WheelPickerColumn(
    items: List<String>,
    selectedIndex: Int,
    onIndexChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
    isCircular: Boolean = true
) {
    // Used only to derive the centre offset in the collector below.
    val visibleItems = 3
    val listSize = items.size

    // For infinite scroll: start in the middle
    val lazyItemCount = if (isCircular) listSize * 500 else items.size
    // The start must be congruent to selectedIndex modulo listSize so that index % size maps back
    // to it: for minutes, lazyItemCount 30000, base 15000, 15000 - 0 + 25 = 15025 for minute 25.
    val initialListIndex = if (isCircular) {
        val base = lazyItemCount / 2
        base - (base % listSize) + selectedIndex
    } else {
        selectedIndex
    }

    // The lazy index becomes the first visible item; with the 48dp top padding that item sits in
    // the middle 48dp band.
    val listState = rememberLazyListState(initialListIndex.coerceAtLeast(0))
    // Uses the same list state, so flings end aligned to an item rather than between rows.
    val flingBehavior = rememberSnapFlingBehavior(lazyListState = listState)
    val coroutineScope = rememberCoroutineScope()
    // Lazy index of the centred row, updated during scrolling so the highlight, alpha and scale
    // follow the finger before any selection is reported.
    val currentVisibleIndex = remember { mutableIntStateOf(initialListIndex) }

    // Keyed on listState, so the collector starts once; its first emission, with no scroll in
    // progress, reports the starting index back immediately.
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex to listState.isScrollInProgress }
            .collect { (firstIndex, isScrolling) ->
                val centerIndexInLazyList = firstIndex + (visibleItems / 2) - 1
                // visibleItems / 2 - 1 is 1 - 1 = 0 by integer division, so the centre index
                // equals firstIndex, matching the one-row top padding.
                currentVisibleIndex.intValue = centerIndexInLazyList
                if (!isScrolling) {
                    // Only settled positions are reported, folded back to the real list: lazy
                    // index 15025 in the minute wheel gives 25.
                    val realIndex = centerIndexInLazyList % items.size
                    onIndexChanged(realIndex)
                }
            }
    }

    // Créer une NestedScrollConnection pour empêcher le scroll restant de remonter au parent
    val nestedScrollConnection = remember {
        // The wheel gets every delta first and then claims all leftover scroll and fling, so an
        // enclosing scrollable does not move when the wheel hits an end.
        object : NestedScrollConnection {
            override suspend fun onPostFling(
                consumed: Velocity,
                available: Velocity
            ): Velocity {
                return available // Consume all remaining velocity
            }

            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                return Offset.Zero // Consume nothing before the child
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                return available // Consume all remaining scroll
            }
        }
    }

    // The height fits three 48dp rows; nestedScroll sits on this box, so it acts as the parent
    // that sees the LazyColumn's leftovers.
    Box(
        modifier = modifier
            .height(144.dp)
            .nestedScroll(nestedScrollConnection),
        contentAlignment = Alignment.Center
    ) {
        // 48dp padding at the top and bottom lets the first and last items reach the centre band;
        // in the non-circular AM/PM wheel this is how both entries can be centred.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(vertical = 48.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            flingBehavior = flingBehavior
        ) {
            // Each lazy index shows items[index % size], so a circular wheel repeats its list 500
            // times.
            items(lazyItemCount) { index ->
                val realIndex = index % items.size
                val item = items[realIndex]
                val isSelected = index == currentVisibleIndex.value
                val distance = abs(index - currentVisibleIndex.intValue).toFloat()
                // Rows fade and shrink with distance from the centre: distance 0 gives alpha 1 and
                // scale 1, and any other row is clamped to 0.6 and 0.92.
                val itemAlpha = (1f - 0.4f * distance).coerceIn(0.6f, 1f)
                val itemScale = (1f - distance * 0.08f).coerceIn(0.92f, 1f)

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // Scroll to the row to center it
                            coroutineScope.launch {
                                // Making the tapped row the first visible item puts it in the
                                // centre band; the collector reports it once the scroll is no
                                // longer in progress.
                                listState.scrollToItem(index)
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = item,
                        modifier = Modifier.graphicsLayer {
                            alpha = itemAlpha
                            scaleX = itemScale
                            scaleY = itemScale
                        },
                        style = HiloTheme.typography.paragraph2,
                        color = if (isSelected) HiloTheme.colors.textPrimary else HiloTheme.colors.textSecondary,
                    )
                }
            }
        }

        // Overlay drawn over the list: two 1dp dividers, at 48dp and 97dp, frame the middle row as
        // the selection band.
        Column(modifier = Modifier.fillMaxWidth()) {
            Spacer(modifier = Modifier.height(48.dp))
            Divider(
                modifier = Modifier.padding(horizontal = 12.dp),
                color = HiloTheme.colors.borderMedium,
                thickness = 1.dp
            )
            Spacer(modifier = Modifier.height(48.dp))
            Divider(
                modifier = Modifier.padding(horizontal = 12.dp),
                color = HiloTheme.colors.borderMedium,
                thickness = 1.dp
            )
        }
    }
}
