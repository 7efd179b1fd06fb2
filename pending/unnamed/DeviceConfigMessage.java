/*
 * Message with a presence bitfield, a lazily created shared parser and one registered default
 * instance. setLabel records a presence bit alongside the value, and the getters return stored
 * values or defaults. dynamicMethod answers the base class's requests for instances, builders,
 * metadata and the parser. Class initialization runs the static block before newBuilder or
 * dynamicMethod can read DEFAULT_INSTANCE.
 */
package unnamed;

public final class DeviceConfigMessage extends ProtoMessage {
    private static final DeviceConfigMessage DEFAULT_INSTANCE;
    /**
     * Presence bits read and written here: 1 for version, 2 for label and 32 for pinned.
     */
    private int bitField;
    private int version;
    private SubMessage subMessage;
    private boolean enabled;
    private boolean active;
    private boolean pinned;
    private String label = "";
    private static volatile Parser PARSER;

    public final void setLabel(String str) {
        this.bitField |= 2;
        this.label = str;
    }

    public final boolean hasVersion() {
        return (this.bitField & 1) != 0;
    }

    public final int getVersion() {
        return this.version;
    }

    public final String getLabel() {
        return this.label;
    }

    public final SubMessage getSubMessage() {
        // An unset sub-message reads as SubMessage's default instance rather than null.
        return this.subMessage == null ? SubMessage.getDefaultInstance() : this.subMessage;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean getActive() {
        return this.active;
    }

    public final boolean hasPinned() {
        return (this.bitField & 32) != 0;
    }

    public final boolean getPinned() {
        return this.pinned;
    }

    public static DeviceConfigMessageBuilder newBuilder() {
        return (DeviceConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Per-message operations requested by the base class, selected by index.
    @Override
    public final Object dynamicMethod(int i) {
        // Index 1 returns the byte 1, 3 builds message metadata from the default instance, 4 a
        // fresh instance, 5 a builder, 6 the default instance and 7 the parser. Index 2 and any
        // other value reach throw null, which raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] newMessageInfo = { "", "", "", "", "", "", "" };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", newMessageInfo);
            case 3:
                return new DeviceConfigMessage();
            case 4:
                return new DeviceConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking. Because PARSER is volatile, the unlocked read sees a
                // fully built parser, and the re-check under the class lock lets only one parser
                // be created.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceConfigMessage.class) {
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
        DeviceConfigMessage deviceConfigMessage = new DeviceConfigMessage();
        DEFAULT_INSTANCE = deviceConfigMessage;
        ProtoMessage.registerDefaultInstance(DeviceConfigMessage.class, deviceConfigMessage);
    }
}
