/*
 * Timed subscriber whose timeout ends the stream normally: onTimeout sends onComplete downstream
 * rather than an error, using the delay, unit and worker given to TimedSubscriberBase.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimedCompletionSubscriber extends TimedSubscriberBase {
    public TimedCompletionSubscriber(DownstreamSubscriber downstreamSubscriber, long j, TimeUnit timeUnit, SchedulerWorker worker) {
        super(downstreamSubscriber, j, timeUnit, worker);
    }

    @Override
    public final void onTimeout() {
        this.downstream.onComplete();
    }
}
