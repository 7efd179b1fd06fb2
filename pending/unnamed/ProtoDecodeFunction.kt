/*
 * Decodes a byte array into a domain object, with the format chosen by the kind fixed at
 * construction. invoke dispatches on kind to one private decoder. Each decoder casts the input to
 * ByteArray, parses it with the matching proto type and wraps or maps the result. Kind 0 is the
 * exception: it only type-checks its input and returns Unit.
 */
package unnamed

import androidx.health.platform.client.permission.Permission

import java.util.Objects

import kotlin.jvm.internal.Lambda

class ProtoDecodeFunction(arity: Int, val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Kinds 0 to 5 have their own branches. Any other value, including negative ones, falls
        // through to decodeResponseEnvelope.
        return when (kind) {
            0 -> ignoreInput(p1)
            1 -> decodeRequest(p1)
            2 -> decodeStatus(p1)
            3 -> decodeRequestEnvelope(p1)
            4 -> decodePermission(p1)
            5 -> decodeDescriptor(p1)
            else -> decodeResponseEnvelope(p1)
        }
    }

    private fun ignoreInput(input: Any?): Unit {
        // The cast only checks the type. Null passes, and a non-null value of another type throws
        // ClassCastException.
        input as NoOpEvent?
    }

    private fun decodeRequest(input: Any?): Any? {
        val bytes = input as ByteArray
        // Objects.requireNonNull makes a null parse result fail here with a NullPointerException
        // rather than inside the wrapper.
        return RequestWrapper(Objects.requireNonNull(RequestProto.parseFrom(bytes)))
    }

    private fun decodeStatus(input: Any?): Any? {
        val bytes = input as ByteArray
        val status = StatusProto.parseFrom(bytes)
        // A status without a message is passed to StatusMapper as null, not as the proto's default
        // value, so the mapper can tell "absent" apart from "empty".
        return StatusMapper.toStatus(status.getCode(), if (status.hasMessage()) status.getMessage() else null)
    }

    private fun decodeRequestEnvelope(input: Any?): Any? {
        val bytes = input as ByteArray
        return RequestEnvelope(Objects.requireNonNull(RequestEnvelopeProto.parseFrom(bytes).getPayload()))
    }

    private fun decodePermission(input: Any?): Permission {
        val bytes = input as ByteArray
        return Permission(Objects.requireNonNull(PermissionProto.parseFrom(bytes)))
    }

    private fun decodeDescriptor(input: Any?): Any? {
        val bytes = input as ByteArray
        val descriptor = DescriptorProto.parseFrom(bytes)
        // The four descriptor fields are copied out individually, so the returned Descriptor holds
        // no reference to the parsed proto.
        return Descriptor(descriptor.getCode(),
            descriptor.getName(),
            descriptor.getDescription(),
            descriptor.getFlag())
    }

    private fun decodeResponseEnvelope(input: Any?): Any? {
        val bytes = input as ByteArray
        return ResponseEnvelope(Objects.requireNonNull(ResponseEnvelopeProto.parseFrom(bytes).getPayload()))
    }
}
