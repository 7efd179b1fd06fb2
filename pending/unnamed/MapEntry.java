/*
 * Key-value entry of a MutableSortedMap that orders itself by key and follows the Map.Entry
 * contracts for equals and hashCode, so it equals any Map.Entry with the same key and value.
 * setValue calls the owning map's checkMutable before changing the value.
 */
package unnamed;

import java.util.Map;

public final class MapEntry implements Map.Entry, Comparable {
    public final MutableSortedMap map;

    public MapEntry(MutableSortedMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // A non-MapEntry argument throws ClassCastException, and a null key on this entry throws
        // NullPointerException.
        return this.key.compareTo(((MapEntry) obj).key);
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof Map.Entry) {
            Map.Entry e = (Map.Entry) object;
            Object objKey = e.getKey();
            Comparable comparable = this.key;
            // Two null keys, or two null values below, count as equal.
            if (comparable == null ? objKey == null : comparable.equals(objKey)) {
                Object objValue = e.getValue();
                Object obj = this.value;
                if (obj == null ? objValue == null : obj.equals(objValue)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        Comparable comparable = this.key;
        int keyHash = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        int valueHash = obj != null ? obj.hashCode() : 0;
        // XOR of the two hashes, with 0 standing for null; for example, a null key and a value
        // hashing to 7 give 7.
        return keyHash ^ valueHash;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object value) {
        // The check runs before the write, so if it throws the entry keeps its old value.
        this.map.checkMutable();
        Object before = this.value;
        this.value = value;
        return before;
    }

    @Override
    public final String toString() {
        String keyStr = String.valueOf(this.key);
        String valueStr = String.valueOf(this.value);
        // The builder is sized for the key, "=" and the value; for example, key a and value 1 give
        // capacity 3 and the text a=1.
        return JoinStringKt.join(new StringBuilder(keyStr.length() + 1 + valueStr.length()), keyStr, "=", valueStr);
    }

    public final Comparable key;
    public Object value;
}
