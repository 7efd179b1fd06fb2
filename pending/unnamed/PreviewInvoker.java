/*
 * Renders one screen preview. invoke receives a Composer and an Integer, and selector picks which
 * of thirty preview functions gets value, that composer and that integer; the chosen function's
 * result is returned. Selectors 0 to 28 map one to one onto previews of the medication list,
 * medication search, notes list, report timeframe, reports education, settings and sync reminder
 * edit screens. Every other selector falls through to the empty sync reminder preview.
 */
package unnamed;

import com.elmetro.uiCompose.screens.medications.list.MedicationListScreenPreviewsKt;
import com.elmetro.uiCompose.screens.medications.search.MedicationSearchScreenPreviewsKt;
import com.elmetro.uiCompose.screens.notes.noteslist.NotesListScreenPreviewsKt;
import com.elmetro.uiCompose.screens.reports.ReportTimeframeScreenPreviewsKt;
import com.elmetro.uiCompose.screens.reports.ReportsEducationScreenPreviewsKt;
import com.elmetro.uiCompose.screens.settings.main.SettingsScreenPreviewsKt;
import com.elmetro.uiCompose.screens.syncreminders.edit.SyncReminderEditScreenPreviewsKt;

import kotlin.jvm.functions.Function2;

public final class PreviewInvoker implements Function2 {
    /**
     * Index of the preview to render; the range for each screen is marked in invoke.
     */
    public final int selector;
    /**
     * Passed unchanged as the first argument of whichever preview runs.
     */
    public final int value;

    /**
     * The arguments come in the order value then selector, the reverse of the field order, so
     * callers must not swap them.
     */
    public PreviewInvoker(final int value, final int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int selector = this.selector;
        Composer composer = (Composer) o;
        // The second argument is unboxed here, so a null would throw NullPointerException before
        // any preview runs.
        int intValue = (Integer) o2;
        int n = this.value;
        switch (selector) {
            // Selectors 0 to 3 are the medication list previews.
            case 0:
                return MedicationListScreenPreviewsKt.NotificationDialogPreviewContent(n, composer, intValue);
            case 1:
                return MedicationListScreenPreviewsKt.ErrorPreviewContent(n, composer, intValue);
            case 2:
                return MedicationListScreenPreviewsKt.WithTreatmentsPreviewContent(n, composer, intValue);
            case 3:
                return MedicationListScreenPreviewsKt.LoadingPreviewContent(n, composer, intValue);
            // Selectors 4 to 9 are the medication search previews.
            case 4:
                return MedicationSearchScreenPreviewsKt.EmptyPreviewContent(n, composer, intValue);
            case 5:
                return MedicationSearchScreenPreviewsKt.DuplicateDialogPreviewContent(n, composer, intValue);
            case 6:
                return MedicationSearchScreenPreviewsKt.ErrorPreviewContent(n, composer, intValue);
            case 7:
                return MedicationSearchScreenPreviewsKt.LoadingPreviewContent(n, composer, intValue);
            case 8:
                return MedicationSearchScreenPreviewsKt.WithResultsPreviewContent(n, composer, intValue);
            case 9:
                return MedicationSearchScreenPreviewsKt.NoResultsPreviewContent(n, composer, intValue);
            // Selectors 10 to 14 are the notes list previews.
            case 10:
                return NotesListScreenPreviewsKt.LoadingPreviewContent(n, composer, intValue);
            case 11:
                return NotesListScreenPreviewsKt.WithNotesPreviewContent(n, composer, intValue);
            case 12:
                return NotesListScreenPreviewsKt.EmptyPreviewContent(n, composer, intValue);
            case 13:
                return NotesListScreenPreviewsKt.PeriodModePreviewContent(n, composer, intValue);
            case 14:
                return NotesListScreenPreviewsKt.LoadingMorePreviewContent(n, composer, intValue);
            // Selectors 15 to 20 are the report timeframe previews.
            case 15:
                return ReportTimeframeScreenPreviewsKt.ShowEmptyPreviewContent(n, composer, intValue);
            case 16:
                return ReportTimeframeScreenPreviewsKt.ShowWeekPreviewContent(n, composer, intValue);
            case 17:
                return ReportTimeframeScreenPreviewsKt.ShowErrorPreviewContent(n, composer, intValue);
            case 18:
                return ReportTimeframeScreenPreviewsKt.ShowLoadingPreviewContent(n, composer, intValue);
            case 19:
                return ReportTimeframeScreenPreviewsKt.ShowGeneratingPreviewContent(n, composer, intValue);
            case 20:
                return ReportTimeframeScreenPreviewsKt.ShowLoadedPreviewContent(n, composer, intValue);
            // Selector 21 is the only reports education preview.
            case 21:
                return ReportsEducationScreenPreviewsKt.ReportsEducationScreenPreviewInternal(n, composer, intValue);
            // Selectors 22 to 27 are the settings previews.
            case 22:
                return SettingsScreenPreviewsKt.CalibrationDialogPreviewContent(n, composer, intValue);
            case 23:
                return SettingsScreenPreviewsKt.SettingsScreenPreviewContent(n, composer, intValue);
            case 24:
                return SettingsScreenPreviewsKt.LogoutDialogPreviewContent(n, composer, intValue);
            case 25:
                return SettingsScreenPreviewsKt.ErrorPreviewContent(n, composer, intValue);
            case 26:
                return SettingsScreenPreviewsKt.WithCalibrationPreviewContent(n, composer, intValue);
            case 27:
                return SettingsScreenPreviewsKt.SsoPasswordDialogPreviewContent(n, composer, intValue);
            // Selector 28 is the sync reminder edit preview with a single schedule.
            case 28:
                return SyncReminderEditScreenPreviewsKt.SingleSchedulePreview(n, composer, intValue);
            // Any selector above 28 or below 0 lands here, so an out-of-range value still renders
            // a preview instead of failing.
            default:
                return SyncReminderEditScreenPreviewsKt.EmptyPreview(n, composer, intValue);
        }
    }
}
