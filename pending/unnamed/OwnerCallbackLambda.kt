/*
 * Zero-argument callback: kind 0 refreshes owner; any other kind has owner's nodeOwner invalidate
 * owner.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class OwnerCallbackLambda(
    val owner: OwnedNode,
    val kind: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> owner.refresh()
            else -> (owner.nodeOwner as NodeOwner).invalidate(owner)
        }
    }
}
