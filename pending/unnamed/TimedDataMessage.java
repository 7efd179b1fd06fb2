/*
 * A protobuf-lite style message that holds one optional time spec as field 1 and a repeated list
 * of data types as field 2. Static helpers change an instance in place. Builders come from the
 * shared default instance, and parsing hands that default to LiteMessage as a template.
 * dynamicMethod answers the runtime's numbered requests with the default instance, a fresh
 * instance, a builder, schema info or a lazily created parser.
 */
package unnamed;

public final class TimedDataMessage extends LiteMessage {
    public static final int DATA_TYPE_FIELD_NUMBER = 2;
    private static final TimedDataMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    public static final int TIME_SPEC_FIELD_NUMBER = 1;
    /**
     * Bit 0 records whether timeSpec_ has been set.
     */
    private int bitField0_;
    /**
     * Starts as the shared empty list and is replaced by a mutable copy on the first add.
     */
    private ProtoList dataType_ = ProtoLists.EMPTY;
    private TimeSpec timeSpec_;

    static {
        TimedDataMessage timedDataMessage = new TimedDataMessage();
        DEFAULT_INSTANCE = timedDataMessage;
        LiteMessage.registerDefaultInstance(TimedDataMessage.class, timedDataMessage);
    }

    public static void addDataType(TimedDataMessage timedDataMessage, DataType dataType) {
        timedDataMessage.getClass();
        ProtoList list = timedDataMessage.dataType_;
        // An immutable list is replaced by a mutable copy before adding.
        if (!((AbstractProtoList) list).isMutable) {
            // The copy's capacity is double the current size, so an empty list asks for capacity
            // 0.
            timedDataMessage.dataType_ = list.mutableCopyWithCapacity(list.size() * 2);
        }
        timedDataMessage.dataType_.add(dataType);
    }

    public static TimedDataMessageBuilder newBuilder() {
        return (TimedDataMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setTimeSpec(TimedDataMessage timedDataMessage, TimeSpec timeSpec) {
        timedDataMessage.getClass();
        timedDataMessage.timeSpec_ = timeSpec;
        // Setting the field also sets presence bit 0, which marks the time spec as present.
        timedDataMessage.bitField0_ |= 1;
    }

    public static TimedDataMessage parseFrom(byte[] bytes) {
        return (TimedDataMessage) LiteMessage.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (TextJoiner.methodIndex(i)) {
            case 0:
                return (byte) 1;
            case 2:
                TimedDataMessage timedDataMessage = DEFAULT_INSTANCE;
                // DataType.class follows the repeated field whose element type it names.
                Object[] objects = {"bitField0_", "timeSpec_", "dataType_", DataType.class};
                return new MessageInfo(timedDataMessage, "", objects);
            case 3:
                return new TimedDataMessage();
            case 4:
                return new TimedDataMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Double-checked locking: the volatile PARSER is read again under the class lock,
                // so threads racing here create only one parser.
                if (parser == null) {
                    synchronized (TimedDataMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new StaticInitHolder();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other index throws a NullPointerException.
                throw null;
        }
    }
}
