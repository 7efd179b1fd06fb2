/*
 * Holds one shared instance, created when the class loads, that pairs DefaultSerializers.module
 * with a fixed version of 2.
 */
package unnamed;

import kotlinx.serialization.modules.SerializersModule;

public final class SerializersHolder {
    public static final SerializersHolder INSTANCE = new SerializersHolder();
    public final SerializersModule serializersModule;
    public final int version;

    public SerializersHolder() {
        SerializersModule module = DefaultSerializers.module;
        this.serializersModule = module;
        this.version = 2;
    }
}
