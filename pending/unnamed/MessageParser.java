/*
 * Parses a protocol message from a stream. It creates a fresh instance from a default prototype,
 * merges the stream into it through the schema registered for that instance's class, and then
 * makes it immutable. Failures during the merge are normalised so that callers see
 * InvalidProtocolException wherever the cause allows. After a successful merge, the input's last
 * tag is checked against 0, and a message that does not report itself initialized is rejected.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class MessageParser implements ProtoParser {
    public final ProtoMessage defaultInstance;

    static {
        ExtensionLookup extensionLookup = ExtensionLookup.DEFAULT;
        int version = ProtoVersion.code;
    }

    public MessageParser(ProtoMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    public final ProtoMessage parseFrom(InputStream stream, ExtensionLookup extensionLookup) throws InvalidProtocolException {
        FieldInfoForMap input = FieldInfoForMap.fromStream(stream, 4096);
        int flags = ProtoMessage.defaultFlags;
        ProtoMessage protoMessage = this.defaultInstance.newInstance();
        try {
            ParsingSchema schema = SchemaRegistry.INSTANCE.schemaFor(protoMessage.getClass());
            // Reuses a buffer holder already attached to the input, or wraps the input in a new
            // one.
            InputBufferHolder inputBufferHolder = (InputBufferHolder) input.wrapper;
            if (inputBufferHolder == null) {
                inputBufferHolder = new InputBufferHolder(input, (byte) 0);
            }
            schema.mergeFrom(protoMessage, inputBufferHolder, extensionLookup);
            schema.makeImmutable(protoMessage);
        } catch (InvalidProtocolException e) {
            // Exceptions flagged for wrapping are rethrown inside a new InvalidProtocolException
            // that keeps the original as its cause.
            if (e.wrapOnRethrow) {
                throw new InvalidProtocolException(e.getMessage(), e);
            }
            throw e;
        } catch (MalformedException e) {
            throw e.asInvalidProtocolException();
        } catch (IOException e) {
            // An IOException or RuntimeException whose cause is an InvalidProtocolException is
            // unwrapped so that cause surfaces directly. Other IOExceptions are wrapped, and other
            // RuntimeExceptions propagate unchanged.
            if (e.getCause() instanceof InvalidProtocolException) {
                throw ((InvalidProtocolException) e.getCause());
            }
            throw new InvalidProtocolException(e.getMessage(), e);
        } catch (RuntimeException e) {
            if (e.getCause() instanceof InvalidProtocolException) {
                throw ((InvalidProtocolException) e.getCause());
            }
            throw e;
        }
        input.checkLastTag(0);
        if (!ProtoMessage.isInitialized(protoMessage, true)) {
            throw new MalformedException().asInvalidProtocolException();
        }
        return protoMessage;
    }
}
