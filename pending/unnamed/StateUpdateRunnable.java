/*
 * An update callback whose updateType picks the effect. Types 0, 1 and 2 all mark an
 * AnimationState dirty, and any other type syncs a DrawableAnimator's finished flag with its
 * animation's progress.
 */
package unnamed;

public final class StateUpdateRunnable implements UpdateCallback {
    public final int updateType;
    public final Object target;

    public StateUpdateRunnable(Object target, int updateType) {
        this.updateType = updateType;
        this.target = target;
    }

    @Override
    public final void update() {
        int updateType = this.updateType;
        boolean finished = true;
        Object target = this.target;
        switch (updateType) {
            case 0:
                ((AnimationState) target).dirty = true;
                return;
            case 1:
                ((AnimationState) target).dirty = true;
                return;
            case 2:
                ((AnimationState) target).dirty = true;
                return;
            default:
                DrawableAnimator animator = (DrawableAnimator) target;
                // Only progress of exactly 1.0F counts as finished. The drawable is invalidated
                // only when the flag flips, so repeated updates in the same state request no
                // redraw.
                if (animator.animation.getProgress() != 1.0F) {
                    finished = false;
                }
                if (finished != animator.finished) {
                    animator.finished = finished;
                    animator.drawable.invalidateSelf();
                }
                return;
        }
    }
}
