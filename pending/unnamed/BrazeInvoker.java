/*
 * Captures a Braze instance and a boolean so that a later no-argument call forwards both to one of
 * two static Braze methods, chosen by kind.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeInvoker implements Function0 {
    public final int kind;
    public final Braze braze;
    public final boolean flag;

    public BrazeInvoker(Braze braze, boolean flag, int kind) {
        this.kind = kind;
        this.braze = braze;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        boolean flag = this.flag;
        Braze braze = this.braze;
        // Only kind 0 selects F; any other kind selects F2.
        switch (kind) {
            case 0:
                return Braze.F(braze, flag);
            default:
                return Braze.F2(braze, flag);
        }
    }
}
