/*
 * Gathers many small, unrelated callbacks into one final class whose instances differ only by the
 * int kind fixed at construction. Most interface methods ignore kind and return a constant, pass
 * their input through, or make one delegating call. Only spacing, arrange, arrangeVertically and
 * toString switch on kind. The static block builds one shared instance per listed kind plus a
 * helper object. Two static methods read protobuf unknown fields from a coded input into a
 * per-message buffer, recursing into groups.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;

import androidx.room.migration.AutoMigrationSpec;

import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

public final class ArrangementStrategy implements MetricsCalculator, OffsetRule, ResourceTranscoding, LifecycleHost, ValueMapper, ResourceRelease, SubMenuCallback, DataEncoder, TaskResultMapper, HorizontalArrangement, VerticalArrangement, AutoMigrationSpec, ReaderValueLookup, BundleContinuation {
    public static final ArrangementStrategy START;
    public static final ArrangementStrategy STRATEGY_0;
    public static final ArrangementStrategy STRATEGY_1;
    public static final ArrangementStrategy STRATEGY_10;
    public static final ArrangementStrategy STRATEGY_11;
    public static final ArrangementStrategy STRATEGY_12;
    public static final ArrangementStrategy STRATEGY_14;
    public static final ArrangementStrategy STRATEGY_15;
    public static final ArrangementStrategy STRATEGY_2;
    public static final ArrangementStrategy STRATEGY_5;
    public static final ArrangementStrategy STRATEGY_6;
    public static final ArrangementStrategy STRATEGY_7;
    public static final ArrangementStrategy STRATEGY_8;
    public static final ArrangementStrategy STRATEGY_9;
    public static final SharedHelper SHARED_HELPER;
    public static LogSink sharedLogger;
    /**
     * Selects the branch taken by the switching methods: 21 picks space-around, 3 is the kind of
     * START, and any other value takes the default branches.
     */
    public final int kind;

    static {
        // Builds one instance each for kinds 0–3, 5–12, 14 and 15, with no constant for kinds 4 or
        // 13. None of these kinds is 21 or 22, so every constant here arranges with space-evenly,
        // and only START gets a custom toString.
        ArrangementStrategy strategy = new ArrangementStrategy(0);
        STRATEGY_0 = strategy;
        ArrangementStrategy strategy9 = new ArrangementStrategy(1);
        STRATEGY_1 = strategy9;
        ArrangementStrategy strategy7 = new ArrangementStrategy(2);
        STRATEGY_2 = strategy7;
        ArrangementStrategy strategy2 = new ArrangementStrategy(3);
        START = strategy2;
        SharedHelper obj = new SharedHelper();
        SHARED_HELPER = obj;
        ArrangementStrategy strategy5 = new ArrangementStrategy(5);
        STRATEGY_5 = strategy5;
        ArrangementStrategy strategy6 = new ArrangementStrategy(6);
        STRATEGY_6 = strategy6;
        ArrangementStrategy strategy4 = new ArrangementStrategy(7);
        STRATEGY_7 = strategy4;
        ArrangementStrategy strategy3 = new ArrangementStrategy(8);
        STRATEGY_8 = strategy3;
        ArrangementStrategy strategy8 = new ArrangementStrategy(9);
        STRATEGY_9 = strategy8;
        ArrangementStrategy strategy14 = new ArrangementStrategy(10);
        STRATEGY_10 = strategy14;
        ArrangementStrategy strategy13 = new ArrangementStrategy(11);
        STRATEGY_11 = strategy13;
        ArrangementStrategy strategy12 = new ArrangementStrategy(12);
        STRATEGY_12 = strategy12;
        ArrangementStrategy strategy11 = new ArrangementStrategy(14);
        STRATEGY_14 = strategy11;
        ArrangementStrategy strategy10 = new ArrangementStrategy(15);
        STRATEGY_15 = strategy10;
    }

    public ArrangementStrategy(int i) {
        this.kind = i;
    }

    /**
     * The message must be an ExtendableLiteMessage, or the cast throws. If its field still holds
     * the shared EMPTY buffer, a fresh buffer is created and stored first, so later puts never
     * land on the shared instance.
     */
    public static UnknownFieldBuffer mutableUnknownFields(Object message) {
        ExtendableLiteMessage liteMessage = (ExtendableLiteMessage) message;
        UnknownFieldBuffer fields = liteMessage.unknownFieldData;
        if (fields == UnknownFieldBuffer.EMPTY) {
            fields = UnknownFieldBuffer.create();
            liteMessage.unknownFieldData = fields;
        }
        return fields;
    }

    /** Reads the current field into the buffer; returns false when an end-group tag closes a nested group. */
    public static boolean parseUnknownField(int depth, InputBufferHolder input, Object unknownFields) throws IOException {
        // Splits the tag that was already read into the field number (upper bits) and the wire
        // type (low three bits), as in protobuf encoding. For example, tag 26 is field 3 with wire
        // type 2, a length-delimited value. A depth of 0 means no group is open.
        CodedInputSource source = (CodedInputSource) input.input;
        int tag = input.tag;
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        // Wire types are tested from 0 upward. Each branch checks the type, reads the value and
        // stores it under the tag rebuilt from fieldNumber and that wire type.
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType != 4) {
                            if (wireType == 5) {
                                input.requireWireType(5);
                                int value = source.readFixed32();
                                ((UnknownFieldBuffer) unknownFields).put(5 | fieldNumber << 3, value);
                                return true;
                            }
                            // Any other wire type (6 or 7) is reported as invalid, and the method
                            // returns false.
                            BindingErrors.invalidWireType();
                            return false;
                        }
                        // Inside a group, an end-group tag returns false so the enclosing loop
                        // stops. At depth 0 there is no open group to close, so it is a protocol
                        // error.
                        if (depth != 0) {
                            return false;
                        }
                        BindingErrors.invalidProtocol("Protocol message end-group tag did not match expected tag.");
                        return false;
                    }
                    // Nested fields go into a separate buffer. The loop stops when a nested call
                    // returns false or nextFieldNumber returns Integer.MAX_VALUE.
                    UnknownFieldBuffer group = UnknownFieldBuffer.create();
                    int groupTag = fieldNumber << 3;
                    int nextDepth = depth + 1;
                    // Caps recursion: a group opened at depth 98 is parsed at depth 99, but one
                    // opened at depth 99 fails with the nesting error.
                    if (nextDepth < 100) {
                        while (input.nextFieldNumber() != Integer.MAX_VALUE && parseUnknownField(nextDepth, input, group)) {}
                        // The last tag read must be this field's end-group tag; for field 5 that
                        // is 5<<3|4 = 44.
                        if ((groupTag | 4) == input.tag) {
                            // The group buffer is frozen before it is stored as one entry under
                            // its start-group tag.
                            if (group.mutable) {
                                group.mutable = false;
                            }
                            ((UnknownFieldBuffer) unknownFields).put(groupTag | 3, group);
                            return true;
                        }
                        BindingErrors.invalidProtocol("Protocol message end-group tag did not match expected tag.");
                        return false;
                    }
                    BindingErrors.invalidProtocol("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                    return false;
                }
                // Length-delimited payloads are kept as raw bytes and not parsed further.
                ByteChunk bytes = input.readBytes();
                ((UnknownFieldBuffer) unknownFields).put(fieldNumber << 3 | 2, bytes);
                return true;
            }
            input.requireWireType(1);
            long value = source.readFixed64();
            ((UnknownFieldBuffer) unknownFields).put(fieldNumber << 3 | 1, value);
            return true;
        }
        input.requireWireType(0);
        // Varints are stored as a long under the tag with wire type 0.
        long value = source.readRawVarint64();
        ((UnknownFieldBuffer) unknownFields).put(fieldNumber << 3, value);
        return true;
    }

    @Override
    public float spacing() {
        // Every kind reports zero spacing; the case for 21 returns the same value as the default.
        switch (this.kind) {
            case 21:
                return 0.0F;
            default:
                return 0.0F;
        }
    }

    @Override
    public WindowMetricsInfo computeWindowMetrics(Activity activity, DensityCalculator calculator) {
        // The getClass() call acts as a null check and throws NullPointerException before any
        // bounds are read.
        calculator.getClass();
        WindowInfoSupport.COMPANION.getClass();
        // Bounds come from the activity's current window, and density comes separately from the
        // calculator; both are packaged into the result.
        Rect rect = BoundsProvider.getInstance().currentBounds(activity);
        WindowBounds bounds = new WindowBounds(rect);
        float density = calculator.densityOf(activity);
        return new WindowMetricsInfo(bounds, density);
    }

    @Override
    public void removeListener(LifecycleCallback callback) {
    }

    @Override
    public long transform(long l) {
        return l;
    }

    @Override
    public ResourceHolder transcode(ResourceHolder resource, OptionSet options) {
        return resource;
    }

    @Override
    public void addListener(LifecycleCallback callback) {
        callback.onStart();
    }

    @Override
    public WindowMetricsInfo computeWindowMetricsFromContext(Context applicationContext, DensityCalculator calculator) {
        // Both arguments must be non-null; getClass() throws NullPointerException otherwise.
        applicationContext.getClass();
        calculator.getClass();
        Context next = applicationContext;
        // Unwrap to the nearest Activity or InputMethodService, else fall back to the given context.
        while (true) {
            // Reaching a non-wrapper resets next to the original context, and this is how an
            // Application survives the walk. The walk goes Application, then its base context (not
            // a wrapper), then back to the Application.
            if (!(next instanceof ContextWrapper)) {
                next = applicationContext;
                break;
            }
            if (next instanceof Activity || next instanceof InputMethodService) {
                break;
            }
            ContextWrapper wrapper = (ContextWrapper) next;
            // A wrapper with no base context ends the walk at that wrapper itself.
            if (wrapper.getBaseContext() == null) {
                break;
            }
            next = wrapper.getBaseContext();
            next.getClass();
        }
        if (next instanceof Activity) {
            return computeWindowMetrics((Activity) next, calculator);
        }
        // Only an Application or InputMethodService reaches the display path. Any other result
        // throws via illegalArgument, for example a plain ContextWrapper whose chain ends in a
        // non-wrapper.
        if (!(next instanceof InputMethodService) && !(next instanceof Application)) {
            BindingErrors.illegalArgument("Must provide a UiContext or Application Context");
            return null;
        }
        // The system service is looked up on the original context, not the unwrapped one. The
        // bounds are the default display's full real size from (0,0); a 1080x2400 display gives
        // Rect(0,0,1080,2400).
        Object service = applicationContext.getSystemService("window");
        service.getClass();
        Display display = ((WindowManager) service).getDefaultDisplay();
        display.getClass();
        Point point = new Point();
        display.getRealSize(point);
        Rect rect = new Rect(0, 0, point.x, point.y);
        return new WindowMetricsInfo(rect, calculator.densityOf(applicationContext));
    }

    @Override
    public void release(ReleasableRef ref) {
        ResourceCleanup.dispose(ref.target);
    }

    public long currentTimeNanos() {
        // Returns wall-clock time at millisecond resolution, expressed in nanoseconds. For
        // example, 1500 ms becomes 1,500,000,000 ns, so the last six digits are always zero.
        return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
    }

    @Override
    public void arrange(DensityScope density, int totalSize, int[] sizes, RunDirection direction, int[] outPositions) {
        // Kind 21 delegates to placeSpaceAround and every other kind to placeSpaceEvenly. The last
        // argument is true whenever direction is not Ltr, so every non-Ltr direction is handled
        // alike.
        switch (this.kind) {
            case 21:
                if (direction == RunDirection.Ltr) {
                    ArrangementMath.placeSpaceAround(totalSize, sizes, outPositions, false);
                } else {
                    ArrangementMath.placeSpaceAround(totalSize, sizes, outPositions, true);
                }
                return;
            default:
                if (direction == RunDirection.Ltr) {
                    ArrangementMath.placeSpaceEvenly(totalSize, sizes, outPositions, false);
                } else {
                    ArrangementMath.placeSpaceEvenly(totalSize, sizes, outPositions, true);
                }
                return;
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        return false;
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
    }

    @Override
    public void onPostMigrate(MigrationDatabase database) {
        // After migration, WorkSpec rows whose last_enqueue_time is 0 are rewritten to -1. A null
        // database throws NullPointerException at getClass().
        database.getClass();
        database.execSQL("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0");
    }

    @Override
    public Object extractNotification(Task task) {
        // The task result must be a Bundle whose notification_data entry, if present, is an
        // Intent. getResult throws if the task did not succeed. A missing entry yields null rather
        // than a payload.
        Intent parcelable = (Intent) ((Bundle) task.getResult()).getParcelable("notification_data");
        if (parcelable != null) {
            return new NotificationPayload(parcelable);
        }
        return null;
    }

    @Override
    public boolean encode(Object data, File file, OptionSet options) {
        // data must be a ByteBuffer. An IOException while writing becomes false; other exceptions
        // propagate.
        ByteBuffer buffer = (ByteBuffer) data;
        try {
            BufferFiles.write(buffer, file);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public long readValue(InputBufferHolder inputBufferHolder, int index) {
        // The holder's input must be a LayoutHandle; index is passed through unchanged.
        return ((LayoutHandle) inputBufferHolder.input).valueAt(index);
    }

    @Override
    public Task then(Object o) {
        BaseBundle bundle = (Bundle) o;
        int counter = MessengerSupport.counter;
        // A non-null bundle holding the google.messenger key completes with null. Any other
        // bundle, including null itself, becomes the completed result.
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return TaskResults.completedWith(null);
        }
        return TaskResults.completedWith(bundle);
    }

    @Override
    public String toString() {
        // Only kind 3 (START) and kinds 21 and 22 have names. The rest fall back to Object's
        // class-name-and-hash form.
        switch (this.kind) {
            case 3:
                return "Start";
            case 21:
                return "Arrangement#SpaceAround";
            case 22:
                return "Arrangement#SpaceEvenly";
            default:
                return super.toString();
        }
    }

    @Override
    public int computeOffset(int i, int i2, int i3, int i4) {
        return 0;
    }

    @Override
    public void arrangeVertically(int totalSize, MeasureDensity density, int[] sizes, int[] outPositions) {
        // Uses the same kind split as arrange. There is no direction parameter here, so the last
        // argument is always false.
        switch (this.kind) {
            case 21:
                ArrangementMath.placeSpaceAround(totalSize, sizes, outPositions, false);
                return;
            default:
                ArrangementMath.placeSpaceEvenly(totalSize, sizes, outPositions, false);
                return;
        }
    }
}
