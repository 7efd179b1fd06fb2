/*
 * Builds a layout node for an interop view on demand. Each call creates a new holder from the
 * stored context, factory, parent, registry and key hash, and returns that holder's node. The view
 * must also implement NodeOwner, or the cast fails.
 */
package unnamed

import android.content.Context
import android.view.View
import kotlin.jvm.internal.Lambda

internal class ViewNodeFactory(
    public val context: Context,
    public val factory: Function1<Any?, Any?>,
    parent: CompositionParentImpl,
    public val stateRegistry: StateRegistry,
    public val compositeKeyHash: Int,
    public val view: View
) : Lambda<Any?>(0), Function0<Any?> {
    public val parent: CompositionParent = parent

    override fun invoke(): Any? {
        // The hosting view doubles as the node owner
        val owner = view as NodeOwner
        return InteropViewHolder(
            context,
            factory,
            parent,
            stateRegistry,
            compositeKeyHash,
            owner
        ).layoutNode
    }
}
