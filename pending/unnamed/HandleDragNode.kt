/*
 * Tracks one press on a drag handle through the pointer passes, on top of the behaviour inherited
 * from DragNode. A qualifying press on the Main pass is stored in anchorHandle and, when enabled,
 * reported to dragSource from a launched coroutine. A later Main-pass event whose changes are all
 * ignored releases it. Leaving the widened bounds, or another change being consumed, drops the
 * handle through resetHandle without calling onDragEnd.
 */
package unnamed

import android.view.KeyEvent
import kotlinx.coroutines.launch

/**
 * [DragNode] that tracks the pointer pressed on it and invokes [onDragEnd] when that pointer is
 * released within bounds or a key event is received.
 */
internal class HandleDragNode(
    source: DragSource,
    interaction: DragState,
    enabled: Boolean,
    focusable: Boolean,
    name: String,
    role: Role,
    onDragEnd: () -> Unit
) : DragNode(source, interaction, enabled, focusable, name, role, onDragEnd) {

    /** [PointerInputChange] currently acting as an anchor handle. */
    private var anchorHandle: PointerInputChange? = null

    override fun onPointerEvent(
        event: PointerEventData,
        pass: PointerEventPass,
        bounds: Long
    ) {
        super.onPointerEvent(event, pass, bounds)

        if (pass == PointerEventPass.Main && anchorHandle != null) {
            // Release path: the first change is consumed and anchorHandle is cleared even when
            // disabled, but dragSource and onDragEnd are only called while enabled.
            if (event.changes.all(PointerInputChange::isIgnored)) {
                event.changes.first().consume()
                if (enabled) {
                    val id = anchorHandle!!.id
                    if (dragSource != null) {
                        // An active dragJob, set by a multi-touch start, receives an End anchor;
                        // otherwise a stored single-touch Start anchor is reversed, and with
                        // neither nothing is sent.
                        if (dragJob?.isActive == true) {
                            coroutineScope.launch {
                                dragSource.track(DragAnchor.End(id))
                            }
                        } else {
                            val anchor = pendingAnchor
                            if (anchor != null) {
                                coroutineScope.launch {
                                    dragSource.reverse(anchor)
                                }
                            }
                        }
                        pendingAnchor = null
                    }
                    onDragEnd()
                }
                anchorHandle = null
            } else {
                val bl = (
                    getProvided(AnchorKeys.Position) as PackedSize
                    ).packedValue.let {
                    owner(this).layoutNode.toLocal(it)
                }
                // Half of the amount by which the touch target exceeds the bounds, per axis
                val x = (Float.fromBits((bl shr 32).toInt()) - (bounds shr 32).toInt())
                    .coerceAtLeast(0f) / 2
                val y = (Float.fromBits((bl and 4294967295L).toInt()) - (bounds and 4294967295L).toInt())
                    .coerceAtLeast(0f) / 2
                // Example: a 48x48 target over 40x30 bounds gives x = 4 and y = 9, packed as float
                // bits with x in the high 32 bits and y in the low 32.
                val vicinity = ((x.toRawBits().toLong().shl(32)) or (y.toRawBits().toLong().and(4294967295L)))
                // A consumed change, or one outside the bounds widened by vicinity, abandons the
                // press.
                if (event.changes.any { it.isConsumed || it.isOutside(bounds, vicinity) }) {
                    anchorHandle = null
                    resetHandle()
                }
            }
        } else if (pass == PointerEventPass.Final && anchorHandle != null) {
            // On the Final pass, any consumed change other than the tracked pointer cancels the
            // handle.
            if (event.changes.any { it.isConsumed && it != anchorHandle }) {
                anchorHandle = null
                resetHandle()
            }
        } else if (pass == PointerEventPass.Main && DragUtils.isStart(event, true)) {
            // The press is captured even when disabled, so its release is still consumed later;
            // multi-touch keeps the tracking job in dragJob, while single touch keeps the anchor
            // in pendingAnchor for reversal.
            val ch = event.changes.first()
            ch.consume()
            anchorHandle = ch
            if (enabled) {
                val id = anchorHandle!!.id
                if (dragSource != null) {
                    val an = DragAnchor.Start(id)
                    if (isMultiTouch()) {
                        dragJob = coroutineScope.launch {
                            dragSource.track(an)
                        }
                    } else {
                        pendingAnchor = an
                        coroutineScope.launch {
                            dragSource.track(an)
                        }
                    }
                }
            }
        }
    }

    override fun onPreKeyEvent(event: KeyEvent): Boolean = false

    override fun onKeyEvent(event: KeyEvent) {
        onDragEnd()
    }

    override fun pointerIcon(): PointerIcon? = null

    /**
     * resetHandle only runs when a press was being tracked.
     */
    override fun onReset() {
        super.onReset()
        if (anchorHandle != null) {
            anchorHandle = null
            resetHandle()
        }
    }
}
