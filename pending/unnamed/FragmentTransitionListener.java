/*
 * Completes a fragment view transition when its animator ends. The container first ends the view
 * transition so the view is no longer held for animation. StringFormatter.applyState then runs for
 * pops or operations whose a field is 3. Finally this.fragment.c.a.c is called with the fragment.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class FragmentTransitionListener extends AnimatorListenerAdapter {

    public final ViewGroup container;

    public final View view;

    public final boolean isPop;

    public final androidx.fragment.app.g0 operation;

    public final androidx.fragment.app.e fragment;

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Calling getClass() on a null animator throws NullPointerException, so a null argument
        // fails here before any state changes.
        animator.getClass();
        this.container.endViewTransition(this.view);
        if (this.isPop || this.operation.a == 3) {
            int i = this.operation.a;
            this.view.getClass();
            StringFormatter.applyState(i, this.view, this.container);
        }
        this.fragment.c.a.c(this.fragment);
        if (androidx.fragment.app.y.K(2)) {
            Objects.toString(this.operation);
        }
    }

    public FragmentTransitionListener(ViewGroup viewGroup, View view, boolean z, androidx.fragment.app.g0 g0Var, androidx.fragment.app.e eVar) {
        super();
        this.container = viewGroup;
        this.view = view;
        this.isPop = z;
        this.operation = g0Var;
        this.fragment = eVar;
    }
}
