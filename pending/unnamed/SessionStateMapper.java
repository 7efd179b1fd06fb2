/*
 * Function that applies a captured Session to a UI state object, with variant choosing the target.
 * Variant 0 passes a MainState to MainViewModel.withPairedMacAddresses, and any other value passes
 * a SettingsState to SettingsViewModel.applyEmailUserRole.
 */
package unnamed;

import com.elmetro.domain.model.Session;
import com.elmetro.ui.main.MainState;
import com.elmetro.ui.main.MainViewModel;
import com.elmetro.uiCompose.screens.settings.main.SettingsState;
import com.elmetro.uiCompose.screens.settings.main.SettingsViewModel;

import kotlin.jvm.functions.Function1;

public final class SessionStateMapper implements Function1 {
    public final int variant;
    public final Session session;

    public SessionStateMapper(Session session, int i) {
        this.variant = i;
        this.session = session;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Session session = this.session;
        switch (i) {
            case 0:
                return MainViewModel.withPairedMacAddresses(session, (MainState) obj);
            // Every nonzero variant lands here, so the object passed in must be a SettingsState or
            // the cast throws.
            default:
                return SettingsViewModel.applyEmailUserRole(session, (SettingsState) obj);
        }
    }
}
