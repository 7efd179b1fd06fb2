/*
 * Adapts a wrapped Function1 into a single-argument callback whose behaviour is picked by
 * functionId. invoke casts the incoming value to the type its target expects, passes it together
 * with the wrapped function to a static helper, and returns that helper's result. Two branches do
 * their own work instead: one records the produced snapshot's id in a shared registry under its
 * lock, and the other rejects a null Long before forwarding. Ids 0 to 24 each have a branch, and
 * every other id falls to the last one.
 */
package unnamed;

import androidx.room.RoomRawQuery;

import com.elmetro.ble.pod.BleControlPoint;
import com.elmetro.domain.subscription.RevenueCatSubscription;
import com.elmetro.permissions.systemServicePermissions.flow.legacy.SystemServicePermissionFlow;
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloHeightPickerDialogKt;
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloWeightPickerDialogKt;
import com.elmetro.uiCompose.screens.healthconnect.HealthConnectManageScreenKt;
import com.elmetro.uiCompose.screens.help.HelpScreenKt;
import com.elmetro.uiCompose.screens.medications.add.MedicationAddScreenKt;
import com.elmetro.uiCompose.screens.medications.edit.MedicationEditScreenKt;
import com.elmetro.uiCompose.screens.medications.search.MedicationSearchScreenKt;
import com.elmetro.uiCompose.screens.notes.createnote.CreateNoteScreenKt;
import com.elmetro.uiCompose.screens.notes.editnote.EditNoteScreenKt;
import com.elmetro.uiCompose.screens.profile.UserProfileScreenKt;
import com.elmetro.uiCompose.screens.reports.ReportTimeframeScreenKt;
import com.elmetro.uiCompose.screens.settings.changePassword.ChangePasswordScreenKt;
import com.elmetro.uiCompose.screens.userProfile.edit.EditUserProfileScreenKt;
import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class ForwardingFunction1 implements Function1 {
    public final int functionId;
    public final Function1 function;

    /**
     * Takes the function first and the id second, and the id stays fixed for the life of the
     * object.
     */
    public ForwardingFunction1(Function1 function, int functionId) {
        this.functionId = functionId;
        this.function = function;
    }

    @Override
    public final Object invoke(Object input) {
        int functionId = this.functionId;
        Function1 function = this.function;
        // Each cast must match what the caller passes for that id, because a mismatch throws
        // ClassCastException before the helper runs. Helpers differ in argument order: some take
        // the input first and others the function first, so a new branch must follow its helper's
        // own signature.
        switch (functionId) {
            case 0:
                return BleControlPoint.invokeDataCallback(function, (byte[]) input);
            case 1:
                return ChangePasswordScreenKt.currentPasswordChanged((String) input, function);
            case 2:
                return ChangePasswordScreenKt.newPasswordChanged((String) input, function);
            case 3:
                return ChangePasswordScreenKt.confirmPasswordChanged((String) input, function);
            case 4:
                return CreateNoteScreenKt.onNoteTextChanged((String) input, function);
            case 5:
                return CreateNoteScreenKt.onNoteTextLimited((String) input, function);
            case 6:
                return EditNoteScreenKt.onNoteTextChanged((String) input, function);
            case 7:
                return EditUserProfileScreenKt.firstNameChanged((String) input, function);
            case 8:
                return EditUserProfileScreenKt.lastNameChanged((String) input, function);
            case 9:
                return EditUserProfileScreenKt.genderSelected(function, (Integer) input);
            case 10:
                return HealthConnectManageScreenKt.invokeConnectedSyncToggle(function, (Boolean) input);
            case 11:
                return HelpScreenKt.onTextChanged((String) input, function);
            case 12:
                return HiloHeightPickerDialogKt.onMetricValueChanged(function, (Integer) input);
            case 13:
                return HiloWeightPickerDialogKt.onImperialWeightChanged(function, (Integer) input);
            case 14:
                return MedicationAddScreenKt.onNameChanged((String) input, function);
            case 15:
                return MedicationAddScreenKt.onDosageChanged((String) input, function);
            case 16:
                return MedicationEditScreenKt.onDosageChanged((String) input, function);
            case 17:
                return MedicationSearchScreenKt.onQueryChanged((String) input, function);
            case 18:
                return ReportTimeframeScreenKt.invokeDurationSelected(function, (Integer) input);
            case 19:
                return ReportTimeframeScreenKt.invokeDateRangeSelected(function, (Integer) input);
            case 20:
                return RevenueCatSubscription.handleLoginError(function, (PurchasesError) input);
            case 21:
                return RoomRawQuery.b(function, (SQLiteStatement2) input);
            case 22:
                // The wrapped function builds the snapshot from the invalid set, and its id is
                // registered only after that call returns, so a throwing function registers
                // nothing.
                StateSnapshot result = (StateSnapshot) function.invoke((InvalidSnapshotSet) input);
                // The read of openSnapshots, the plus call and the write back all happen under
                // SnapshotRegistry.lock, so registrations made through this lock cannot interleave
                // between the read and the write.
                synchronized (SnapshotRegistry.lock) {
                    SnapshotRegistry.openSnapshots = SnapshotRegistry.openSnapshots.plus(result.getId());
                }
                return result;
            case 23:
                Long value = (Long) input;
                // getClass throws NullPointerException for a null input, so the wrapped function
                // never receives null here.
                value.getClass();
                return function.invoke(value);
            case 24:
                return SystemServicePermissionFlow.forwardFlow(function, (SystemServicePermissionFlow) input);
            // Any id outside 0 to 24 lands here, so an unexpected id treats its input as a
            // ProfileEvent and fails the cast if the input is not one.
            default:
                return UserProfileScreenKt.subscribeToEvents(function, (ProfileEvent) input);
        }
    }
}
