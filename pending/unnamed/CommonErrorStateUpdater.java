/*
 * Turns a common UI error into an updated screen state: an instance holds one error and a variant
 * number. invoke passes the current state to the static helper that the variant selects and
 * returns that helper's result. The state argument is cast to the type that helper expects, so a
 * mismatched pairing of variant and state fails with a ClassCastException.
 */
package unnamed;

import com.elmetro.ui.main.MainState;
import com.elmetro.ui.main.MainViewModel;
import com.elmetro.uiCompose.base.UiEvent;
import com.elmetro.uiCompose.screens.healthconnect.HealthConnectManageState;
import com.elmetro.uiCompose.screens.healthconnect.HealthConnectManageViewModel;
import com.elmetro.uiCompose.screens.medications.add.MedicationAddState;
import com.elmetro.uiCompose.screens.medications.add.MedicationAddViewModel;
import com.elmetro.uiCompose.screens.medications.search.MedicationSearchState;
import com.elmetro.uiCompose.screens.medications.search.MedicationSearchViewModel;
import com.elmetro.uiCompose.screens.settings.deactivateAccount.DeactivateAccountState;
import com.elmetro.uiCompose.screens.settings.deactivateAccount.DeactivateAccountViewModel;
import com.elmetro.uiCompose.screens.syncreminders.edit.SyncReminderEditState;
import com.elmetro.uiCompose.screens.syncreminders.edit.SyncReminderEditViewModel;

import kotlin.jvm.functions.Function1;

public final class CommonErrorStateUpdater implements Function1 {
    /**
     * Selects the target helper in invoke. Values 0 through 5 each pick a fixed screen, and any
     * other value falls to the default branch.
     */
    public final int variant;
    public final UiEvent.CommonError error;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        UiEvent.CommonError commonError = this.error;
        // Each variant applies the error to a different screen state
        switch (this.variant) {
            case 0:
                return DeactivateAccountViewModel.applyError(commonError, (DeactivateAccountState) obj);
            case 1:
                return HealthConnectManageViewModel.withError(commonError, (HealthConnectManageState) obj);
            case 2:
                return MainViewModel.withCommonError(commonError, (MainState) obj);
            case 3:
                return MedicationAddViewModel.applySaveError(commonError, (MedicationAddState) obj);
            case 4:
                return MedicationSearchViewModel.withCommonError(commonError, (MedicationSearchState) obj);
            case 5:
                return SyncReminderEditViewModel.applyLoadError(commonError, (SyncReminderEditState) obj);
            default:
                // Reached for variant 6 and for any value outside 0 to 5, including negatives; for
                // example, variant 9 still applies the sync-reminder save error.
                return SyncReminderEditViewModel.applySaveError(commonError, (SyncReminderEditState) obj);
        }
    }

    /**
     * Takes the error first and the variant second, the reverse of the field order.
     */
    public CommonErrorStateUpdater(UiEvent.CommonError commonError, int i) {
        this.variant = i;
        this.error = commonError;
    }
}
