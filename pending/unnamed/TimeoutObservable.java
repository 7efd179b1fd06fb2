/*
 * Applies a timeout to a source: each subscriber is wrapped in a new TimeoutSubscriber carrying
 * timeoutMillis before it subscribes to the source, and toStream builds a TimeoutEmitter over the
 * same source.
 */
package unnamed;

public final class TimeoutObservable extends SubscriptionBase implements Subscribable {
   public final SourceStream source;
   public final long timeoutMillis;

   public TimeoutObservable(SourceStream source, long timeoutMillis) {
      this.source = source;
      this.timeoutMillis = timeoutMillis;
   }
   
   @Override
   public final void subscribeActual(SubscriberSink collector) {
      TimeoutSubscriber subscriber = new TimeoutSubscriber(collector, timeoutMillis);
      source.subscribe(subscriber);
   }

   @Override
   public final SourceStream toStream() {
      return new TimeoutEmitter(source, timeoutMillis, null, false);
   }
}
