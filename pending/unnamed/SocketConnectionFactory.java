/*
 * Adapts a SocketConnector to ConnectionFactory. Each opened delegate connection is wrapped
 * together with this factory and the options' authority, and closing closes the delegate. The
 * settings argument is not stored.
 */
package unnamed;

import java.net.SocketAddress;

public final class SocketConnectionFactory implements ConnectionFactory {
   public final SocketConnector delegate;

   public SocketConnectionFactory(SocketConnector delegate, TransportSettings settings) {
      this.delegate = delegate;
   }

   @Override
   public final void close() {
      this.delegate.close();
   }

   @Override
   public final Connection openConnection(SocketAddress address, ConnectOptions options, ConnectCallback callback) {
      return new WrappedConnection(this, this.delegate.openConnection(address, options, callback), options.authority);
   }
}
