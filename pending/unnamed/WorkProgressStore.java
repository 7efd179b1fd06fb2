/*
 * Keeps a work database and a progress tracker together. The static block computes its log tag
 * once, when the class loads.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkProgressStore {
    public final WorkDatabase workDatabase;
    public final ProgressTracker progressTracker;

    static {
        Logger2.tagWithPrefix("WorkProgressUpdater");
    }

    public WorkProgressStore(WorkDatabase workDatabase, ProgressTracker progressTracker) {
        this.workDatabase = workDatabase;
        this.progressTracker = progressTracker;
    }

}
