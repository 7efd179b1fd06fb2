/*
 * Sends a session event as JSON through a transport that is fetched from transportFactory on each
 * send and scheduled at default priority.
 */
package unnamed;

public final class FirebaseSessionSender {
    public final LazyProvider transportFactory;

    public FirebaseSessionSender(LazyProvider transportFactory) {
        // getClass throws NullPointerException for a null factory, so transportFactory is never
        // null.
        transportFactory.getClass();
        this.transportFactory = transportFactory;
    }

    public final void sendSession(SessionEvent sessionEvent) {
        TransportSource transport = (TransportSource) transportFactory.get();
        Encoding boundSession = new Encoding("json");
        SessionTransformer transformer = new SessionTransformer(this);
        ((TransportSourceImpl) transport).getTransport("FIREBASE_APPQUALITY_SESSION", boundSession, transformer).schedule(new Event(sessionEvent, Priority.DEFAULT, null), new CoroutineErrors(13));
    }
}
