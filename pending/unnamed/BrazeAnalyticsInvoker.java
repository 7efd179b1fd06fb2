/*
 * Wraps a DelayedInitializationAnalyticsBehavior in a no-argument function so it can be passed
 * where a Function0 is expected. The kind chosen at construction decides which of two calls invoke
 * forwards the behavior to.
 */
package unnamed;

import com.braze.Braze;
import com.braze.enums.DelayedInitializationAnalyticsBehavior;

import kotlin.jvm.functions.Function0;

public final class BrazeAnalyticsInvoker implements Function0 {
    public final int kind;
    public final DelayedInitializationAnalyticsBehavior behavior;

    public BrazeAnalyticsInvoker(DelayedInitializationAnalyticsBehavior behavior, int kind) {
        this.kind = kind;
        this.behavior = behavior;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        DelayedInitializationAnalyticsBehavior delayedInitializationAnalyticsBehavior = this.behavior;
        // Only kind 0 reaches the Braze companion call; every other value, not just 1, takes the
        // default branch.
        switch (kind) {
            case 0:
                return Braze.Companion.L(delayedInitializationAnalyticsBehavior);
            default:
                return bo.app.u4.a(delayedInitializationAnalyticsBehavior);
        }
    }
}
