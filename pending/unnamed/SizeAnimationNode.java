/*
 * A layout modifier node that can animate its child's size and offset across enter and exit
 * transitions. measure resolves the size-change alignment once per transition, records the child's
 * size during the lookahead pass, and in the main pass animates from that recorded size when
 * shouldAnimate returns true. States for alpha, scale and origin are built from pendingTransition
 * and handed, together with the offsets, to the placement block. onAttach forgets the recorded
 * size so that a reattached node starts fresh.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SizeAnimationNode extends LayoutModifierNodeBase {
    /**
     * Alignment for the current transition, cached until the transition settles, when it is
     * cleared; while it is null no alignment offset is applied.
     */
    public AlignmentSpec cachedSpec;
    public TransitionModel transitionState;
    /**
     * Drives the animated size, and the result is still clamped to the incoming constraints.
     */
    public DeferredAnimationModel enterAnimation;
    /**
     * Produces the slide offset, which is handed to placement separately from the alignment
     * offset.
     */
    public DeferredAnimationModel exitAnimation;
    /**
     * Produces an extra offset that is added to the alignment offset.
     */
    public DeferredAnimationModel sizeAnimation;
    public EnterTransitionSpec lookaheadScope;
    public ExitTransitionSpec previousState;
    public Function0 shouldAnimate;
    public LayerAnimationSpec pendingTransition;
    /**
     * Size recorded by the latest lookahead pass, with the width in the high 32 bits and the
     * height in the low 32 bits.
     */
    public long lastSize;
    /**
     * Passed as the first argument when animating the size, while exitTracker plays the same role
     * for the extra offset.
     */
    public final SizeSpecLambda enterTracker;
    public final SizeSpecLambda exitTracker;

    public SizeAnimationNode(TransitionModel transitionState, DeferredAnimationModel enterAnimation, DeferredAnimationModel exitAnimation, DeferredAnimationModel sizeAnimation, EnterTransitionSpec lookaheadScope, ExitTransitionSpec previousState, Function0 shouldAnimate, LayerAnimationSpec pendingTransition) {
        super(1);
        this.transitionState = transitionState;
        this.enterAnimation = enterAnimation;
        this.exitAnimation = exitAnimation;
        this.sizeAnimation = sizeAnimation;
        this.lookaheadScope = lookaheadScope;
        this.previousState = previousState;
        this.shouldAnimate = shouldAnimate;
        this.pendingTransition = pendingTransition;
        // Sentinel meaning no size has been recorded yet
        this.lastSize = -9223372034707292160L;
        ConstraintsUtil.create(0, 0, 15);
        this.enterTracker = new SizeSpecLambda(this, 0);
        this.exitTracker = new SizeSpecLambda(this, 1);
    }

    @Override
    public final MeasureOutcome measure_3p2s80s(MeasureScopeSpec scope, MeasurableNode measurable, long constraints) {
        // While the current and target states differ, the spec is resolved only if none is cached,
        // so it stays fixed for the rest of that transition. If neither side supplies an
        // alignment, AlignmentDefaults.fallback is used.
        if (this.transitionState.currentState.read() == this.transitionState.targetState.getValue()) {
            this.cachedSpec = null;
        } else if (this.cachedSpec == null) {
            AlignmentSpec resolved = resolveAnimationSpec();
            this.cachedSpec = resolved == null ? AlignmentDefaults.fallback : resolved;
        }
        // The lookahead pass lays the child out at its own size and stores that size, which gives
        // the main pass its starting size.
        if (scope.isLookingAhead()) {
            MeasuredPlaceable placeable = measurable.measure(constraints);
            // Masking the height keeps a negative int from sign-extending over the width bits. For
            // example, width 100 and height 40 pack to (100 << 32) | 40 and unpack back to 100 and
            // 40.
            long measuredSize = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
            this.lastSize = measuredSize;
            return MeasureScopeSpec.layout(scope, (int) (measuredSize >> 32), (int) (measuredSize & 0xffffffffL), new PlaceLambda(placeable, 5));
        }
        if ((Boolean) shouldAnimate.invoke()) {
            LayerAnimationSpec pending = this.pendingTransition;
            DeferredAnimationModel alphaAnimation = pending.alphaAnimation;
            DeferredAnimationModel scaleAnimation = pending.scaleAnimation;
            TransitionModel transition = pending.transition;
            EnterTransitionSpec enter = pending.enter;
            ExitTransitionSpec exit = pending.exit;
            DeferredAnimationModel originAnimation = pending.originAnimation;
            // Each of these states is null when its animation is absent, and the placement block
            // receives all three as one bundle.
            StateValue alphaState = alphaAnimation != null ? alphaAnimation.animate(new TransitionSpecLambda(enter, exit, 0), new TransitionSpecLambda(enter, exit, 1)) : null;
            StateValue scaleState = scaleAnimation != null ? scaleAnimation.animate(new TransitionSpecLambda(enter, exit, 2), new TransitionSpecLambda(enter, exit, 3)) : null;
            PackedFloats origin;
            // In PreEnter the enter scale's origin wins and the exit one is the fallback. In any
            // other phase the order is reversed, and with neither scale present the origin is
            // null.
            if (transition.currentState.read() == EnterExitPhase.PreEnter) {
                ScaleSpec enterScale = ((EnterTransitionSpecImpl) enter).data.scale;
                if (enterScale != null) {
                    long packedOrigin = enterScale.origin;
                    origin = new PackedFloats(packedOrigin);
                } else {
                    ScaleSpec exitScale = exit.data.scale;
                    if (exitScale != null) {
                        long packedOrigin = exitScale.origin;
                        origin = new PackedFloats(packedOrigin);
                    } else {
                        origin = null;
                    }
                }
            } else {
                ScaleSpec exitScale = exit.data.scale;
                if (exitScale != null) {
                    long packedOrigin = exitScale.origin;
                    origin = new PackedFloats(packedOrigin);
                } else {
                    ScaleSpec enterScale = ((EnterTransitionSpecImpl) enter).data.scale;
                    if (enterScale != null) {
                        long packedOrigin = enterScale.origin;
                        origin = new PackedFloats(packedOrigin);
                    } else {
                        origin = null;
                    }
                }
            }
            StateValue originState = originAnimation != null ? originAnimation.animate(IndexedLambda.defaultSizeMapper, new IndexedTriple(3, origin, enter, exit)) : null;
            IndexedTriple layerStates = new IndexedTriple(2, alphaState, scaleState, originState);
            MeasuredPlaceable placeable = measurable.measure(constraints);
            long measuredSize = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
            long startSize;
            // While lastSize still holds the unrecorded value, the start size equals the measured
            // size, so the first main pass starts from the child's current size.
            if (!LongHolder.equal(this.lastSize, -9223372034707292160L)) {
                startSize = this.lastSize;
            } else {
                startSize = measuredSize;
            }
            DeferredAnimationModel sizeChange = this.enterAnimation;
            StateValue sizeState;
            if (sizeChange != null) {
                TargetValueLambda targetSize = new TargetValueLambda(this, startSize, 0);
                sizeState = sizeChange.animate(this.enterTracker, targetSize);
            } else {
                sizeState = null;
            }
            // Without a size animation the measured size is used, and in either case constrain
            // keeps the result within the incoming constraints.
            long size = ConstraintsUtil.constrain(constraints, sizeState != null ? ((LongHolder) sizeState.getValue()).value : measuredSize);
            DeferredAnimationModel slide = this.exitAnimation;
            long zeroOffset = 0L;
            long slideOffset = slide != null ? ((PackedIntOffset) slide.animate(IndexedLambda.emptyMetadataProvider, new TargetValueLambda(this, startSize, 1)).getValue()).packedValue : 0L;
            DeferredAnimationModel extra = this.sizeAnimation;
            long extraOffset;
            if (extra != null) {
                TargetValueLambda targetOffset = new TargetValueLambda(this, startSize, 2);
                extraOffset = ((PackedIntOffset) extra.animate(exitTracker, targetOffset).getValue()).packedValue;
            } else {
                extraOffset = 0L;
            }
            AlignmentSpec alignment = this.cachedSpec;
            // align receives the start size and the animated size in left-to-right direction. With
            // no cached spec the alignment part is zero, and only extraOffset remains.
            long offset = PackedIntOffset.plus(alignment != null ? alignment.align(startSize, size, LayoutDir.Ltr) : zeroOffset, extraOffset);
            return MeasureScopeSpec.layout(scope, (int) (size >> 32), (int) (size & 0xffffffffL), new PlacementLambda(placeable, offset, slideOffset, layerStates));
        }
        // With animation off, the child is placed at its own size with no offsets.
        MeasuredPlaceable placeable = measurable.measure(constraints);
        return MeasureScopeSpec.layout(scope, placeable.width, placeable.height, new PlaceLambda(placeable, 6));
    }

    @Override
    public final void onAttach() {
        super.onAttach();
        // Returning to the unrecorded value means a size from an earlier attachment is never used
        // as a starting size.
        this.lastSize = -9223372034707292160L;
    }

    /**
     * Going from PreEnter to Visible, this prefers the enter spec's sizeChange alignment and falls
     * back to the exit spec's. Every other segment prefers exit first and then enter. It returns
     * null when the fallback side has no sizeChange or has no alignment.
     */
    public final AlignmentSpec resolveAnimationSpec() {
        if (this.transitionState.getSegment().isTransitioningTo(EnterExitPhase.PreEnter, EnterExitPhase.Visible)) {
            SizeChangeSpec enterChange = ((EnterTransitionSpecImpl) this.lookaheadScope).data.sizeChange;
            if (enterChange != null) {
                AlignmentSpec alignment = enterChange.alignment;
                if (alignment != null) {
                    return alignment;
                }
            }
            SizeChangeSpec exitChange = this.previousState.data.sizeChange;
            if (exitChange != null) {
                return exitChange.alignment;
            }
        } else {
            SizeChangeSpec exitChange = this.previousState.data.sizeChange;
            if (exitChange != null) {
                AlignmentSpec alignment = exitChange.alignment;
                if (alignment != null) {
                    return alignment;
                }
            }
            SizeChangeSpec enterChange = ((EnterTransitionSpecImpl) this.lookaheadScope).data.sizeChange;
            if (enterChange != null) {
                return enterChange.alignment;
            }
        }
        return null;
    }
}
