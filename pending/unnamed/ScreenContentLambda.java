/*
 * Captures the arguments of one screen's composable call and replays them each time it is invoked
 * with a composer and an int. screenIndex selects which of seven screen functions receives them.
 * The stored state must be the state type of the selected screen, because invoke casts it. Every
 * screen function gets the same three callbacks, options and both bit fields unchanged, followed
 * by the composer and the unboxed int.
 */
package unnamed;

import com.elmetro.uiCompose.base.UiState;
import com.elmetro.uiCompose.screens.healthconnect.HealthConnectManageScreenKt;
import com.elmetro.uiCompose.screens.healthconnect.HealthConnectManageState;
import com.elmetro.uiCompose.screens.notes.createnote.CreateNoteScreenKt;
import com.elmetro.uiCompose.screens.notes.createnote.CreateNoteState;
import com.elmetro.uiCompose.screens.notes.editnote.EditNoteScreenKt;
import com.elmetro.uiCompose.screens.notes.editnote.EditNoteState;
import com.elmetro.uiCompose.screens.settings.changePassword.ChangePasswordScreenKt;
import com.elmetro.uiCompose.screens.settings.changePassword.ChangePasswordState;
import com.elmetro.uiCompose.screens.settings.changeUnits.ChangeUnitsScreenKt;
import com.elmetro.uiCompose.screens.settings.changeUnits.ChangeUnitsState;
import com.elmetro.uiCompose.screens.syncreminders.edit.SyncReminderEditScreenKt;
import com.elmetro.uiCompose.screens.syncreminders.edit.SyncReminderEditState;
import com.elmetro.uiCompose.screens.userProfile.edit.EditUserProfileScreenKt;
import com.elmetro.uiCompose.screens.userProfile.edit.EditUserProfileState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2
{
    /**
     * Passed through unchanged, together with defaultBits, to whichever screen function runs.
     */
    public final int changedBits;
    public final int defaultBits;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final ScreenOptions options;
    public final Function1 onValueChange;
    /**
     * Values 0 to 5 each pick one screen; any other value picks the sync reminder edit screen.
     */
    public final int screenIndex;
    public final ScreenOwner owner;
    /**
     * Held as the common UiState type and cast in invoke. A state that does not match screenIndex
     * throws ClassCastException only when invoked, not here.
     */
    public final UiState state;

    public ScreenContentLambda(UiState state, ScreenOwner owner, Function0 onClick, Function0 onDismiss, Function1 onValueChange, ScreenOptions options, int changedBits, int defaultBits, int screenIndex)
    {
        this.screenIndex = screenIndex;
        this.state = state;
        this.owner = owner;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onValueChange = onValueChange;
        this.options = options;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes screenIndex at 4. It takes onValueChange before onClick and onDismiss, matching the
     * order in which recomposeEditUserProfileScreen receives them.
     */
    public ScreenContentLambda(EditUserProfileState editUserProfileState, ScreenOwner owner, Function1 onValueChange, Function0 onClick, Function0 onDismiss, ScreenOptions options, int changedBits, int defaultBits) {
        this.screenIndex = 4;
        this.state = editUserProfileState;
        this.owner = owner;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.options = options;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // In every case the first argument must be a UiComposer and the second an Integer; a null
        // second argument throws NullPointerException when unboxed.
        switch (this.screenIndex) {
            case 0: {
                UiComposer composer = (UiComposer) first;
                int flags = (Integer) second;
                return ChangePasswordScreenKt.recomposeChangePasswordScreen((ChangePasswordState) this.state, this.owner, this.onClick, this.onDismiss, this.onValueChange, this.options, this.changedBits, this.defaultBits, composer, flags);
            }
            case 1: {
                UiComposer composer = (UiComposer) first;
                int flags = (Integer) second;
                return ChangeUnitsScreenKt.recomposeChangeUnitsScreen((ChangeUnitsState) this.state, this.owner, this.onClick, this.onDismiss, this.onValueChange, this.options, this.changedBits, this.defaultBits, composer, flags);
            }
            case 2: {
                UiComposer composer = (UiComposer) first;
                int flags = (Integer) second;
                return CreateNoteScreenKt.recomposeCreateNoteScreen((CreateNoteState) this.state, this.owner, this.onClick, this.onDismiss, this.onValueChange, this.options, this.changedBits, this.defaultBits, composer, flags);
            }
            case 3: {
                UiComposer composer = (UiComposer) first;
                int flags = (Integer) second;
                return EditNoteScreenKt.recomposeEditNoteScreen((EditNoteState) this.state, this.owner, this.onClick, this.onDismiss, this.onValueChange, this.options, this.changedBits, this.defaultBits, composer, flags);
            }
            case 4: {
                UiComposer composer = (UiComposer) first;
                int flags = (Integer) second;
                // Unlike the other cases, onValueChange goes before onClick and onDismiss here,
                // because that is this screen function's parameter order.
                return EditUserProfileScreenKt.recomposeEditUserProfileScreen((EditUserProfileState) this.state, this.owner, this.onValueChange, this.onClick, this.onDismiss, this.options, this.changedBits, this.defaultBits, composer, flags);
            }
            case 5: {
                UiComposer composer = (UiComposer) first;
                int flags = (Integer) second;
                return HealthConnectManageScreenKt.recomposeHealthConnectManageScreen((HealthConnectManageState) this.state, this.owner, this.onClick, this.onDismiss, this.onValueChange, this.options, this.changedBits, this.defaultBits, composer, flags);
            }
            // Reached for 6 and for any other unmatched index, including negative ones.
            default: {
                UiComposer composer = (UiComposer) first;
                int flags = (Integer) second;
                return SyncReminderEditScreenKt.recomposeSyncReminderEditScreen((SyncReminderEditState) this.state, this.owner, this.onClick, this.onDismiss, this.onValueChange, this.options, this.changedBits, this.defaultBits, composer, flags);
            }
        }
    }
}
