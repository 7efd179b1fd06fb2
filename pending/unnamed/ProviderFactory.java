/*
 * Assembles a SerializerFactory from eight providers. On each get, it resolves every provider in
 * constructor order and copies seven of the results into a freshly created SerializerFactory's
 * fields. The fifth provider is resolved but its value is dropped. A new SerializerFactory is
 * built on every call; whether the dependencies themselves are shared between calls depends on
 * each provider's own caching.
 */
package unnamed;

public final class ProviderFactory implements DependencyFactory {
    public final CachedProvider formatRegistryProvider;
    public final InstanceProvider typeResolverProvider;
    public final CachedProvider schemaCacheProvider;
    public final CachedProvider encodingSettingsProvider;
    public final CachedProvider unusedProvider;
    public final InstanceProvider valueAdaptersProvider;
    public final DependencyProvider writerPoolProvider;
    public final LazyProvider instanceLoggerProvider;

    public ProviderFactory(CachedProvider formatRegistryProvider, InstanceProvider typeResolverProvider, CachedProvider schemaCacheProvider, CachedProvider encodingSettingsProvider, CachedProvider unusedProvider, InstanceProvider valueAdaptersProvider, DependencyProvider writerPoolProvider, LazyProvider instanceLoggerProvider) {
        this.formatRegistryProvider = formatRegistryProvider;
        this.typeResolverProvider = typeResolverProvider;
        this.schemaCacheProvider = schemaCacheProvider;
        this.encodingSettingsProvider = encodingSettingsProvider;
        this.unusedProvider = unusedProvider;
        this.valueAdaptersProvider = valueAdaptersProvider;
        this.writerPoolProvider = writerPoolProvider;
        this.instanceLoggerProvider = instanceLoggerProvider;
    }

    @Override // unnamed.DependencyFactory
    public final Object get() {
        // All providers are resolved before the serializer exists, so if any provider throws, no
        // partly filled serializer is returned.
        FormatRegistry formatRegistry = (FormatRegistry) this.formatRegistryProvider.get();
        TypeResolver typeResolver = (TypeResolver) this.typeResolverProvider.get();
        SchemaCache schemaCache = (SchemaCache) this.schemaCacheProvider.get();
        EncodingSettings encodingSettings = (EncodingSettings) this.encodingSettingsProvider.get();
        // resolved but not handed to the factory
        this.unusedProvider.get();
        ValueAdapters valueAdapters = (ValueAdapters) this.valueAdaptersProvider.get();
        WriterPool writerPool = (WriterPool) this.writerPoolProvider.get();
        InstanceLogger instanceLogger = (InstanceLogger) this.instanceLoggerProvider.get();
        // The no-argument constructor leaves the fields unset; the object is complete only after
        // all seven assignments below.
        SerializerFactory serialize = new SerializerFactory();

        serialize.formatRegistry = formatRegistry;
        serialize.typeResolver = typeResolver;
        serialize.schemaCache = schemaCache;
        serialize.encodingSettings = encodingSettings;
        serialize.valueAdapters = valueAdapters;
        serialize.writerPool = writerPool;
        serialize.instanceLogger = instanceLogger;

        return serialize;
    }
}
