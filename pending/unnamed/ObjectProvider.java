/*
 * Singleton supplier whose get returns the value of a SupplierHolder built around a
 * ProvidedModule, cast to that type.
 */
package unnamed;

public final class ObjectProvider implements ValueSupplier {
	public static final ObjectProvider INSTANCE = new ObjectProvider();
	public final SupplierHolder provider;

	public ObjectProvider() {
		ProvidedModule module = new ProvidedModule();
		provider = new SupplierHolder(module);
	}

	@Override
	public final Object get() {
		return (ProvidedModule) provider.value;
	}
}
