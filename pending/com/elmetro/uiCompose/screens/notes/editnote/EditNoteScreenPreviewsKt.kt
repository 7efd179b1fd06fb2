/*
 * Four composables render EditNoteScreen inside HiloTheme, each passing only a NavController from
 * rememberNavController and no other arguments.
 */
package com.elmetro.uiCompose.screens.notes.editnote

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.elmetro.ui.theme.HiloTheme

/**
 * rememberNavController keeps the same controller across recompositions of this preview.
 */
@Composable
fun EditNoteScreenPreview() = HiloTheme {
    EditNoteScreen(navController = rememberNavController())
}

@Composable
fun EditNoteScreenValidationErrorPreview() = HiloTheme {
    EditNoteScreen(navController = rememberNavController())
}

@Composable
fun EditNoteScreenApiErrorPreview() = HiloTheme {
    EditNoteScreen(navController = rememberNavController())
}

@Composable
fun EditNoteScreenDeleteConfirmationPreview() = HiloTheme {
    EditNoteScreen(navController = rememberNavController())
}
