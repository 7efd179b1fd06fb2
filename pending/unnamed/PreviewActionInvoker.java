/*
 * Adapts preview helper functions to a one-argument function. The kind chosen at construction
 * picks which helper invoke calls, and the argument is cast to the type that helper takes. Kinds
 * 0–20 take screen action objects, 21–26 an Integer, 27–28 a String, and any other kind a
 * MedicationAddActions.
 */
package unnamed;

import com.elmetro.uiCompose.components.universalComponents.ComposableSingletons$HiloPickerFieldPreviewsKt;
import com.elmetro.uiCompose.components.universalComponents.ComposableSingletons$HiloTextFieldKt;
import com.elmetro.uiCompose.components.universalComponents.modals.ComposableSingletons$HiloPickerBottomSheetPreviewsKt;
import com.elmetro.uiCompose.screens.community.CommunityActions;
import com.elmetro.uiCompose.screens.community.ComposableSingletons$CommunityScreenPreviewKt;
import com.elmetro.uiCompose.screens.healthconnect.ComposableSingletons$HealthConnectManageScreenPreviewsKt;
import com.elmetro.uiCompose.screens.healthconnect.HealthConnectManageActions;
import com.elmetro.uiCompose.screens.help.ComposableSingletons$HelpScreenPreviewsKt;
import com.elmetro.uiCompose.screens.help.HelpActions;
import com.elmetro.uiCompose.screens.medications.add.ComposableSingletons$MedicationAddScreensPreviewsKt;
import com.elmetro.uiCompose.screens.medications.add.MedicationAddActions;
import com.elmetro.uiCompose.screens.notes.createnote.ComposableSingletons$CreateNoteScreenPreviewsKt;
import com.elmetro.uiCompose.screens.notes.createnote.CreateNoteActions;
import com.elmetro.uiCompose.screens.notes.editnote.ComposableSingletons$EditNoteScreenPreviewsKt;
import com.elmetro.uiCompose.screens.notes.editnote.EditNoteActions;
import com.elmetro.uiCompose.screens.settings.deactivateAccount.ComposableSingletons$DeactivateAccountScreenPreviewsKt;
import com.elmetro.uiCompose.screens.settings.deactivateAccount.DeactivateAccountActions;
import com.elmetro.uiCompose.screens.userProfile.edit.ComposableSingletons$EditUserProfilePreviewsKt;
import com.elmetro.uiCompose.screens.userProfile.edit.EditUserProfileActions;

import kotlin.jvm.functions.Function1;

public final class PreviewActionInvoker implements Function1 {
    /**
     * Fixed per instance; invoke switches on it on every call.
     */
    public final int kind;

    /**
     * Any int is accepted without a range check; values outside 0–28 all reach the default branch.
     */
    public PreviewActionInvoker(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 is the only kind that takes CommunityActions.
            case 0:
                return ComposableSingletons$CommunityScreenPreviewKt.g((CommunityActions) obj);
            // Kinds 1–4 all take CreateNoteActions and differ only in the helper called.
            case 1:
                return ComposableSingletons$CreateNoteScreenPreviewsKt.a((CreateNoteActions) obj);
            case 2:
                return ComposableSingletons$CreateNoteScreenPreviewsKt.f((CreateNoteActions) obj);
            case 3:
                return ComposableSingletons$CreateNoteScreenPreviewsKt.h((CreateNoteActions) obj);
            case 4:
                return ComposableSingletons$CreateNoteScreenPreviewsKt.l((CreateNoteActions) obj);
            // Kinds 5–6 take DeactivateAccountActions.
            case 5:
                return ComposableSingletons$DeactivateAccountScreenPreviewsKt.f((DeactivateAccountActions) obj);
            case 6:
                return ComposableSingletons$DeactivateAccountScreenPreviewsKt.j((DeactivateAccountActions) obj);
            // Kinds 7–10 take EditNoteActions.
            case 7:
                return ComposableSingletons$EditNoteScreenPreviewsKt.j((EditNoteActions) obj);
            case 8:
                return ComposableSingletons$EditNoteScreenPreviewsKt.k((EditNoteActions) obj);
            case 9:
                return ComposableSingletons$EditNoteScreenPreviewsKt.f((EditNoteActions) obj);
            case 10:
                return ComposableSingletons$EditNoteScreenPreviewsKt.o((EditNoteActions) obj);
            // Kinds 11–14 take EditUserProfileActions.
            case 11:
                return ComposableSingletons$EditUserProfilePreviewsKt.e((EditUserProfileActions) obj);
            case 12:
                return ComposableSingletons$EditUserProfilePreviewsKt.k((EditUserProfileActions) obj);
            case 13:
                return ComposableSingletons$EditUserProfilePreviewsKt.h((EditUserProfileActions) obj);
            case 14:
                return ComposableSingletons$EditUserProfilePreviewsKt.p((EditUserProfileActions) obj);
            // Kinds 15–17 take HealthConnectManageActions.
            case 15:
                return ComposableSingletons$HealthConnectManageScreenPreviewsKt.l((HealthConnectManageActions) obj);
            case 16:
                return ComposableSingletons$HealthConnectManageScreenPreviewsKt.c((HealthConnectManageActions) obj);
            case 17:
                return ComposableSingletons$HealthConnectManageScreenPreviewsKt.f((HealthConnectManageActions) obj);
            // Kinds 18–20 take HelpActions.
            case 18:
                return ComposableSingletons$HelpScreenPreviewsKt.f((HelpActions) obj);
            case 19:
                return ComposableSingletons$HelpScreenPreviewsKt.h((HelpActions) obj);
            case 20:
                return ComposableSingletons$HelpScreenPreviewsKt.g((HelpActions) obj);
            // Kinds 21–26 need a boxed Integer. A Long or other Number fails the cast even if its
            // value fits in an int.
            case 21:
                return ComposableSingletons$HiloPickerBottomSheetPreviewsKt.d((Integer) obj);
            case 22:
                return ComposableSingletons$HiloPickerBottomSheetPreviewsKt.i((Integer) obj);
            case 23:
                return ComposableSingletons$HiloPickerBottomSheetPreviewsKt.e((Integer) obj);
            case 24:
                return ComposableSingletons$HiloPickerFieldPreviewsKt.f((Integer) obj);
            case 25:
                return ComposableSingletons$HiloPickerFieldPreviewsKt.g((Integer) obj);
            case 26:
                return ComposableSingletons$HiloPickerFieldPreviewsKt.a((Integer) obj);
            // Kinds 27–28 take a String.
            case 27:
                return ComposableSingletons$HiloTextFieldKt.b((String) obj);
            case 28:
                return ComposableSingletons$HiloTextFieldKt.d((String) obj);
            // Catch-all: kind 29, any larger kind and every negative kind cast the argument to
            // MedicationAddActions.
            default:
                return ComposableSingletons$MedicationAddScreensPreviewsKt.E((MedicationAddActions) obj);
        }
    }
}
