/*
 * Starts a view transition on a scene root. beginTransition marks the root as pending, pauses
 * transitions already running on it, captures start values on a clone of the given or default
 * transition, and attaches a TransitionStarter to the root's attach-state and pre-draw callbacks.
 * Running transitions are tracked per thread in a map held through a weak reference.
 */
package unnamed;

import android.view.ViewGroup;

import com.elmetro.android.production.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class TransitionManagerUtil {
    public static final DefaultTransition defaultTransition;
    public static final ThreadLocal sceneRoots;
    public static final ArrayList pendingScenes;

    public TransitionManagerUtil() {
    }

    public static void beginTransition(ViewGroup sceneRoot, SceneTransition transition) {
        // A root that is already pending or not yet laid out is ignored, so a repeat call before
        // the first one is removed from pendingScenes does nothing.
        if (!pendingScenes.contains(sceneRoot) && sceneRoot.isLaidOut()) {
            pendingScenes.add(sceneRoot);
            // A null transition falls back to the shared default, and a clone of it is then used.
            if (transition == null) {
                transition = defaultTransition;
            }

            SceneTransition transitionClone = transition.clone();
            runTransition(sceneRoot, transitionClone);
            // The current-scene tag is cleared only after runTransition has checked it.
            sceneRoot.setTag(R.id.transition_current_scene, null);
            if (transitionClone != null) {
                TransitionStarter listener = new TransitionStarter();
                listener.transition = transitionClone;
                listener.sceneRoot = sceneRoot;
                sceneRoot.addOnAttachStateChangeListener(listener);
                sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
            }
        }
    }

    public static void runTransition(ViewGroup sceneRoot, SceneTransition transition) {
        ArrayList oldTransitions = (ArrayList) getRunningTransitions().get(sceneRoot);
        // Each transition already running on this root is paused before new start values are
        // captured.
        if (oldTransitions != null && oldTransitions.size() > 0) {
            int size = oldTransitions.size();
            int i = 0;
            while (i < size) {
                Object running = oldTransitions.get(i);
                i++;
                ((SceneTransition) running).pause(sceneRoot);
            }
        }

        if (transition != null) {
            transition.captureValues(sceneRoot, true);
        }

        // Only a root that still carries a current-scene tag leads to SceneHelper.exitScene.
        if (sceneRoot.getTag(R.id.transition_current_scene) == null) {
            return;
        }
        SceneHelper.exitScene();
    }

    public static ArrayMapImpl getRunningTransitions() {
        ThreadLocal threadLocal = sceneRoots;
        // The map sits behind a WeakReference in a ThreadLocal, so each thread has its own map and
        // it may be collected. When it is missing, a new empty map is created and stored.
        Reference runningTransitionsRef = (WeakReference) threadLocal.get();
        if (runningTransitionsRef != null) {
            ArrayMapImpl runningTransitions = (ArrayMapImpl) runningTransitionsRef.get();
            if (runningTransitions != null) {
                return runningTransitions;
            }
        }

        ArrayMapImpl runningTransitions = new ArrayMapImpl(0);
        threadLocal.set(new WeakReference<>(runningTransitions));
        return runningTransitions;
    }

    static {
        defaultTransition = new DefaultTransition();
        sceneRoots = new ThreadLocal<>();
        pendingScenes = new ArrayList<>();
    }
}
