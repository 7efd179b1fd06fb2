/*
 * Callback pair that reports either a normal finish or a failure with its error.
 */
package unnamed;

public abstract class CompletionListener {
        public abstract void onFinished();
        public abstract void onFailed(Throwable error);
    }
