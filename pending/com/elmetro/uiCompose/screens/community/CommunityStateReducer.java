/*
 * Wraps a community-screen state update with no captured value: kind 0 applies showWelcomeSheet to
 * the given CommunityState, and every other kind applies showOptOutLoading.
 */
package com.elmetro.uiCompose.screens.community;

import kotlin.jvm.functions.Function1;

public final class CommunityStateReducer implements Function1 {
    // Selects which state update is applied.
    public final int kind;

    public CommunityStateReducer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                return CommunityViewModel$joinCommunity$1.showWelcomeSheet((CommunityState)object);
            }
        }
        return CommunityViewModel$optOut$2.showOptOutLoading((CommunityState)object);
    }
}
