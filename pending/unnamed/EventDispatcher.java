/*
 * Passes a metadata key and value to a visitor. Kind 0 does nothing, and any other kind applies
 * the key.
 */
package unnamed;

public final class EventDispatcher {
    public final int kind;

    public EventDispatcher(int kind) {
        this.kind = kind;
    }

    public final void dispatch(MetadataKey key, Object value, MetadataVisitor visitor) {
        switch (this.kind) {
            case 0: break;
            // A thread-sensitive key is applied only while the current thread's depth is at most
            // 20. Past that depth, the value goes to visitNamed with the key's name instead.
            default: if (!key.threadSensitive || ((ThreadState) ThreadState.current.get()).depth <= 20) {
                key.apply(value, visitor);
            } else {
                visitor.visitNamed(value, key.name);
            }
        }
    }

    private void invokeDirect(MetadataKey key, Object value, MetadataVisitor visitor) {
    }
}
