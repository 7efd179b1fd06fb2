/*
 * Adds nothing to MessageBuilder beyond a constructor taking a ProtoMessage.
 */
package unnamed;

public final class ProtoMessageBuilder extends MessageBuilder {
    public ProtoMessageBuilder(ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
