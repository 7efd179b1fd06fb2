/*
 * Handles the unknown-field and extension side of a lite protobuf message type, working from a
 * default instance given at construction. Merging, equality and hashing look only at the
 * unknown-field store. serializedSize counts each stored entry as a message-set item and caches
 * the total on that store. newInstance derives fresh messages from the default instance.
 */
package unnamed;

public final class ExtendableMessageSchema implements SchemaContract {
    public final BaseMessage defaultInstance;
    public final ExtensionHandler extensionSchema;
    public final UnknownFieldHelper schemaHelper;

    /**
     * Only the extension handler is null-checked; getClass() throws NullPointerException if it is
     * null.
     */
    public ExtendableMessageSchema(UnknownFieldHelper schemaHelper, ExtensionHandler extensionSchema, BaseMessage instance) {
        this.schemaHelper = schemaHelper;
        extensionSchema.getClass();
        this.extensionSchema = extensionSchema;
        this.defaultInstance = instance;
    }

    @Override // unnamed.SchemaContract
    public final void mergeMessage(Object obj, Object obj2) {
        // Delegates to SchemaSupport with the helper and both messages; no extension data is
        // touched here.
        SchemaSupport.mergeUnknownFields(this.schemaHelper, obj, obj2);
    }

    @Override // unnamed.SchemaContract
    public final void makeImmutable(Object obj) {
        this.schemaHelper.getClass();
        UnknownFieldStore unknownFields = ((LiteMessage)obj).unknownFields;
        // Freezes the unknown-field store by clearing its mutable flag, writing the flag only when
        // it is set.
        if (unknownFields.mutable) {
            unknownFields.mutable = false;
        }
        this.extensionSchema.getClass();
        ExtensionAccess.extensionsOf(obj);
        throw new NullPointerException();
    }

    @Override // unnamed.SchemaContract
    public final boolean isInitialized(Object obj) {
        this.extensionSchema.getClass();
        ExtensionAccess.extensionsOf(obj);
        throw new NullPointerException();
    }

    @Override // unnamed.SchemaContract
    public final LiteMessage newInstance() {
        BaseMessage defaultInstance = this.defaultInstance;
        // A LiteMessage default produces a new mutable instance directly.
        if (defaultInstance instanceof LiteMessage) {
            return ((LiteMessage)defaultInstance).newMutableInstance();
        }
        return ((LiteBuilder)((LiteMessage)defaultInstance).invokeMethod(5)).buildPartial();
    }

    @Override // unnamed.SchemaContract
    public final int serializedSize(LiteMessage message) {
        this.schemaHelper.getClass();
        UnknownFieldStore unknownFields = message.unknownFields;
        int cachedSize = unknownFields.cachedSize;
        // -1 marks a size not yet computed. Any other cached value is returned as is, so a stale
        // total persists until cachedSize is reset to -1.
        if (cachedSize != -1) {
            return cachedSize;
        }
        int i = 0;
        // Each field is written as a message-set item: group tags, type id and length-prefixed bytes.
        for (int i7 = 0; i7 < unknownFields.count; i7++) {
            // Each entry costs two tagSize(1) group tags, tagSize(2) plus the varint field number,
            // and tagSize(3) plus a varint length plus the bytes. A 10-byte value adds
            // varintSize(10) + 10 + tagSize(3) to its header. Values must be ByteData.
            int fieldNumber = unknownFields.tags[i7] >>> 3;
            ByteData value = (ByteData)unknownFields.values[i7];
            int groupTags = SizeEncoding.tagSize(1) * 2;
            int typeIdTag = SizeEncoding.tagSize(2);
            int itemHeader = SizeEncoding.varintSize(fieldNumber) + typeIdTag + groupTags;
            int messageTag = SizeEncoding.tagSize(3);
            int size = value.size();
            i += SizeEncoding.varintSize(size) + size + messageTag + itemHeader;
        }
        unknownFields.cachedSize = i;
        return i;
    }

    @Override // unnamed.SchemaContract
    public final boolean fieldsEqual(LiteMessage message, LiteMessage other) {
        this.schemaHelper.getClass();
        // Equality and the hash below cover only unknown fields, so equal messages get equal hash
        // codes.
        if (!message.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override // unnamed.SchemaContract
    public final int fieldsHashCode(LiteMessage message) {
        this.schemaHelper.getClass();
        return message.unknownFields.hashCode();
    }

    @Override // unnamed.SchemaContract
    public final void writeTo(Object obj, MessageWriter writer2) {
        this.extensionSchema.getClass();
        ExtensionAccess.extensionsOf(obj);
        throw new NullPointerException();
    }

    @Override // unnamed.SchemaContract
    public final void mergeFromReader(Object obj, InputBufferHolder holder, ExtensionLookup registry) {
        this.schemaHelper.getClass();
        UnknownFieldHelper.fieldsOf(obj);
        this.extensionSchema.getClass();
        obj.getClass();
        throw new ClassCastException();
    }
}
