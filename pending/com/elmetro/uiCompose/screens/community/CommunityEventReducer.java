/*
 * Wraps one community-screen state update as a one-argument function. The constructor stores a
 * captured value and a kind code. invoke casts its argument to CommunityState and passes it, with
 * the captured value, to one of four static helpers chosen by kind.
 */
package com.elmetro.uiCompose.screens.community;

import com.elmetro.domain.core.ApiResult;
import com.elmetro.uiCompose.base.UiEvent;

import kotlin.jvm.functions.Function1;

public final class CommunityEventReducer implements Function1 {
    // Selects which state update is applied.
    public final int kind;
    public final Object captured;

    public CommunityEventReducer(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object object) {
        int n = this.kind;
        Object object2 = this.captured;
        // Kinds 0, 1 and 2 cast captured to UiEvent.CommonError. Any other kind, negatives
        // included, falls through to updateJoined, which needs captured to be an ApiResult.Success
        // or the cast throws.
        switch (n) {
            case 0: {
                return CommunityViewModel$joinCommunity$1.setError((UiEvent.CommonError)object2, (CommunityState)object);
            }
            case 1: {
                return CommunityViewModel$loadSocialInfo$2.setError((UiEvent.CommonError)object2, (CommunityState)object);
            }
            case 2: {
                return CommunityViewModel$optOut$2.setError((UiEvent.CommonError)object2, (CommunityState)object);
            }
        }
        return CommunityViewModel$loadSocialInfo$2.updateJoined((ApiResult.Success)object2, (CommunityState)object);
    }
}
