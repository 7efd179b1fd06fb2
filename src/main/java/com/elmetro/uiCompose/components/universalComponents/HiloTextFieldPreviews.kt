/*
 * Preview stacking two HiloTextInputField instances with a 16.dp gap. One holds a value with a
 * placeholder set. The other has an empty value and an error message.
 */
package com.elmetro.uiCompose.components.universalComponents

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
private fun HiloTextInputFieldPlaceholderPreview() {
    Column(modifier = Modifier.fillMaxWidth()) {
        HiloTextInputField(
            "John",
            "First name",
            {},
            {},
            placeholderText = "Enter first name",
        )

        Spacer(Modifier.height(16.dp))

        // An empty value paired with errorMsg previews the field's error case next to the filled
        // field above.
        HiloTextInputField(
            "",
            "Last name",
            {},
            {},
            placeholderText = "Enter last name",
            errorMsg = "Cannot be empty",
        )
    }
}
