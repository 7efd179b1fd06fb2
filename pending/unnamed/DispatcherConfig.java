/*
 * Holds the fixed settings of a dispatcher: two executors from ExecutorFactory, the default
 * dispatcher, a sequencer, a registry, a cache and several numeric limits. Only the scope comes
 * from the builder, and it falls back to DefaultScopeProvider.INSTANCE when the builder's scope is
 * null; every other field gets a constant or a new object whatever the builder holds.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class DispatcherConfig
{
  public final ExecutorService ioExecutor;
  public final TaskDispatcher dispatcher;
  public final ExecutorService computeExecutor;
  public final Sequencer sequencer;
  public final ScopeProvider scope;
  public final DefaultProvider clock;
  public final Registry registry;
  public final int parallelism;
  public final int maxSize;
  public final int queueSize;
  public final int batchSize;
  public final boolean enabled;
  public final Cache cache;
  
  public DispatcherConfig(final DispatcherConfigBuilder builder) {
    this.ioExecutor = ExecutorFactory.createExecutor(false);
    this.dispatcher = DefaultDispatchers.DEFAULT;
    this.computeExecutor = ExecutorFactory.createExecutor(true);
    this.sequencer = new Sequencer();
    ScopeProvider scope;
    if ((scope = builder.scope) == null) {
      scope = DefaultScopeProvider.INSTANCE;
    }
    this.scope = scope;
    this.clock = DefaultProvider.INSTANCE;
    this.registry = new Registry();
    this.parallelism = 4;
    this.maxSize = Integer.MAX_VALUE;
    this.queueSize = 20;
    this.batchSize = 8;
    this.enabled = true;
    this.cache = new Cache(11);
  }
}
