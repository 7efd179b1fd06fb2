/*
 * Message holding a name and a description, with a presence bitfield, one registered default
 * instance and a lazily created parser. dynamicMethod picks its answer from the index: 1 gives the
 * byte 1, 3 metadata, 4 a new instance, 5 a builder, 6 the default instance and 7 the parser.
 * Index 2 and any other value throw NullPointerException through throw null.
 */
package unnamed;

public final class LabelMessage extends ProtoMessage {
    private static final LabelMessage DEFAULT_INSTANCE;
    private int bitField;
    private String name = "";
    private String description = "";
    private static volatile Parser PARSER;

    public final String getName() {
        return this.name;
    }

    // Per-message operations requested by the base class, selected by index.
    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] newMessageInfo = { "", "", "" };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", newMessageInfo);
            case 3:
                return new LabelMessage();
            case 4:
                return new LabelMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and rechecked under the class lock, so concurrent first
                // callers share a single MessageParser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LabelMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        LabelMessage labelMessage = new LabelMessage();
        DEFAULT_INSTANCE = labelMessage;
        ProtoMessage.registerDefaultInstance(LabelMessage.class, labelMessage);
    }
}
