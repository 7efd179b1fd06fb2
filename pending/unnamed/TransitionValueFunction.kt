/*
 * Gives animation specs and target values for an enter or exit transition, built from the captured
 * enter and exit settings. Kinds 0 and 2 map a transition segment to the fade or scale spec.
 * PreEnter to Visible uses the enter settings and Visible to PostExit uses the exit settings;
 * anything else, or a missing effect, gets the default spec. Kind 1 and the fallback kind map a
 * phase ordinal to a target alpha or scale.
 */
package unnamed

import kotlin.jvm.internal.Lambda

public final class TransitionValueFunction(
    public final val transitionData: EnterAnimation,
    public final val transitionState: ExitAnimation,
    public final val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val segment = p1 as EnumPairMatcher
                when {
                    // An entering segment uses the enter fade spec, or the default when no fade is
                    // set.
                    segment.matches(VisibilityPhase.PreEnter, VisibilityPhase.Visible) ->
                        (transitionData as EnterAnimationImpl).data.fade?.spec ?: EmptyMetadata.defaultSpec
                    segment.matches(VisibilityPhase.Visible, VisibilityPhase.PostExit) ->
                        transitionState.data.fade?.spec ?: EmptyMetadata.defaultSpec
                    else -> EmptyMetadata.defaultSpec
                }
            }
            1 -> when ((p1 as VisibilityPhase).ordinal) {
                // Ordinals 0 and 2 start from alpha 0 when the matching fade is set, otherwise 1;
                // ordinal 1 is always 1.
                0 -> if ((transitionData as EnterAnimationImpl).data.fade != null) 0.0f else 1.0f
                1 -> 1.0f
                2 -> if (transitionState.data.fade != null) 0.0f else 1.0f
                else -> {
                    ErrorLog.throwNoWhenBranchMatched()
                    null
                }
            }
            2 -> {
                val segment = p1 as EnumPairMatcher
                when {
                    segment.matches(VisibilityPhase.PreEnter, VisibilityPhase.Visible) -> {
                        // Same segment test as kind 0, using the scale spec instead of the fade
                        // spec.
                        val scale = (transitionData as EnterAnimationImpl).data.scale
                        if (scale != null) scale.spec else EmptyMetadata.defaultSpec
                    }
                    segment.matches(VisibilityPhase.Visible, VisibilityPhase.PostExit) -> {
                        val scale = transitionState.data.scale
                        if (scale != null) scale.spec else EmptyMetadata.defaultSpec
                    }
                    else -> EmptyMetadata.defaultSpec
                }
            }
            else -> when ((p1 as VisibilityPhase).ordinal) {
                // Ordinals 0 and 2 use the configured scale or 1 when none is set; ordinal 1 is
                // always 1.
                0 -> (transitionData as EnterAnimationImpl).data.scale?.scale ?: 1.0f
                1 -> 1.0f
                2 -> transitionState.data.scale?.scale ?: 1.0f
                else -> {
                    ErrorLog.throwNoWhenBranchMatched()
                    null
                }
            }
        }
    }
}
