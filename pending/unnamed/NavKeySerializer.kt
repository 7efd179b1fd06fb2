/*
 * Encodes a NavKey as a two-element structure: the JVM name of its runtime class, then the value
 * written by that class's own serializer. Decoding reads the name first and loads the class by
 * reflection to get the serializer for the second element.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.serializer

// Serializer for NavKey: writes the key's class name, then the key itself with that class's serializer.
@OptIn(InternalSerializationApi::class)
class NavKeySerializer : KSerializer<NavKey> {
    /**
     * The value element's descriptor declares no elements of its own, because its layout comes
     * from whichever class serializer is picked at runtime.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("androidx.navigation.runtime.NavKey") {
            element<String>("className")
            element("value", buildClassSerialDescriptor("kotlin.Any"))
        }

    override fun deserialize(decoder: Decoder): NavKey {
        // The class name read first selects the serializer for the following element.
        return decoder.decodeStructure(descriptor) {
            // The input must list className before value, because each index from
            // decodeElementIndex is used without checking it; a class name that cannot be found
            // makes Class.forName throw ClassNotFoundException.
            val keyClassName = decodeStringElement(descriptor, decodeElementIndex(descriptor))
            decodeSerializableElement(
                descriptor,
                decodeElementIndex(descriptor),
                Class.forName(keyClassName).kotlin.serializer(),
            ) as NavKey
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: NavKey) {
        encoder.encodeStructure(descriptor) {
            // Class.getName gives the binary name, for example with '$' for nested classes, which
            // is the form Class.forName accepts when decoding.
            encodeStringElement(descriptor, 0, value::class.java.name)
            encodeSerializableElement(descriptor, 1, value::class.serializer() as SerializationStrategy<NavKey>, value)
        }
    }
}
