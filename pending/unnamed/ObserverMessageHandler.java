/*
 * When an observer attaches, wraps it in a CommonWorkerObject and subscribes that worker to
 * source.
 */
package unnamed;

public final class ObserverMessageHandler extends MessageHandler {
   public ObserverMessageHandler(Registry registry) {
      super(registry);
   }

   @Override
   public final void onAttached(ResultObserver observer) {
      CommonWorkerObject worker = new CommonWorkerObject(observer);
      source.subscribe(worker);
   }
}
