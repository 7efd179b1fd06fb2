/*
 * Reads and writes JSON through one adapter class whose kind field picks one of three behaviours:
 * a zoned date-time stored as dateTime, offset and zone fields; a map; or a delegate that may swap
 * in the adapter for the value's runtime class when writing. The three Object or adapter fields
 * mean different things for each kind, and read and write cast them to match, so a constructor
 * must receive objects that fit the kind it sets. In the map kind, both key and value are read
 * through the inner valueAdapter of other MultiTypeAdapter instances. In every kind, JSON null
 * reads as null and a null value writes as null.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Map;
import java.util.Set;

public final class MultiTypeAdapter extends TypeAdapter {
    // 0: zoned date-time, 1: map, otherwise: runtime-typed delegate.
    public final int kind;
    /**
     * For kind 0 this is the date-time adapter, for kind 1 the key wrapper, and otherwise the
     * provider used to look up runtime-type adapters.
     */
    public final Object context;
    public final TypeAdapter valueAdapter;
    /**
     * For kind 0 this is the zone adapter, for kind 1 the map constructor, and otherwise the
     * declared Type.
     */
    public final Object extra;

    /**
     * Builds the map kind: keyAdapter becomes context and objectConstructor becomes extra, so
     * every read makes a fresh map.
     */
    public MultiTypeAdapter(AdapterContext adapterContext, MultiTypeAdapter keyAdapter, MultiTypeAdapter valueAdapter, ObjectConstructor objectConstructor) {
        this.kind = 1;
        this.context = keyAdapter;
        this.valueAdapter = valueAdapter;
        this.extra = objectConstructor;
    }

    @Override
    public final Object read(JsonInput in) throws MalformedURLException, UnknownHostException, JsonFormatException {
        int kind = this.kind;
        LocalDateTime dateTime = null;
        Object result = null;
        switch (kind) {
            case 0:
                {
                    // When the next token is null it is consumed and null is returned, rather than
                    // an object being required.
                    if (in.peek() == 9) {
                        in.nextNull();
                        return null;
                    }
                    in.beginObject();
                    ZoneOffset offset = null;
                    ZoneId zone = null;
                    // Fields may come in any order, and unknown names are skipped, so extra fields
                    // do not cause a failure.
                    while (in.peek() != 4) {
                        switch (in.nextName()) {
                            case "offset":
                                offset = (ZoneOffset) this.valueAdapter.read(in);
                                continue;
                            case "zone":
                                zone = (ZoneId) ((TypeAdapter) extra).read(in);
                                continue;
                            case "dateTime":
                                dateTime = (LocalDateTime) ((DateTimeAdapter) context).read(in);
                                result = dateTime;
                                continue;
                            default:
                                in.skipValue();
                                continue;
                        }
                    }
                    in.endObject();
                    // All three fields must have been present, checked in the order dateTime,
                    // offset, zone, before the value is built.
                    FieldChecks.requireField(dateTime, "dateTime", in);
                    FieldChecks.requireField(offset, "offset", in);
                    FieldChecks.requireField(zone, "zone", in);
                    return ZonedDateTime.ofInstant(dateTime, offset, zone);
                }
            case 1:
                {
                    int token = in.peek();
                    if (token == 9) {
                        in.nextNull();
                    } else {
                        Map map = (Map) ((ObjectConstructor) extra).construct();
                        result = map;
                        // Token 1 opens an array, so the map is read from [key, value] pairs; any
                        // other non-null token is read as an object whose names are the keys.
                        if (token == 1) {
                            // Entries written as [key, value] arrays.
                            in.beginArray();
                            while (in.hasNext()) {
                                in.beginArray();
                                Object key = ((MultiTypeAdapter) context).valueAdapter.read(in);
                                Object value = ((MultiTypeAdapter) this.valueAdapter).valueAdapter.read(in);
                                // A repeated key throws instead of overwriting the earlier entry,
                                // in both the array form and the object form.
                                if (map.containsKey(key)) {
                                    throw new DuplicateKeyException(StringConcat.concat(key, "duplicate key: "));
                                }
                                map.put(key, value);
                                in.endArray();
                            }
                            in.endArray();
                        } else {
                            in.beginObject();
                            while (in.hasNext()) {
                                // Promote the pending name so it can be read as a value.
                                int peeked = in.peeked;
                                // A cached peek of 0 means nothing has been peeked yet, so doPeek
                                // fills it in before the check.
                                if (peeked == 0) {
                                    peeked = in.doPeek();
                                }
                                if (peeked == 13) {
                                    in.peeked = 9;
                                } else if (peeked == 12) {
                                    in.peeked = 8;
                                } else {
                                    // Only the three accepted codes are rewritten; any other state
                                    // throws, so a non-name token cannot be read as a key.
                                    if (peeked != 14) {
                                        throw in.expected("a name");
                                    }
                                    in.peeked = 10;
                                }
                                Object key = ((MultiTypeAdapter) context).valueAdapter.read(in);
                                Object value = ((MultiTypeAdapter) this.valueAdapter).valueAdapter.read(in);
                                if (map.containsKey(key)) {
                                    throw new DuplicateKeyException(StringConcat.concat(key, "duplicate key: "));
                                }
                                map.put(key, value);
                            }
                            in.endObject();
                        }
                    }
                    return result;
                }
            default:
                // Reading always uses the declared adapter; the runtime-type choice applies only
                // when writing.
                return this.valueAdapter.read(in);
        }
    }

    @Override
    public final void write(JsonOutput out, Object value) throws IOException {
        int kind = this.kind;
        Object context = this.context;
        Object extra = this.extra;
        TypeAdapter adapter = this.valueAdapter;
        switch (kind) {
            case 0:
                {
                    ZonedDateTime time = (ZonedDateTime) value;
                    if (time == null) {
                        out.nullValue();
                    } else {
                        out.beginObject();
                        // Fields are written in the order dateTime, offset, zone. read accepts any
                        // order, so the order matters only for what the output looks like.
                        out.name("dateTime");
                        ((DateTimeAdapter) context).write(out, time.toLocalDateTime());
                        out.name("offset");
                        adapter.write(out, time.getOffset());
                        out.name("zone");
                        ((TypeAdapter) extra).write(out, time.getZone());
                        out.endObject();
                    }
                    return;
                }
            case 1:
                {
                    Map map = (Map) value;
                    MultiTypeAdapter valueWrapper = (MultiTypeAdapter) adapter;
                    if (map == null) {
                        out.nullValue();
                    } else {
                        out.beginObject();
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            // Keys are always written as object names using String.valueOf, so a
                            // null key becomes the text null. Output never uses the array form,
                            // even though read accepts it.
                            out.name(String.valueOf(entry.getKey()));
                            valueWrapper.write(out, entry.getValue());
                        }
                        out.endObject();
                    }
                    return;
                }
            default:
                {
                    Type type = (Type) extra;
                    Type runtimeType;
                    // The runtime class is used only for a non-null value whose declared type is a
                    // plain class or a type variable; for example, a String stored under a
                    // declared Object uses the String adapter.
                    if (value != null && (type instanceof Class || type instanceof TypeVariable)) {
                        runtimeType = value.getClass();
                    } else {
                        runtimeType = type;
                    }
                    if (runtimeType != type) {
                        TypeAdapter runtimeAdapter = ((AdapterProvider) context).getAdapter(TypeToken.get(runtimeType));
                        if (runtimeAdapter instanceof ReflectiveAdapter) {
                            // Prefer the declared adapter unless it is reflective as well.
                            TypeAdapter delegate;
                            TypeAdapter next;
                            // Unwraps the declared adapter through its delegates, and stops when
                            // one returns itself so a self-reference cannot loop forever.
                            for (delegate = adapter; delegate instanceof DelegatingAdapter; delegate = next) {
                                next = ((DelegatingAdapter) delegate).getDelegate();
                                if (next == delegate) {
                                    break;
                                }
                            }
                            // A reflective runtime adapter replaces the declared adapter only if
                            // the declared one is also reflective underneath, so a custom declared
                            // adapter keeps priority.
                            if (delegate instanceof ReflectiveAdapter) {
                                adapter = runtimeAdapter;
                            }
                        } else {
                            adapter = runtimeAdapter;
                        }
                    }
                    adapter.write(out, value);
                    return;
                }
        }
    }

    /**
     * General constructor. The caller must pass context, valueAdapter and extra in the shapes that
     * read and write cast them to for the given kind.
     */
    public MultiTypeAdapter(Object context, TypeAdapter valueAdapter, Object extra, int kind) {
        this.kind = kind;
        this.context = context;
        this.valueAdapter = valueAdapter;
        this.extra = extra;
    }
}
