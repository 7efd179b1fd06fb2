/*
 * A function-reference object whose invoke picks, by kind, one of five no-argument actions on the
 * bound receiver. Kind 0 sets up content capture for a view, and kind 1 reads context-menu data.
 * Kind 2 handles pending focus invalidations: it sends focus events along the active target's
 * ancestors and marks every other pending event node inactive. Kind 3 requests focus, and any
 * other kind copies an HTTP request or response body.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import com.elmetro.android.production.R
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import kotlin.jvm.internal.FunctionReferenceImpl

public final class ReceiverFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    public final val kind: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {

    /**
     * Binds the receiver as a reference to the data function, with kind fixed at 1.
     */
    public constructor(boundReceiver: Any?) : this(
        0,
        boundReceiver,
        ContextMenuDataSource::class.java,
        "data",
        "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;",
        0,
        1
    )

    override fun invoke(): Any? {
        return when (kind) {
            // On API 30 and above the view is marked for content capture. On API 29 and above its
            // session is wrapped. Below 29, or with no session, the result is null.
            0 -> {
                val view = receiver as View
                val captureDefaults = ContentCaptureHolder.shared
                val apiLevel = Build.VERSION.SDK_INT
                if (apiLevel >= 30) {
                    Api30ViewHelper.setImportantForContentCapture(view)
                }
                var sessionWrapper: ContentCaptureSessionWrapper? = null
                if (apiLevel >= 29) {
                    val session: ContentCaptureSession? = Api29ViewHelper.getContentCaptureSession(view)
                    if (session != null) {
                        sessionWrapper = ContentCaptureSessionWrapper(session, view)
                    }
                }
                sessionWrapper
            }
            1 -> (receiver as ContextMenuDataSource).data()
            2 -> {
                // Handles the pending focus nodes; both pending sets are cleared at the end,
                // whichever path runs.
                val thisObj: FocusInvalidationManager = receiver as FocusInvalidationManager
                val focusTargetNode = thisObj.focusTargetNodes
                val finalizers = thisObj.focusEventNodes
                val focusManager = thisObj.focusOwner
                val activeTarget = focusManager.getActiveFocusTarget()
                if (activeTarget == null) {
                    // Walk every occupied slot of the pending event node set and mark it inactive.
                    val elements = finalizers.elements
                    val metadata = finalizers.metadata
                    // The groups are walked from 0 to lastGroup; when metadata has fewer than two
                    // entries the loop is skipped.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                                // For any group before lastGroup the difference is negative, so
                                // its inverse's top bit is 0 and slotCount is 8. At lastGroup the
                                // inverse of 0 is -1, giving 7, which also ends the loop.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // A slot is visited only when its low metadata byte is below
                                    // 128; shifting by 8 moves to the next slot.
                                    if ((slots and 0xffL) < 128L) {
                                        (elements[(group shl 3) + slot] as FocusEventTarget).onFocusEvent(FocusStateKind.Inactive)
                                    }
                                    slots = slots shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                } else if (activeTarget.isAttached()) {
                    // A target that is itself waiting for invalidation gets refreshed first.
                    if (focusTargetNode.contains(activeTarget)) {
                        activeTarget.invalidateFocus()
                    }
                    val focusState = activeTarget.getFocusState()
                    if (!activeTarget.getNode().isAttached()) {
                        StateErrors.throwIllegalState("visitAncestors called on an unattached node")
                    }
                    var node: ChainNode? = activeTarget.getNode()
                    // The walk climbs layout nodes toward the root. Within each node it steps from
                    // the current chain node through its parents, and only layout nodes that pass
                    // the 0x1400 mask test are searched.
                    var propagateFocusEventNode: LayoutTreeNode? = NodeUtils.requireLayoutTreeNode(activeTarget)
                    var count = 0
                    while (propagateFocusEventNode != null) {
                        if ((propagateFocusEventNode.chain.head.`getAggregateChildKindSet$ui`() and 0x1400) != 0) {
                            while (node != null) {
                                if ((node.`getKindSet$ui`() and 0x1400) != 0) {
                                    // The count includes each node with the 0x400 bit. The first
                                    // pending event node reached while the count is at most 1 gets
                                    // the target's own state; farther ones get ActiveParent.
                                    // Example: count 2 gives ActiveParent.
                                    if ((node.`getKindSet$ui`() and 0x400) != 0) {
                                        count++
                                    }
                                    if (node is FocusEventTarget && finalizers.contains(node)) {
                                        if (count <= 1) {
                                            (node as FocusEventTarget).onFocusEvent(focusState)
                                        } else {
                                            (node as FocusEventTarget).onFocusEvent(FocusStateKind.ActiveParent)
                                        }
                                        // Removing the node stops the sweep below from marking it
                                        // inactive.
                                        finalizers.remove(node)
                                    }
                                }
                                node = node.`getParent$ui`()
                            }
                        }
                        propagateFocusEventNode = propagateFocusEventNode.getParentNode()
                        node = propagateFocusEventNode?.chain?.tail
                    }
                    // Event nodes not reached from the active target become inactive.
                    val elements = finalizers.elements
                    val metadata = finalizers.metadata
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((slots and 0xffL) < 128L) {
                                        (elements[(group shl 3) + slot] as FocusEventTarget).onFocusEvent(FocusStateKind.Inactive)
                                    }
                                    slots = slots shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                }
                // Owner focus is cleared when nothing is focused or the root target is inactive.
                if (focusManager.getActiveFocusTarget() == null || focusManager.rootFocusTarget.getFocusState() == FocusStateKind.Inactive) {
                    focusManager.clearOwnerFocus()
                }
                // Clearing both sets and the scheduled flag lets the next invalidation start from
                // empty.
                focusTargetNode.clear()
                finalizers.clear()
                thisObj.invalidationScheduled = false
                Unit
            }
            // Requests focus on the requester node's focus target.
            3 -> FocusActions.requestFocus((receiver as FocusRequesterNode).focusTarget)
            else -> {
                // Copies the body that matches the payload type name, with the matching label and
                // copied message. A null transaction or body copies nothing.
                val lb = receiver as PayloadFragment
                val transaction = lb.getViewModel().transaction.value as HttpTransaction?
                val value = lb.getPayloadType().name
                if (value == "REQUEST") {
                    transaction?.requestBody?.let {
                        lb.copyPayload(it,
                            lb.getString(R.string.chucker_request), lb.getString(R.string.chucker_request_copied))
                    }
                } else if (value == "RESPONSE") {
                    transaction?.responseBody?.let {
                        lb.copyPayload(it,
                            lb.getString(R.string.chucker_response), lb.getString(R.string.chucker_response_copied))
                    }
                }
                Unit
            }
        }
    }
}
