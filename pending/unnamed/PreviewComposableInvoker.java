/*
 * Dispatches to one of thirty Compose preview functions. Each instance holds a variant number and
 * a changed value. Given a composer and an integer, invoke calls the helper the variant selects,
 * passing changed, the composer and the integer in that order, and returns the helper's result
 * unchanged.
 */
package unnamed;

import com.elmetro.uiCompose.components.featureSpecificComponents.HiloSelectionRowKt;
import com.elmetro.uiCompose.components.templateScreens.HiloScreenPreviewsKt;
import com.elmetro.uiCompose.components.universalComponents.HiloPickerFieldPreviewsKt;
import com.elmetro.uiCompose.components.universalComponents.HiloTextFieldKt;
import com.elmetro.uiCompose.components.universalComponents.appBars.HiloTopAppBarKt;
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloWeightPickerDialogPreviewsKt;
import com.elmetro.uiCompose.components.universalComponents.modals.savingModal.HiloSavingModalPreviewsKt;
import com.elmetro.uiCompose.screens.medications.add.MedicationAddScreensPreviewsKt;
import com.elmetro.uiCompose.screens.medications.edit.MedicationEditScreenPreviewsKt;
import com.elmetro.uiCompose.screens.medications.education.MedicationEducationScreenPreviewsKt;
import com.elmetro.uiCompose.screens.medications.list.MedicationListScreenPreviewsKt;

import kotlin.jvm.functions.Function2;

public final class PreviewComposableInvoker implements Function2 {
    /**
     * Picks the preview in invoke. Values 0 through 28 are explicit, and any other value,
     * negatives included, reaches the default branch.
     */
    public final int variant;
    /**
     * Passed unchanged as the first argument to every helper, ahead of the composer.
     */
    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerContext composer = (ComposerContext) obj;
        // Unboxing means a null second argument throws NullPointerException before any preview
        // runs. A non-Integer second argument throws ClassCastException, as does a first argument
        // that is not a ComposerContext.
        int intValue = (Integer) obj2;
        // Each variant renders a different preview
        switch (this.variant) {
            // Variants 0 to 2 cover the picker field's label, selection and empty previews.
            case 0:
                return HiloPickerFieldPreviewsKt.recomposeLabelPreview(this.changed, composer, intValue);
            case 1:
                return HiloPickerFieldPreviewsKt.recomposeSelectionPreview(this.changed, composer, intValue);
            case 2:
                return HiloPickerFieldPreviewsKt.recomposeEmptyPreview(this.changed, composer, intValue);
            // Variants 3 and 4 show the saving modal in its saving and saved states.
            case 3:
                return HiloSavingModalPreviewsKt.renderSavingPreview(this.changed, composer, intValue);
            case 4:
                return HiloSavingModalPreviewsKt.renderSavedPreview(this.changed, composer, intValue);
            // Variants 5 to 7 are screen-template previews: one without a bottom bar, the default
            // layout, and one whose app bar stays collapsed.
            case 5:
                return HiloScreenPreviewsKt.invokeNoBottomBarPreview(this.changed, composer, intValue);
            case 6:
                return HiloScreenPreviewsKt.invokeHiloScreenPreview(this.changed, composer, intValue);
            case 7:
                return HiloScreenPreviewsKt.invokeAlwaysCollapsedAppBarPreview(this.changed, composer, intValue);
            // Variants 8 to 10 each render one component preview: a selection row, a text field
            // and a top app bar.
            case 8:
                return HiloSelectionRowKt.invokeHiloSelectionRowPreview(this.changed, composer, intValue);
            case 9:
                return HiloTextFieldKt.renderPreview(this.changed, composer, intValue);
            case 10:
                return HiloTopAppBarKt.recomposeHiloTopAppBarPreview(this.changed, composer, intValue);
            // Variants 11 and 12 show the weight picker dialog in imperial and in metric units.
            case 11:
                return HiloWeightPickerDialogPreviewsKt.replayImperialPreview(this.changed, composer, intValue);
            case 12:
                return HiloWeightPickerDialogPreviewsKt.replayMetricPreview(this.changed, composer, intValue);
            // Variants 13 to 19 are the medication-add previews: times, dialogs, entry modes,
            // validation errors and an info message.
            case 13:
                return MedicationAddScreensPreviewsKt.invokeWithTimesPreview(this.changed, composer, intValue);
            case 14:
                return MedicationAddScreensPreviewsKt.invokeAlarmPermissionDialogPreview(this.changed, composer, intValue);
            case 15:
                return MedicationAddScreensPreviewsKt.invokeConfirmDialogPreview(this.changed, composer, intValue);
            case 16:
                return MedicationAddScreensPreviewsKt.invokeManualEntryPreview(this.changed, composer, intValue);
            case 17:
                return MedicationAddScreensPreviewsKt.invokeFromSearchPreview(this.changed, composer, intValue);
            case 18:
                return MedicationAddScreensPreviewsKt.invokeValidationErrorsPreview(this.changed, composer, intValue);
            case 19:
                return MedicationAddScreensPreviewsKt.invokeInfoMessagePreview(this.changed, composer, intValue);
            // Variants 20 to 27 are the medication-edit previews, covering dialogs, validation,
            // loading, data and permission states.
            case 20:
                return MedicationEditScreenPreviewsKt.invokeDeleteDialogPreviewContent(this.changed, composer, intValue);
            case 21:
                return MedicationEditScreenPreviewsKt.invokeValidationErrorsPreviewContent(this.changed, composer, intValue);
            case 22:
                return MedicationEditScreenPreviewsKt.invokeConfirmDialogPreviewContent(this.changed, composer, intValue);
            case 23:
                return MedicationEditScreenPreviewsKt.invokeSavingOrDeletingFailedDialogPreviewContent(this.changed, composer, intValue);
            case 24:
                return MedicationEditScreenPreviewsKt.invokeLoadingPreviewContent(this.changed, composer, intValue);
            case 25:
                return MedicationEditScreenPreviewsKt.invokeInfoMessagePreviewContent(this.changed, composer, intValue);
            case 26:
                return MedicationEditScreenPreviewsKt.invokeWithDataPreviewContent(this.changed, composer, intValue);
            case 27:
                return MedicationEditScreenPreviewsKt.invokeAlarmPermissionDialogPreviewContent(this.changed, composer, intValue);
            // Variant 28 is the education screen; every remaining variant shows the empty
            // medication list.
            case 28:
                return MedicationEducationScreenPreviewsKt.previewWrapper(this.changed, composer, intValue);
            default:
                return MedicationListScreenPreviewsKt.emptyPreviewContent(this.changed, composer, intValue);
        }
    }

    /**
     * The first argument becomes changed and the second becomes variant. So new
     * PreviewComposableInvoker(0, 5) stores changed 0 and variant 5, and renders the preview
     * without a bottom bar.
     */
    public PreviewComposableInvoker(int i, int i2) {
        this.variant = i2;
        this.changed = i;
    }
}
