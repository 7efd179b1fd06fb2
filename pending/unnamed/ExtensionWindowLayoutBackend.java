/*
 * Shares one window-layout listener per Context among any number of callbacks registered through
 * the window extensions component. Two maps, guarded by one lock, link each Context to its
 * listener and each callback back to its Context. Registering the first callback for a Context
 * adds the listener to the component, and unregistering the last one removes it. Unregister finds
 * the Context through the callback map, so only a registered callback can be removed.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.layout.WindowLayoutComponent;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class ExtensionWindowLayoutBackend extends BaseWindowLayoutBackend {
	public final ReentrantLock lock;
	public final LinkedHashMap layoutListeners;
	public final LinkedHashMap consumerToContext;

	public ExtensionWindowLayoutBackend(WindowLayoutComponent component, LayoutConsumerAdapter adapter) {
		super(component, adapter);
		ReentrantLock newLock = new ReentrantLock();
		this.lock = newLock;
		LinkedHashMap listeners = new LinkedHashMap<>();
		this.layoutListeners = listeners;
		LinkedHashMap contexts = new LinkedHashMap<>();
		this.consumerToContext = contexts;
	}

	@Override
	public final void registerCallback(Context context, CallbackExecutor executor, LayoutCallback callback) {
		LinkedHashMap listeners = this.layoutListeners;
		Map contexts = this.consumerToContext;
		ReentrantLock contextLock = this.lock;
		contextLock.lock();

		try {
			ContextLayoutListener existing = (ContextLayoutListener) listeners.get(context);
			if (existing != null) {
				existing.addCallback(callback);
				contexts.put(callback, context);
			} else {
				ContextLayoutListener created = new ContextLayoutListener(context);
				listeners.put(context, created);
				contexts.put(callback, context);
				created.addCallback(callback);
				// Only the first callback for a Context registers with the component; later ones
				// join the existing listener.
				component.addWindowLayoutInfoListener(context, (Consumer) created);
			}
		} finally {
			contextLock.unlock();
		}

	}

	@Override
	public final void unregisterCallback(LayoutCallback callback) {
		LinkedHashMap listeners = this.layoutListeners;
		LinkedHashMap contexts = this.consumerToContext;
		ReentrantLock contextLock = this.lock;
		contextLock.lock();

		try {
			Context context = (Context) contexts.get(callback);
			// An unknown callback has no Context entry and is ignored.
			if (context != null) {
				if ((ContextLayoutListener) (listeners.get(context)) == null) {
					return;
				}

				ContextLayoutListener listener = (ContextLayoutListener) (listeners.get(context));
				ReentrantLock listenerLock = listener.lock;
				// The listener's callback list is guarded by the listener's own lock, taken here
				// while the backend lock is held.
				listenerLock.lock();

				try {
					listener.callbacks.remove(callback);
				} finally {
					listenerLock.unlock();
				}

				contexts.remove(callback);
				// An emptied listener is dropped from both the map and the component, so a later
				// registration for this Context starts afresh.
				if (listener.callbacks.isEmpty()) {
					listeners.remove(context);
					component.removeWindowLayoutInfoListener((Consumer) listener);
				}
			}
		} finally {
			contextLock.unlock();
		}

	}
}
