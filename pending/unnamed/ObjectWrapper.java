/*
 * Wraps one delegate object and implements many unrelated callback, builder and factory interfaces
 * by casting that delegate to the type each method expects. The constructor that is used decides
 * the delegate: a kind number picks a prebuilt helper, and the other constructors take a context,
 * flag set, coded output, text view, base64 parcel, clip or arbitrary object. A method whose
 * expected type differs from the delegate's runtime type throws ClassCastException, so each
 * instance serves only the methods that match how it was built.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elmetro.ui.base.BaseActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

import kotlin.Unit;

import org.json.JSONException;

public final class ObjectWrapper implements ErrorConsumer, MenuHoverListener, MenuCallback, SuccessListener, CancelListener, FailureListener, ContentInfoBuilder, CodecAdapterFactory, ComponentFactory, TypeFilter, Consumer2, ResultCallback, StopListener, SubscriptionHandler, SubtitleBoxParser, PairFunction {
    public static ObjectWrapper instance;
    public static final InfoProviders fallbackFactory = new InfoProviders(1);
    public static final DefaultFactory sharedFactory = new DefaultFactory(18);
    /**
     * Assigned once by each constructor, and its runtime type decides which methods can be called.
     */
    public final Object delegate;

    /**
     * Kinds 2, 6, 7, 10 and 27 build, in order: a composite format handler, an AtomicInteger at 0,
     * a RequestQueue over a new 16-element array, a CountDownLatch of 1, and a ParsableBuffer. Any
     * other kind builds a composite message-info provider.
     */
    public ObjectWrapper(int kind) {
        switch (kind) {
            case 2:
                {
                    int loaded = ParserDefaults.loaded;
                    FormatHandler[] handlers = {DefaultHandlers.standard, sharedFactory};
                    CompositeHandler composite = new CompositeHandler(handlers, 13);
                    delegate = composite;
                    return;
                }
            case 6:
                delegate = new AtomicInteger(0);
                return;
            case 7:
                {
                    AwaitingRequest[] requests = new AwaitingRequest[16];
                    delegate = new RequestQueue(requests);
                    return;
                }
            case 10:
                delegate = new CountDownLatch(1);
                return;
            case 27:
                delegate = new ParsableBuffer();
                return;
            default:
                {
                    MessageInfoProvider provider;
                    // Any exception from the reflective lookup or call, such as a missing class,
                    // falls back to fallbackFactory.
                    try {
                        provider = (MessageInfoProvider) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                                .getDeclaredMethod("getInstance", null).invoke(null, null);
                    } catch (Exception e) {
                        provider = fallbackFactory;
                    }
                    MessageInfoProvider[] providers = {InfoProviders.generated, provider};
                    CompositeInfoProvider composite = new CompositeInfoProvider();
                    composite.providers = providers;
                    Charset charset = EncodingDefaults.charset;
                    delegate = composite;
                    return;
                }
        }
    }

    /**
     * Only the first caller's application context is kept. Later calls return the stored instance
     * and ignore their context.
     */
    public static synchronized ObjectWrapper getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        ObjectWrapper result;
        synchronized (ObjectWrapper.class) {
            result = instance;
            if (result == null) {
                result = new ObjectWrapper(applicationContext);
                instance = result;
            }
        }
        return result;
    }

    /**
     * Returns a FlagSet over a new empty BitSet, whereas cloneBitSetHolder copies the delegate's
     * bits.
     */
    public static FlagSet createEmpty() {
        return new FlagSet(new BitSet(), 5);
    }

    /**
     * Requires a ClientStream delegate. The path is "/" plus the method name. When config is
     * given, useGet is set and the URL-safe encoding of config is added after "?", so a name
     * "svc/Call" becomes "/svc/Call?" followed by the encoded bytes.
     */
    public void sendRequest(RequestHeaders request, byte[] config) {
        Tracing.start();
        try {
            String str = "/" + (String) ((ClientStream) delegate).methodDescriptor.name;
            if (config != null) {
                ((ClientStream) delegate).useGet = true;
                str = str + "?" + BaseEncoder.urlSafe.encode(config);
            }
            // Headers are written while holding the transport state's lock.
            synchronized (((ClientStream) delegate).transportState.lock) {
                StreamWriter.writeHeaders(((ClientStream) delegate).transportState, request, str);
            }
        } catch (Throwable e) {
            try {
                Tracing.current.getClass();
            } catch (Throwable closeError) {
                e.addSuppressed(closeError);
            }
            throw e;
        }
        Tracing.current.getClass();
    }

    /**
     * Requires a SignInStorage delegate, and clears every stored entry while holding the storage's
     * ReentrantLock.
     */
    public synchronized void clearPrefs() {
        SignInStorage preferences = (SignInStorage) this.delegate;
        ReentrantLock lock = preferences.lock;
        lock.lock();
        try {
            preferences.prefs.edit().clear().apply();
        }
        finally {
            lock.unlock();
        }
    }

    /**
     * Below API 31, the synchronous DefaultFactory adapter is used unless the delegate activity is
     * non-null and reports the named TV-screen system feature. Otherwise an asynchronous adapter
     * is built with two thread suppliers for the format's track type.
     */
    @Override
    public CodecAdapter createAdapter(CodecConfiguration configuration) throws IOException {
        if (Build.VERSION.SDK_INT < 31) {
            Context baseActivity = (BaseActivity) this.delegate;
            if (baseActivity == null || !baseActivity.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")) {
                return new DefaultFactory(0).createAdapter(configuration);
            }
        }
        int trackType = MimeTypeUtil.trackTypeOf(((TrackFormat) configuration.format).sampleMimeType);
        Logger.debug("Creating an asynchronous MediaCodec adapter for track type ".concat(MediaUtil.trackTypeName(trackType)));
        AsyncAdapterFactory factory = new AsyncAdapterFactory(new ThreadSupplier(trackType, 0), new ThreadSupplier(trackType, 1));
        factory.asynchronous = true;
        return factory.createAdapter(configuration);
    }

    /**
     * Forwards the throwable to the ErrorListener delegate.
     */
    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        ((ErrorListener) delegate).onError(th);
    }

    /**
     * Hands both arguments to the PairConsumer delegate and returns the first argument unchanged.
     */
    @Override
    public Object apply(Object obj, Object obj2) {
        ValueEntry entry = (ValueEntry) obj2;
        ((PairConsumer) delegate).accept(obj, entry);
        return obj;
    }

    /**
     * Registers a new ListenerWrapper carrying sink under "fiam" and stores the returned handle on
     * the connector, so a second call overwrites the earlier handle.
     */
    @Override
    public void subscribe(EventSink sink) {
        AnalyticsConnector connector = (AnalyticsConnector) delegate;
        AnalyticsLogger analyticsLogger = connector.logger;
        ListenerWrapper wrapper = new ListenerWrapper(18, false);
        wrapper.sink = sink;
        connector.handle = analyticsLogger.registerListener("fiam", wrapper);
    }

    /**
     * Builds the platform ContentInfo from the builder that the ClipData constructor started and
     * that setUri, setExtras and setSource filled in.
     */
    @Override
    public ContentInfoWrapper build() {
        return new ContentInfoWrapper(new PlatformContentInfo(((ContentInfo.Builder) this.delegate).build()));
    }

    /**
     * Each call builds a new ComponentGraph from the seven ProviderSet fields, in field order.
     */
    @Override
    public Object create() {
        ProviderSet providers = (ProviderSet) this.delegate;
        return new ComponentGraph(
                (ValueProvider) providers.firstProvider,
                (ValueProvider) providers.secondProvider,
                (ValueProvider) providers.thirdProvider,
                (ValueProvider) providers.fourthProvider,
                (ServiceProvider) providers.firstService,
                (ServiceProvider) providers.secondService,
                (ConfigProvider) providers.config);
    }

    /**
     * Notifies the callback only when a session is active and a callback is set; otherwise it does
     * nothing.
     */
    @Override
    public void onStop() {
        HostState hostState = ((Controller) this.delegate).host;
        if (hostState.activeSession != null) {
            SessionCallback sessionCallback = hostState.callback;
            if (sessionCallback != null) {
                ((SessionCallbackImpl) sessionCallback).onStopped();
            }
        }
    }

    /**
     * Removing callbacks with menu as the token cancels a HoverRunnable that onHoverEnter posted
     * for the same menu and that has not run yet.
     */
    @Override
    public void onHoverExit(MenuModel menu, MenuItem postedItem) {
        ((CascadingPopup) this.delegate).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void setUri(Uri uri) {
        ContentInfoCompatHelper.setLinkUri((ContentInfo.Builder) delegate, uri);
    }

    @Override
    public void setSource(int source) {
        ContentInfoCompatHelper.setFlags((ContentInfo.Builder) delegate, source);
    }

    /**
     * With the kind-10 latch, whichever of onCanceled, onFailure or onSuccess comes first releases
     * any waiters. Later calls leave the count at zero.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch) delegate).countDown();
    }

    @Override
    public void onHoverEnter(MenuModel menu, MenuItemModel item) {
        CascadingPopup card = (CascadingPopup) delegate;
        Handler handler = card.handler;
        // A null token clears every pending callback and message, including hover runs posted for
        // other menus.
        handler.removeCallbacksAndMessages(null);
        ArrayList cardInfoStack = card.shownMenus;
        int cardInfoStackCount = cardInfoStack.size();
        int laterIndex = -1;
        // With shown menus A, B and C, hovering B sets laterIndex to 2, pointing at C. A menu that
        // is not shown leaves it at -1.
        for (int i = 0; i < cardInfoStackCount; i++) {
            if (menu == ((ShownMenu) cardInfoStack.get(i)).menu) {
                laterIndex = i + 1;
                break;
            }
        }
        if (laterIndex == -1) {
            return;
        }
        ShownMenu laterCardInfo = null;
        // When menu is the last shown one, there is no later menu and null is passed.
        if (laterIndex < cardInfoStack.size()) {
            laterCardInfo = (ShownMenu) cardInfoStack.get(laterIndex);
        }
        // menu is the token, so onHoverExit for that menu can cancel this run within its 200 ms
        // delay.
        handler.postAtTime(new HoverRunnable(1, this, laterCardInfo, item, menu), menu, SystemClock.uptimeMillis() + 200L);
    }

    public void onAttached(RateHistory rateHistory) {
    }

    /**
     * Reports the opening to the window callback only for a root menu in a host that has an action
     * bar and is not destroyed. The method returns true in every case.
     */
    @Override
    public boolean onOpenSubMenu(MenuModel root) {
        ActivityDelegate lock = (ActivityDelegate) delegate;
        if (root == root.getRootMenu() && lock.hasActionBar) {
            Window.Callback callback = lock.window.getCallback();
            if (callback != null && !lock.destroyed) {
                // 108 is the support action bar feature id
                callback.onMenuOpened(108, root);
            }
        }
        return true;
    }

    /**
     * Requires the kind-7 RequestQueue. The handles of the first size entries are copied out
     * before any is cancelled, so the cancel loop works on a fixed snapshot.
     */
    public void cancelPendingRequests(CancellationException error) {
        RequestQueue pool = (RequestQueue) delegate;
        int size = pool.size;
        CancellableHandle[] continuations = new CancellableHandle[size];
        for (int i = 0; i < size; i++) {
            continuations[i] = ((AwaitingRequest) pool.items[i]).continuation;
        }
        for (CancellableHandle continuation : continuations) {
            continuation.cancel(error);
        }
        // After cancelling, the queue must be empty; if entries remain, Preconditions.fail is
        // called.
        if (((RequestQueue) delegate).size == 0) {
            return;
        }
        Preconditions.fail("uncancelled requests present");
    }

    /**
     * Requires a Parcel delegate. Low bits of 20 come back as 21, low bits of 5 come back
     * unchanged, and the upper bits are kept in both cases.
     */
    public long readAlignedLong() {
        int tableSize = ColorSpaceTable.size;
        long value = ((Parcel) delegate).readLong();
        // The low six bits hold an id; ids of 16 and above are shifted up by one
        long id = 0x3fL & value;
        long result = id >= 16L ? value & ~0x3fL | id + 1L : value;
        ULongCompanion companion = ULongHelper.companion;
        return result;
    }

    /**
     * Takes one request with pollLast and delivers the result code and data to the fragment
     * registered under its who key. If there is no request or no fragment, the result is dropped.
     */
    @Override
    public void onActivityResult(Object result) {
        ActivityResultData data = (ActivityResultData) result;
        androidx.fragment.app.y manager = (androidx.fragment.app.y) delegate;
        LaunchedRequest request = (LaunchedRequest) manager.F.pollLast();
        if (request != null) {
            String who = request.who;
            int requestCode = request.requestCode;
            Fragment fragment = manager.c.c(who);
            if (fragment != null) {
                fragment.onActivityResult(requestCode, data.resultCode, data.data);
                return;
            }
        }
    }

    /**
     * A submenu is matched to its root menu's panel; onPanelClosed is called first and the panel
     * is then closed with true. A root menu passes allMenusAreClosing through. A menu with no
     * matching panel, or a null panels array, is ignored.
     */
    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        ActivityDelegate lock = (ActivityDelegate) delegate;
        MenuModel rootMenu = menu.getRootMenu();
        boolean modal = rootMenu != menu;
        if (modal) {
            menu = rootMenu;
        }
        PanelState[] panels = lock.panels;
        int count = panels != null ? panels.length : 0;
        PanelState panel = null;
        for (int i = 0; i < count; i++) {
            PanelState candidate = panels[i];
            if (candidate != null && candidate.menu == menu) {
                panel = candidate;
                break;
            }
        }
        if (panel != null) {
            if (modal) {
                lock.onPanelClosed(panel.featureId, panel, rootMenu);
                lock.closePanel(panel, true);
                return;
            }
            lock.closePanel(panel, allMenusAreClosing);
        }
    }

    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) delegate).countDown();
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) delegate).countDown();
    }

    /**
     * Requires a Parcel delegate. Unit byte 1 gives 1L << 32, byte 2 gives 2L << 32, and any other
     * byte gives 0. For 0 the unspecified value is returned without reading a float, so only one
     * byte is consumed.
     */
    public long readFloatWithUnit() {
        long rawType;
        Parcel parcel = (Parcel) delegate;
        byte unitType = parcel.readByte();
        // The unit type is kept in the upper 32 bits
        if (unitType == 1) {
            rawType = 4294967296L;
        } else if (unitType == 2) {
            rawType = 8589934592L;
        } else {
            rawType = 0L;
        }
        if (UnitTypes.equalsType(rawType, 0L)) {
            return TextUnitValues.unspecified;
        }
        return TextUnitFactory.pack(parcel.readFloat(), rawType);
    }

    public OptionalValue getOptional() {
        return null;
    }

    public Presenter getPresenter() {
        return (Presenter) delegate;
    }

    public UUID getUuid() {
        return DrmSchemes.defaultUuid;
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoCompatHelper.setExtras((ContentInfo.Builder) delegate, bundle);
    }

    /**
     * Requires the kind-27 ParsableBuffer. Reads boxes from bArr between offset i and i + i2. Each
     * box has a 4-byte size and a 4-byte type, and each cue box adds one cue to the single
     * TimedCues passed to output.
     */
    @Override
    public void parse(byte[] bArr, int i, int i2, ParseOptions options, CueConsumer output) {
        ParsableBuffer buffer = (ParsableBuffer) this.delegate;
        buffer.reset(i2 + i, bArr);
        buffer.setPosition(i);
        ArrayList arrayList = new ArrayList<>();
        while (buffer.bytesLeft() > 0) {
            // Each top-level box needs at least 8 bytes left for its header.
            ParserChecks.check("Incomplete Mp4Webvtt Top Level box header found.", buffer.bytesLeft() >= 8);
            int boxSize = buffer.readInt();
            // 'vttc' box
            if (buffer.readInt() == 1987343459) {
                boxSize -= 8;
                CharSequence charSequence = null;
                CueBuilder cueBuilder = null;
                // A 40-byte cue box leaves 32 bytes after its header. A 20-byte child then uses 8
                // for its header and 12 for its payload, leaving 12 for further children.
                while (boxSize > 0) {
                    ParserChecks.check("Incomplete vtt cue box header found.", boxSize >= 8);
                    int childSize = buffer.readInt();
                    int childType = buffer.readInt();
                    boxSize -= 8;
                    int payloadSize = childSize - 8;
                    byte[] data = buffer.data;
                    int position = buffer.position;
                    String tag = MediaUtil.tag;
                    // Every child payload is decoded as UTF-8 and skipped, so children of unknown
                    // types are consumed and ignored.
                    String payload = new String(data, position, payloadSize, StandardCharsets.UTF_8);
                    buffer.skip(payloadSize);
                    boxSize -= payloadSize;
                    // 'sttg' settings box
                    if (childType == 1937011815) {
                        CueInfoBuilder settings = new CueInfoBuilder();
                        CueParser.parseSettings(payload, settings);
                        cueBuilder = settings.toCueBuilder();
                        continue;
                    }
                    // 'payl' text box
                    if (childType == 1885436268) {
                        charSequence = CueParser.parseText(null, payload.trim(), Collections.EMPTY_LIST);
                    }
                }
                // A cue box without a text child still yields a cue, with empty text.
                if (charSequence == null) {
                    charSequence = "";
                }
                CueItem cue;
                // With settings, the text goes into the settings-built cue and the style is
                // cleared. Without settings, a cue is built from default settings plus the text.
                if (cueBuilder != null) {
                    cueBuilder.text = charSequence;
                    cueBuilder.style = null;
                    cue = cueBuilder.build();
                } else {
                    Pattern pattern = CueParser.settingsPattern;
                    CueInfoBuilder settings = new CueInfoBuilder();
                    settings.text = charSequence;
                    cue = settings.toCueBuilder().build();
                }
                arrayList.add(cue);
                continue;
            }
            // Any other box is skipped by its size minus the 8 header bytes already read.
            boxSize -= 8;
            buffer.skip(boxSize);
        }
        // Start and duration are left unset
        output.accept(new TimedCues(-9223372036854775807L, -9223372036854775807L, arrayList));
    }

    /**
     * True when the argument is an instance of the delegate Class; null gives false.
     */
    @Override
    public boolean test(Object streamtest) {
        return ((Class) delegate).isInstance(streamtest);
    }

    public int size() {
        return 1;
    }

    /**
     * Clones the BitSet, so the new FlagSet does not share bits with this wrapper.
     */
    public FlagSet cloneBitSetHolder() {
        return new FlagSet((BitSet) ((BitSet) this.delegate).clone(), 5);
    }

    public void onDetached(RateHistory rateHistory) {
    }

    /**
     * Requires the kind-7 RequestQueue. Resumes each waiting continuation with Unit in index
     * order, then clears the queue.
     */
    public void resumeAll() {
        RequestQueue pool = (RequestQueue) delegate;
        kotlin.ranges.a range = Ranges.until(0, pool.size);
        int index = range.a;
        int last = range.b;
        if (index <= last) {
            while (true) {
                ContinuationHandle continuation = ((AwaitingRequest) pool.items[index]).continuation;
                Unit unit = Unit.INSTANCE;
                ResultCompanion companion = ResultHolder.companion;
                continuation.resumeWith(unit);
                if (index == last) {
                    break;
                }
                index++;
            }
        }
        pool.clear();
    }

    public void setEnabledState(boolean enabled) {
        ListController controller = (ListController) delegate;
        controller.target.setState(controller.key, enabled);
    }

    /**
     * Requires a CodedOutput delegate whose wrapper is this object. The message is written between
     * a start tag and an end tag that carry the same field number.
     */
    public void writeMessageField(int fieldNumber, Object value, MessageSchema messageFieldSchema) throws IOException {
        CodedOutput output = (CodedOutput) this.delegate;
        BaseMessage message = (BaseMessage) value;
        // Wire types 3 and 4 mark the start and end of a group
        output.writeTag(fieldNumber, 3);
        messageFieldSchema.writeTo(message, output.wrapper);
        output.writeTag(fieldNumber, 4);
    }

    /**
     * Refreshes the shared SignInStorage and looks up the default account. For a non-empty
     * account, the value stored under the key built from "googleSignInOptions" and that account is
     * passed to GoogleSignInOptions.d. A JSONException from that call is ignored, so construction
     * still completes.
     */
    public ObjectWrapper(Context context) {
        delegate = SignInStorage.getInstance(context);
        ((SignInStorage) delegate).refresh();
        String googleAccount = ((SignInStorage) delegate).getValue("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty(googleAccount)) {
            String googleJson = ((SignInStorage) delegate).getValue(SignInStorage.buildKey("googleSignInOptions", googleAccount));
            if (googleJson != null) {
                try {
                    GoogleSignInOptions.d(googleJson);
                } catch (JSONException e) {
                }
            }
        }
    }

    /**
     * Keeps flags.bits itself rather than a copy, so changes made through either object are seen
     * by both.
     */
    public ObjectWrapper(FlagSet flags) {
        delegate = (BitSet) flags.bits;
    }

    /**
     * A null output fails in checkNotNull. Otherwise this wrapper is stored on output, and
     * writeMessageField later hands it to the schema.
     */
    public ObjectWrapper(CodedOutput output) {
        NullChecks.checkNotNull(output, "output");
        delegate = output;
        output.wrapper = this;
    }

    public ObjectWrapper(TextView view) {
        delegate = new TextViewHelper(view);
    }

    public ObjectWrapper(Object sharedPreferencesWrapper) {
        delegate = sharedPreferencesWrapper;
    }

    /**
     * Decodes base64 with default flags into a new Parcel and rewinds to position 0, so the read
     * methods start at the first byte.
     */
    public ObjectWrapper(String base64String) {
        delegate = Parcel.obtain();
        byte[] bytes = Base64.decode(base64String, 0);
        ((Parcel) delegate).unmarshall(bytes, 0, bytes.length);
        ((Parcel) delegate).setDataPosition(0);
    }

    public ObjectWrapper(ClipData clip, int source) {
        delegate = ContentInfoCompatHelper.createBuilder(clip, source);
    }
}
