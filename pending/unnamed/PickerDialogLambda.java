/*
 * A no-argument callback that applies a picker selection from the stored content function and two
 * state delegates. Kind 0 routes to the height picker dialog's applySelection, and every other
 * kind routes to the weight picker dialog's applySelection, whose result is returned.
 */
package unnamed;

import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloHeightPickerDialogKt;
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloWeightPickerDialogKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PickerDialogLambda implements Function0 {
    public final int kind;
    public final Function2 content;
    public final StateDelegate minValue;
    public final StateDelegate maxValue;

    /**
     * The int selector comes last in the parameter list but is stored first; the first state
     * becomes minValue and the second becomes maxValue.
     */
    public PickerDialogLambda(Function2 content, StateDelegate state, StateDelegate state1, int i) {
        this.kind = i;
        this.content = content;
        this.minValue = state;
        this.maxValue = state1;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0, including negative values, falls to the default weight branch.
        switch (this.kind) {
            case 0:
                StateDelegate minState = this.minValue;
                StateDelegate maxState = this.maxValue;
                return HiloHeightPickerDialogKt.applySelection(content, minState, maxState);
            default:
                StateDelegate minState1 = this.minValue;
                StateDelegate maxState1 = this.maxValue;
                return HiloWeightPickerDialogKt.applySelection(content, minState1, maxState1);
        }
    }
}
