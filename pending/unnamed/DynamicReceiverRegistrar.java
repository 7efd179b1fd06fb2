/*
 * Manages one broadcast receiver registered at run time on the owner's context. Subclasses supply
 * the intent filter, and register replaces any earlier registration with a fresh one built from
 * that filter.
 */
package unnamed;

import android.content.IntentFilter;

public abstract class DynamicReceiverRegistrar {
    public RegistrarReceiver receiver;
    public final ReceiverOwner owner;

    public abstract IntentFilter createFilter();

    public abstract int getRegistrationFlags();

    public abstract void onFilterChanged();

    public DynamicReceiverRegistrar(ReceiverOwner owner) {
        this.owner = owner;
    }

    public final void unregister() {
        if (this.receiver != null) {
            // Context.unregisterReceiver throws this when the receiver is not registered; ignoring
            // it lets unregister run repeatedly.
            try {
                this.owner.context.unregisterReceiver(this.receiver);
            } catch (IllegalArgumentException ignored) {
            }
            this.receiver = null;
        }
    }

    public final void register() {
        unregister();
        IntentFilter filter = createFilter();
        // An empty filter leaves nothing registered, because the earlier receiver was already
        // removed.
        if (filter.countActions() == 0) {
            return;
        }
        if (this.receiver == null) {
            this.receiver = new RegistrarReceiver(this, 0);
        }
        this.owner.context.registerReceiver(this.receiver, filter);
    }
}
