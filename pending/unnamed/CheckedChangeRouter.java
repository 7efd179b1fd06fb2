/*
 * Forwards CompoundButton checked-state changes to one of two handlers, chosen by the kind fixed
 * at construction. Kind 0 casts the target to Chip and calls Chip.a. Every other kind casts it to
 * DebugHiloCoreCardActivity and calls updateCardOnLockChange, so a target of the wrong type throws
 * ClassCastException on the first change.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.elmetro.ui.home.user_profile.DebugHiloCoreCardActivity;
import com.google.android.material.chip.Chip;

public final class CheckedChangeRouter implements CompoundButton.OnCheckedChangeListener {

    public final KeyEvent.Callback target;

    public final int kind;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                Chip.a((Chip) this.target, compoundButton, z);
                break;
            default:
                DebugHiloCoreCardActivity.updateCardOnLockChange((DebugHiloCoreCardActivity) this.target, compoundButton, z);
                break;
        }
    }

    public CheckedChangeRouter(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }
}
