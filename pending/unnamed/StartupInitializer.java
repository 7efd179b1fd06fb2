/*
 * Loading this class registers one new RegistryEntry with ServiceRegistry.
 */
package unnamed;

public final class StartupInitializer
{
  static {
    ServiceRegistry.register(new RegistryEntry(2));
  }
}
