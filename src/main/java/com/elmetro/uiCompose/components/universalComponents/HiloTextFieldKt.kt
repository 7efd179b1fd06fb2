package com.elmetro.uiCompose.components.universalComponents

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elmetro.R
import com.elmetro.ui.theme.HiloTheme

/**
 * Text Field Component.
 *
 * Standard text field. The border turns to the negative color if an error message is set.
 *
 * @param value Originating Text value of field.
 * @param onChange Text Change Value.
 * @param onDone Called when the field loses focus after having been focused.
 * @param modifier optional custom modifier
 * @param placeholderText placeholder text shown while the field is empty
 * @param errorMsg Error message to display.
 * @param label text field label
 * @param showCharacterCount whether to show the current character count next to the label
 * @param maxLength maximum character length, will stop text input once limit is reached.
 * @param keyboardType keyboard type used for input
 */
@Composable
public fun HiloTextInputField(
    value: String,
    label: String,
    onChange: (String) -> Unit,
    onDone: () -> Unit,
    modifier: Modifier = Modifier,
    placeholderText: String = "",
    errorMsg: String? = null,
    showCharacterCount: Boolean = false,
    maxLength: Int? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
) {
    // Remembered so the flag survives recomposition; it starts false and, once set, is never
    // cleared here.
    val hasBeenFocused: MutableState<Boolean> = remember { mutableStateOf(false) }
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = label,
                color = HiloTheme.colors.textPrimary,
                style = HiloTheme.typography.label,
            )

            if (showCharacterCount) {
                // The count is String.length, so it counts UTF-16 units, matching the check
                // against maxLength.
                Text(
                    text = value.length.toString(),
                    color = HiloTheme.colors.textSecondary,
                    style = HiloTheme.typography.label,
                )
            }
        }
        Spacer(modifier = Modifier.height(HiloTheme.spacing.space8))
        // Indicator colors are transparent so the border modifier, not the default underline,
        // shows the normal and error states.
        TextField(
            value = value,
            onValueChange = {
                if (maxLength == null || it.length <= maxLength) {
                    // An edit that would pass maxLength is dropped whole, not trimmed, so pasting
                    // 5 characters into a field at 8 of 10 leaves it unchanged. A maxLength of 0
                    // allows only the empty string.
                    onChange(it)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = if (errorMsg != null) HiloTheme.colors.borderNegative else HiloTheme.colors.borderMedium,
                    shape = HiloTheme.shapes.medium,
                )
                .onFocusChanged { state ->
                    if (state.isFocused) {
                        // Marks that the field has actually held focus, so the unfocused state
                        // reported before any focus does not call onDone.
                        hasBeenFocused.value = true
                    } else if (hasBeenFocused.value) {
                        // Runs on every loss of focus after the first focus, since the flag stays
                        // true.
                        onDone()
                    }
                },
            keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType,
            ),
            shape = HiloTheme.shapes.medium,
            singleLine = true,
            isError = errorMsg != null,
            colors = TextFieldDefaults.colors(
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                errorIndicatorColor = Color.Transparent,
                unfocusedPlaceholderColor = HiloTheme.colors.textQuaternary,
                focusedPlaceholderColor = HiloTheme.colors.textQuaternary,
            ),
            placeholder = {
                if (placeholderText.isNotEmpty()) {
                    // Leaves the placeholder slot empty when no placeholderText is given.
                    Text(text = placeholderText)
                }
            },
        )
        // Any non-null errorMsg, even an empty one, turns the border negative and shows this row.
        if (errorMsg != null) {
            Spacer(modifier = Modifier.height(4.dp))
            Row (
                verticalAlignment = Alignment.CenterVertically,
            ){
                // No content description, because the message text beside the icon carries the
                // meaning.
                Icon(
                    painter = painterResource(id = R.drawable.ic_error_info),
                    contentDescription = null,
                    tint = HiloTheme.colors.textNegative,
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = errorMsg,
                    style = HiloTheme.typography.paragraph3,
                    color = HiloTheme.colors.textNegative)
            }
        }
    }
}

@Preview(name = "Hilo Text Field Component", showBackground = true, widthDp = 360, heightDp = 400)
@Composable
public fun HiloTextInputFieldPreview() {
    HiloTheme {
        Column {
            HiloTextInputField(
                value = "",
                label = "Email Address",
                onChange = {},
                onDone = {},
            )
            Spacer(modifier = Modifier.height(40.dp))

            HiloTextInputField(
                value = "test",
                label = "Email Address",
                onChange = {},
                showCharacterCount = true,
                onDone = {},
            )
        }
    }
}
