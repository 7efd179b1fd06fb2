/*
 * Shows HiloMeasurementEducationScreen in the IDE preview with two sets of sample content that
 * explain gaps in blood pressure readings. Each preview passes a header illustration through
 * iconRes, a title, and a list of MeasurementEducationUiModel entries that pair an icon with a
 * title and a description. Each also passes a no-op onBackClick, so back does nothing. The first
 * preview uses com.elmetro.R drawables and also sets subtitle and header. The second draws its
 * drawables from the resources module's R, imported as ResourcesR, and passes fewer arguments.
 * Neither preview is wrapped in a theme.
 */
package com.elmetro.uiCompose.components.templateScreens

import com.elmetro.R
import com.elmetro.resources.R as ResourcesR

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Lists seven reasons, each with its own drawable and description. They are handed to the screen
 * in the order they are written, so reordering the list changes the order the screen receives
 * them.
 */
@Composable
@Preview
fun measurementNotTakenPreview() {
    // subtitle and header are named arguments, so they can follow items here wherever they sit in
    // the screen's parameter list. Dropping either one would make the screen use its default value
    // for it.
    HiloMeasurementEducationScreen(
        iconRes = R.drawable.img_data_gap,
        title = "Why wasn’t my blood pressure measured?",
        items = listOf(
            MeasurementEducationUiModel(
                icon = R.drawable.ic_ekg,
                title = "Physical activity",
                description = "Blood pressure readings are taken when you are at rest and still. If you are physically active or moving your wrist, accurate readings cannot be taken."
            ),
            MeasurementEducationUiModel(
                icon = R.drawable.ic_bracelet_item,
                title = "Bracelet strap fit",
                description = "If your Hilo band is too loose or too tight, accurate readings cannot be taken. Make sure it rests firmly and comfortably on the skin. To check the correct fit, you should be able to slide a pencil between the strap and your wrist."
            ),
            MeasurementEducationUiModel(
                icon = R.drawable.ic_initialization_missed,
                title = "Calibration missed",
                description = "The Hilo Band must be recalibrated every 30 days after first configuration. Your blood pressure will not be measured if this monthly calibration is missed."
            ),
            MeasurementEducationUiModel(
                icon = R.drawable.ic_cold_hands,
                title = "Cold hands",
                description = "When your hands are cold, the blood vessels constrict. To ensure a successful and accurate blood pressure reading, rub your hands together, or keep your hands warm."
            ),
            MeasurementEducationUiModel(
                icon = R.drawable.ic_syncing_in_progress,
                title = "Syncing in progress",
                description = "It can take a few seconds for data to be analysed by the Hilo system. If there's an unusually long delay, check your internet connection."
            ),
            MeasurementEducationUiModel(
                icon = R.drawable.ic_bracelet_out,
                title = "Hilo Band is out of battery",
                description = "To ensure you get blood pressure readings throughout the day, make sure your battery is properly charged."
            ),
            MeasurementEducationUiModel(
                icon = R.drawable.ic_bracelet_was_not_worn,
                title = "Hilo Band was not worn",
                description = "If you have removed your Hilo Band for any reason, make sure to put it back on."
            ),
        ),
        subtitle = "To ensure clinical accuracy, your resting blood pressure is measured while you are seated at rest. This will ensure you get the most reliable data.",
        header = "Common reasons why your blood pressure wasn't measured:",
        onBackClick = {},
    )
}

/**
 * The optional arguments it leaves out are subtitle and header, the two that
 * measurementNotTakenPreview sets. Because of the empty item title, this preview shows how the
 * screen lays out an entry that has only an icon and a description.
 */
@Composable
@Preview
fun exerciseMeasurementPreview() {
    // Only the required arguments are passed, so subTitle and description fall back to
    // HiloMeasurementEducationScreen's defaults. The drawables come from the resources module's R,
    // not com.elmetro.R. The single item has an empty title. Its details string uses pairs of "\n"
    // to split one text into three paragraphs.
    HiloMeasurementEducationScreen(
        iconRes = ResourcesR.drawable.img_exerice_gap,
        title = "Exercise",
        items = listOf(
            MeasurementEducationUiModel(
                icon = ResourcesR.drawable.ic_chart_movement,
                title = "",
                description = "Blood pressure readings are taken when you are at rest and still.\n" +
                        "\n" +
                        "If you are physically active or moving your wrist, accurate readings cannot be taken." +
                        "\n" +
                        "\n" +
                        "Once you stop and rest, readings will resume automatically."
            ),
        ),
        onBackClick = {},
    )
}
