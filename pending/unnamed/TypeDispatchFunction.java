/*
 * Implements eight callback interfaces in one class. The int chosen at construction selects the
 * behaviour of accept, test and createExtractors, while the other overrides ignore it. A set of
 * static helpers builds a message from their arguments and always throws.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

public final class TypeDispatchFunction implements ItemConsumer, ObjectMapper, CodecScorer, ValueConsumer, ShapeAppearanceModel.CornerSizeUnaryOperator, ItemPredicate, PairMapper, ExtractorFactory {

    /**
     * Read only by accept, test and createExtractors; values with no case there take each method's
     * default branch.
     */
    public final int type;

    public TypeDispatchFunction(int type) {
        this.type = type;
    }

    /**
     * For example, position 5 and limit 3 produce the message "position=5, limit=3".
     */
    public static void throwIndexOutOfBounds(int position, int limit) {
        throw new IndexOutOfBoundsException("position=" + position + ", limit=" + limit);
    }

    public static void throwNullSubfield(int index, Object obj) {
        throw new IllegalStateException("Source subfield " + index + " is present but null: " + obj);
    }

    public static void throwIllegalArgumentWithChar(Object obj, int chr, String selectedTag) {
        // The int is appended as a char after the tag and the object, so the message ends with
        // that character.
        throw new IllegalArgumentException(selectedTag + obj + ((char) chr));
    }

    public static void throwIllegalStateWithValue(Object obj, String s) {
        throw new IllegalStateException(s + obj);
    }

    public static void throwAtPath(Object obj, String s, Object path) {
        throw new DataPathException(s + obj + " at path " + path, 8);
    }

    public static void throwIllegalStateConcat(String typeReference, Object spec, Object superValue, Object subValues, Object buildHint) {
        throw new IllegalStateException(typeReference + spec + superValue + subValues + buildHint);
    }

    /**
     * The values are appended to the caller's builder before throwing, so the builder stays
     * modified after the exception.
     */
    public static void throwIllegalArgumentFromBuilder(StringBuilder stringBuilder, Object obj, Object obj2) {
        stringBuilder.append(obj).append(obj2);
        throw new IllegalArgumentException(stringBuilder.toString());
    }

    /**
     * The throwable becomes the cause of the new IllegalArgumentException, so its stack trace is
     * kept.
     */
    public static void wrapAndThrow(Throwable th) {
        throw new IllegalArgumentException(th);
    }

    @Override
    public void accept(Object obj) {
        // Each listed case first casts the argument to its expected type, so a wrong type throws
        // ClassCastException.
        switch (type) {
            case 3:
                String s = (String) obj;
                break;
            case 5:
                Boolean aBoolean = (Boolean) obj;
                break;
            case 8:
                ItemBatch batch = (ItemBatch) obj;
                Locale locale = Locale.US;
                batch.items().size();
                break;
            case 9:
                Throwable th = (Throwable) obj;
                th.getMessage();
                break;
            case 10:
                Throwable th2 = (Throwable) obj;
                th2.getMessage();
                break;
            case 11:
                Throwable th3 = (Throwable) obj;
                th3.getMessage();
                break;
            case 13:
                ItemBatch batch2 = (ItemBatch) obj;
                break;
            case 14:
                Throwable th4 = (Throwable) obj;
                th4.getMessage();
                break;
            case 15:
                Throwable th5 = (Throwable) obj;
                th5.getMessage();
                break;
            // Any type not listed above, 0 included, treats the argument as an ExecutorService and
            // shuts it down.
            default:
                ((ExecutorService) obj).shutdown();
                break;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Encodes the message with the shared encoder into a fresh byte stream. Both getClass
        // calls throw NullPointerException on a null message or encoder.
        final EncodableMessage message = (EncodableMessage) obj;
        message.getClass();
        final MessageEncoder encoder = MessageEncoders.encoder;
        encoder.getClass();
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            encoder.encode(message, byteArrayOutputStream);
        } catch (IOException e) {
        }
        // If encode throws IOException, it is caught and the bytes written before it are returned,
        // possibly none.
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public int score(Object obj) {
        final String codecName = ((CodecDescriptor) obj).codecName;
        // Scores 1 for names with either prefix and 0 otherwise; for example, a name starting
        // "c2.android" scores 1.
        return codecName.startsWith("OMX.google") || codecName.startsWith("c2.android") ? 1 : 0;
    }

    @Override
    public StreamExtractor[] createExtractors() {
        // Type 24 returns a configured extractor built from the shared defaults; every other type
        // returns one default extractor.
        switch (type) {
            case 24:
                return new StreamExtractor[]{new ConfiguredExtractor(ExtractorDefaults.SHARED, 16)};
            default:
                StreamExtractor[] extractors = new StreamExtractor[1];
                extractors[0] = new DefaultStreamExtractor();
                return extractors;
        }
    }

    @Override
    public boolean test(Object obj) {
        switch (type) {
            case 6:
                // Types 6 and the default branch both negate the Boolean, and a null argument
                // throws NullPointerException on unboxing.
                return !((Boolean) obj);
            case 7:
                NamedEntry entry = (NamedEntry) obj;
                // Passes only when both the entry's name and its settings value are neither null
                // nor empty.
                return (TextUtils.isEmpty(entry.name) || TextUtils.isEmpty(entry.settings.value)) ? false : true;
            default:
                return !((Boolean) obj);
        }
    }

    @Override
    public CornerSize apply(CornerSize cornerSize) {
        return MaskableFrameLayout.a(cornerSize);
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        // Pairs a name with its settings into a NamedEntry, the shape that test case 7 checks.
        return new NamedEntry((String) obj, (EntrySettings) obj2);
    }
}
