/*
 * Adapts the zero-argument members of a user-profile preview holder to a no-argument function. The
 * int kind given at construction chooses which member invoke calls.
 */
package unnamed;

import com.elmetro.uiCompose.screens.profile.ComposableSingletons$UserProfileScreenPreviewsKt;

import kotlin.jvm.functions.Function0;

public final class UserProfilePreviewSupplier implements Function0 {

    /**
     * Read on each invoke and never changed after construction.
     */
    public final int kind;

    /**
     * Any int is accepted without a range check.
     */
    public UserProfilePreviewSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> ComposableSingletons$UserProfileScreenPreviewsKt.p();
            case 1 -> ComposableSingletons$UserProfileScreenPreviewsKt.I();
            case 2 -> ComposableSingletons$UserProfileScreenPreviewsKt.E();
            case 3 -> ComposableSingletons$UserProfileScreenPreviewsKt.w0();
            case 4 -> ComposableSingletons$UserProfileScreenPreviewsKt.W();
            case 5 -> ComposableSingletons$UserProfileScreenPreviewsKt.E0();
            case 6 -> ComposableSingletons$UserProfileScreenPreviewsKt.p0();
            case 7 -> ComposableSingletons$UserProfileScreenPreviewsKt.F();
            case 8 -> ComposableSingletons$UserProfileScreenPreviewsKt.t0();
            case 9 -> ComposableSingletons$UserProfileScreenPreviewsKt.u0();
            case 10 -> ComposableSingletons$UserProfileScreenPreviewsKt.F0();
            case 11 -> ComposableSingletons$UserProfileScreenPreviewsKt.X();
            case 12 -> ComposableSingletons$UserProfileScreenPreviewsKt.o();
            case 13 -> ComposableSingletons$UserProfileScreenPreviewsKt.t();
            case 14 -> ComposableSingletons$UserProfileScreenPreviewsKt.s();
            case 15 -> ComposableSingletons$UserProfileScreenPreviewsKt.T();
            case 16 -> ComposableSingletons$UserProfileScreenPreviewsKt.x();
            case 17 -> ComposableSingletons$UserProfileScreenPreviewsKt.k0();
            case 18 -> ComposableSingletons$UserProfileScreenPreviewsKt.n();
            case 19 -> ComposableSingletons$UserProfileScreenPreviewsKt.b();
            case 20 -> ComposableSingletons$UserProfileScreenPreviewsKt.u();
            case 21 -> ComposableSingletons$UserProfileScreenPreviewsKt.Z();
            case 22 -> ComposableSingletons$UserProfileScreenPreviewsKt.N0();
            case 23 -> ComposableSingletons$UserProfileScreenPreviewsKt.P0();
            case 24 -> ComposableSingletons$UserProfileScreenPreviewsKt.r();
            case 25 -> ComposableSingletons$UserProfileScreenPreviewsKt.h0();
            case 26 -> ComposableSingletons$UserProfileScreenPreviewsKt.L0();
            case 27 -> ComposableSingletons$UserProfileScreenPreviewsKt.v0();
            case 28 -> ComposableSingletons$UserProfileScreenPreviewsKt.g0();
            // Every kind outside 0–28, including negatives, falls to this default member.
            default -> ComposableSingletons$UserProfileScreenPreviewsKt.R();
        };
    }
}
