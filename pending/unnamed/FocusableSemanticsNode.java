/*
 * Fills in semantics for a node hosted in an Android view: it is focusable only while attached and
 * while the host view has something focusable, and the focused child's bounds, taken relative to
 * the host, become the focus rect.
 */
package unnamed;

import android.view.View;

public final class FocusableSemanticsNode extends LazyLayoutNode implements SemanticsModifierNode {
    @Override
    public final void applySemantics(SemanticsPropertyReceiver semantics) {
        View view = ViewUtils.hostView(this);
        semantics.setFocusable(getNode().isAttached() && ViewUtils.hostView(this).hasFocusable());
        View focused = view.findFocus();
        if (focused != null) {
            // The focus rect is left unset when nothing inside the host view has focus.
            semantics.setFocusRect(FocusRects.rectOf(focused, view));
        }
    }
}
