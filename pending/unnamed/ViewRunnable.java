/*
 * Runs one deferred action on a ComposeOwnerView, chosen by action: 0 drains the out-of-frame
 * queue, 1 sends a pending hover-exit event, and 2 or any other value invalidates the view tree
 * from its root.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

import kotlin.jvm.functions.Function0;

public final class ViewRunnable implements Runnable {
    public final int action;
    public final ComposeOwnerView view;

    public ViewRunnable(ComposeOwnerView view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void run() {
        int action = this.action;
        ComposeOwnerView view = this.view;
        switch (action) {
            case 0:
                {
                    TaskDeque queue = view.outOfFrameQueue;
                    Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                    try {
                        // Tasks are removed from the end of the queue until it is empty, so tasks
                        // queued during the drain also run. The finally block ends the trace
                        // section even if a task throws.
                        while (!queue.isEmpty()) {
                            ((Function0) queue.removeLast()).invoke();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    return;
                }
            case 1:
                {
                    // The pending flag is cleared first. The saved event is sent only if it is
                    // still a hover exit; otherwise an error is reported instead.
                    view.hoverExitPending = false;
                    MotionEvent event = view.previousMotionEvent;
                    // 10 is ACTION_HOVER_EXIT
                    if (event.getActionMasked() == 10) {
                        view.sendHoverExitEvent(event);
                    } else {
                        CoroutineErrors.reportError("The ACTION_HOVER_EXIT event was not cleared.");
                    }
                    return;
                }
            case 2:
                ComposeOwnerView.invalidateTree(view.getRoot());
                return;
            default:
                ComposeOwnerView.invalidateTree(view.getRoot());
                return;
        }
    }
}
