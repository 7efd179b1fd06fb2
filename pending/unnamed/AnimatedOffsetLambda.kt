/*
 * Serves as a one-argument callback whose job is picked by switchIndex. With index 0 it takes a
 * transition segment, works out the start and end sizes as packed longs, and asks the owner's
 * current size transform for an animation spec, falling back to a spring spec. With any other
 * index it maps a state to its packed target size. A size comes from the owner's measured size
 * when the state is the scope's initial state, and otherwise from the scope's targetSizes map.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class AnimatedOffsetLambda(
    @JvmField val owner: AnimatedSizeState,
    @JvmField val fallbackValue: Long,
    @JvmField val switchIndex: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // to stays 0 when the target has no entry. from starts at fallbackValue and keeps it only
        // for the initial state while the measured size equals the sentinel.
        var to = 0L
        var from = fallbackValue
        when (switchIndex) {
            0 -> {
                val wrapped = p1 as TransitionSegment
                if (wrapped.initial() == owner.scope.initialState()) {
                    // Both packed halves set to Int.MIN_VALUE.
                    if (!PackedSize.sameBits(owner.measuredSize, -9223372034707292160L)) {
                        from = owner.measuredSize
                    }
                } else {
                    val state = owner.scope.targetSizes.lookup(wrapped.initial()) as ValueState<*>?
                    from = if (state != null) {
                        (state.value as PackedSize).bits
                    } else {
                        0L
                    }
                }
                val targetState = owner.scope.targetSizes.lookup(wrapped.target()) as ValueState<*>?
                if (targetState != null) {
                    to = (targetState.value as PackedSize).bits
                }
                val transform = owner.transformState.value as SizeTransformSpec?
                if (transform != null) {
                    val spec = transform.animationSpec.invoke(PackedSize(from), PackedSize(to)) as SizeAnimationSpec?
                    if (spec != null) {
                        return spec
                    }
                }
                // Reached when no transform is set or the transform returns null.
                return AnimationSpecs.springSpec(0.0f, 400.0f, null, 5)
            }
            else -> {
                if (p1 == owner.scope.initialState()) {
                    to = if (PackedSize.sameBits(owner.measuredSize, -9223372034707292160L)) {
                        fallbackValue
                    } else {
                        owner.measuredSize
                    }
                } else {
                    val state = owner.scope.targetSizes.lookup(p1) as ValueState<*>?
                    if (state != null) {
                        to = (state.value as PackedSize).bits
                    }
                }
                return PackedSize(to)
            }
        }
    }
}
