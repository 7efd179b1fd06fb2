/*
 * Creates and releases drawing layers for a host view, choosing an implementation by platform
 * level. The constructor registers component callbacks on the application context if the view is
 * already attached, then adds an attach-state listener. createLayer and releaseLayer both run
 * under one lock, so the layer choice, the shared host view and each layer's released flag change
 * together. From API 29 a dedicated implementation is used. Below that, a legacy implementation is
 * tried first; if its construction throws, a static flag sends every later request in the process
 * to a view-backed layer placed in a lazily added child view.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.elmetro.android.production.R;

public final class AndroidComposeViewBinding implements LayerFactory {
    /**
     * Process-wide and only ever cleared. Once legacy construction has thrown, API levels below 29
     * go straight to the view-backed fallback without trying again.
     */
    public static boolean legacyLayerAvailable = true;
    public final ComposeHostView ownerView;
    public EmptyDrawView hostView;
    public final Object lock;
    public final HostComponentCallbacks componentCallbacks;
    /**
     * Keeps componentCallbacks from being registered twice with the application context.
     */
    public boolean callbacksRegistered;

    public AndroidComposeViewBinding(ComposeHostView ownerView) {
        this.ownerView = ownerView;
        this.lock = new Object();
        this.componentCallbacks = new HostComponentCallbacks();
        if (ownerView.isAttachedToWindow()) {
            Context context = ownerView.getContext();
            if (!this.callbacksRegistered) {
                context.getApplicationContext().registerComponentCallbacks(this.componentCallbacks);
                this.callbacksRegistered = true;
            }
        }
        ownerView.addOnAttachStateChangeListener(new AttachStateListener(this, 0));
    }

    @Override
    public final void releaseLayer(DrawLayer layer) {
        synchronized (this.lock) {
            // Makes release idempotent: a second release of the same layer finds released already
            // set and does not discard again.
            if (!layer.released) {
                layer.released = true;
                layer.discard();
            }
        }
    }

    @Override
    public final DrawLayer createLayer() {
        DrawLayerImpl layerImpl;
        DrawLayer layer;
        synchronized (this.lock) {
            View view = this.ownerView;
            if (Build.VERSION.SDK_INT >= 29) {
                view.getUniqueDrawingId();
            }
            if (Build.VERSION.SDK_INT >= 29) {
                layerImpl = new Api29LayerImpl();
            } else if (legacyLayerAvailable) {
                try {
                    layerImpl = new LegacyLayerImpl(this.ownerView, new LayerCanvasHolder(), new LayerDrawScope());
                } catch (Throwable unused) {
                    // Recorded statically so later calls skip the throwing constructor instead of
                    // failing and recovering each time.
                    legacyLayerAvailable = false;
                    layerImpl = new ViewLayerImpl(getOrCreateHostView(this.ownerView));
                }
            } else {
                layerImpl = new ViewLayerImpl(getOrCreateHostView(this.ownerView));
            }
            layer = new DrawLayer(layerImpl);
        }
        return layer;
    }

    /**
     * Creates the child view once, adds it at the end of the owner's children with clipping turned
     * off and tagged to be hidden in the inspector, and returns the cached instance afterwards.
     * createLayer calls this under lock, so two concurrent layer requests there cannot both add a
     * view.
     */
    public final LayerHostView getOrCreateHostView(ComposeHostView owner) {
        EmptyDrawView emptyDrawView = this.hostView;
        if (emptyDrawView != null) {
            return emptyDrawView;
        }
        Context context = owner.getContext();
        EmptyDrawView created = new EmptyDrawView(context);
        created.setClipChildren(false);
        created.setClipToPadding(false);
        created.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
        owner.addView(created, -1);
        this.hostView = created;
        return created;
    }
}
