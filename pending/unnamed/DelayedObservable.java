/*
 * Subscribes a downstream observer to the upstream source under a timeout. It builds a timed
 * observer on a worker taken from the scheduler, and builds a variant that also carries the
 * fallback source when one is set. It hands that observer to the downstream and schedules a task
 * after delayTime in timeUnit. It stores the task's handle in the observer's timer and only then
 * subscribes the observer to the upstream. Both branches run the same steps in the same order and
 * differ only in the observer type they build.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedObservable extends UpstreamOperator {
    public final long delayTime;
    public final StreamSource fallback;
    public final Scheduler2 scheduler;
    public final TimeUnit timeUnit;

    public DelayedObservable(SourceStream upstream, long delayTime, TimeUnit timeUnit, Scheduler2 scheduler, StreamSource fallback) {
        super(upstream);
        this.delayTime = delayTime;
        this.timeUnit = timeUnit;
        this.scheduler = scheduler;
        this.fallback = fallback;
    }

    @Override
    public final void subscribeActual(StreamObserver observer) {
        StreamSource mainSource = this.source;
        // A null fallback selects the plain timed observer; any non-null fallback selects the
        // observer that also holds the fallback source.
        if (this.fallback == null) {
            Scheduler2 scheduler = this.scheduler;
            TimeUnit timeUnit = this.timeUnit;

            Worker2 worker = scheduler.createWorker();
            long delayTime = this.delayTime;
            TimedObserver timedObserver = new TimedObserver(observer, delayTime, timeUnit, worker);
            // The downstream gets the timed observer as its handle before the timer or the
            // upstream subscription starts, so it can cancel through that handle from the outset.
            observer.onSubscribe(timedObserver);
            TimeoutTask task = new TimeoutTask(0L, timedObserver, 3);
            long delay = timedObserver.timeout;
            TimeUnit unit = timedObserver.unit;
            // The timeout and unit are read back from the observer rather than from this
            // operator's fields, so the scheduled delay is whatever the observer kept from its
            // constructor.
            CancelHandle disposable = timedObserver.worker.schedule(task, delay, unit);
            ReplaceableHandle resource = timedObserver.timer;
            // Calling getClass on the timer slot throws NullPointerException if the observer has
            // no timer, before any handle is stored.
            resource.getClass();
            HandleHelper.replace(resource, disposable);
            // The upstream is subscribed last, so the timer handle is already stored in the
            // observer before the upstream can emit anything.
            mainSource.subscribe(timedObserver);
        } else {
            Scheduler2 scheduler = this.scheduler;
            Worker2 worker = scheduler.createWorker();
            StreamSource fallback = this.fallback;
            long delayTime = this.delayTime;
            TimeUnit timeUnit = this.timeUnit;
            TimedFallbackObserver fallbackObserver = new TimedFallbackObserver(observer, delayTime, timeUnit, worker, fallback);
            // Same order as the branch above: the downstream handle first, then the scheduled task
            // and its stored handle, then the upstream subscription.
            observer.onSubscribe(fallbackObserver);
            TimeoutTask task = new TimeoutTask(0L, fallbackObserver, 3);
            long delay = fallbackObserver.timeout;
            TimeUnit unit = fallbackObserver.unit;
            CancelHandle disposable = fallbackObserver.worker.schedule(task, delay, unit);
            ReplaceableHandle resource = fallbackObserver.timer;
            resource.getClass();
            HandleHelper.replace(resource, disposable);
            mainSource.subscribe(fallbackObserver);
        }
    }
}
