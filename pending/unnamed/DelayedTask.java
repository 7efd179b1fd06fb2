/*
 * Runnable that performs one of two deferred actions, chosen by kind. Kind 0 passes a scanner and
 * the delay to that scanner's static method. Any other kind plays a circular reveal on a view,
 * lasting duration milliseconds. The three fields are fixed at construction, and target must have
 * the type its kind casts to, or run throws ClassCastException.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

import no.nordicsemi.android.dfu.internal.scanner.BootloaderScannerJB;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;
    public final long duration;

    public DelayedTask(Object arg, long delay, int circleReveal) {
        this.kind = circleReveal;
        this.target = arg;
        this.duration = delay;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                BootloaderScannerJB target = (BootloaderScannerJB) this.target;
                long delay = this.duration;
                BootloaderScannerJB.a(target, delay);
                return;
            }
            default: {
                View contentView =
                        (View) target;
                long animDelay = duration;
                // The reveal only runs while the view is attached; a detached view is left
                // untouched, with its visibility unchanged.
                if (contentView.isAttachedToWindow()) {
                    // 0 is View.VISIBLE, so the view is shown before the reveal starts.
                    contentView.setVisibility(0);
                    // Example: left 100 and right 400 give cx 250.
                    int cx = (contentView.getLeft() + contentView.getRight()) / 2;
                    int cy = (contentView.getTop() + contentView.getBottom()) / 2;
                    // The end radius is the longer side, e.g. 300 for a 300x200 view, starting
                    // from radius 0.
                    float finalRadius =
                            Math.max(contentView.getWidth(), contentView.getHeight());
                    Animator anim =
                            ViewAnimationUtils.createCircularReveal(
                                    contentView, cx, cy, 0.0F, finalRadius);
                    anim.setDuration(animDelay);
                    anim.start();
                }
            }
        }
    }
}
