/*
 * Builds the pane transition by combining two enter specs that share timing arguments and pairing
 * them with one exit spec whose timing arguments differ.
 */
package unnamed

import kotlin.jvm.internal.Lambda

public object PaneTransitionFactory : Lambda<ContentTransition>(1), Function1<TransitionScope, ContentTransition> {
    override fun invoke(scope: TransitionScope): ContentTransition {
        val enter = TransitionSpecs.primaryEnter(AnimationUtils.timedSpec(220, 90, null, 4), 2)
            .combine(TransitionSpecs.secondaryEnter(AnimationUtils.timedSpec(220, 90, null, 4), 4))
        val exit = TransitionSpecs.primaryExit(AnimationUtils.timedSpec(90, 0, null, 6), 2)
        return ContentTransition(enter, exit)
    }
}
