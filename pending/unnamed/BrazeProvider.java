/*
 * Supplies a value on demand by dispatching on an integer id, fixed at construction, to one of
 * Braze's static calls, so one class can stand in for many zero-argument functions. Each invoke
 * makes a fresh call, and nothing is cached in this class.
 */
package unnamed;

import android.os.Build;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeProvider implements Function0 {
    /**
     * Chooses the branch in invoke. Ids 0 to 28 each map to their own call; any other value,
     * negatives included, takes the default branch instead of failing.
     */
    public final int id;

    public BrazeProvider(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: new BrazeProvider(10).invoke() returns the result of the case 10 call, while
        // new BrazeProvider(99).invoke() returns Braze.h().
        switch (this.id) {
            case 0:
                return Braze.q1();
            case 1:
                return Braze.e2();
            case 2:
                return Braze.y2();
            case 3:
                return Braze.i();
            case 4:
                return Braze.k2();
            case 5:
                return Braze.x();
            case 6:
                return Braze.M0();
            case 7:
                return Braze.m1();
            case 8:
                return Braze.E0();
            case 9:
                return Braze.g2();
            case 10: {
                String model = Build.MODEL;
                return Braze.n3();
            }
            case 11:
                return Braze.C();
            case 12:
                return Braze.X0();
            case 13:
                return Braze.P2();
            case 14:
                return Braze.h3();
            case 15:
                return Braze.W();
            case 16:
                return Braze.i2();
            case 17:
                return Braze.e0();
            case 18:
                return Braze.P0();
            case 19:
                return Braze.W0();
            case 20:
                return Braze.l2();
            case 21:
                return Braze.B0();
            case 22:
                return Braze.a2();
            case 23:
                return Braze.d1();
            case 24:
                return Braze.d();
            case 25:
                return Braze.a1();
            case 26:
                return Braze.x2();
            case 27:
                return Braze.X1();
            case 28:
                return Braze.I();
            default:
                return Braze.h();
        }
    }
}
