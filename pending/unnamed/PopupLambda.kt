/*
 * Callback on a popup host whose kind picks the action: kind 0 stores the parent coordinates of a
 * layout node, kind 1 records a new content size and repositions the popup, and any other kind
 * runs a function on the popup's handler thread.
 */
package unnamed

import android.os.Looper

import kotlin.jvm.internal.Lambda

class PopupLambda(val popup: PopupHostView, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(disposableEffectScope: Any?): Any? {
        return when(kind) {
            0 -> {
                popup.updateParentCoordinates((disposableEffectScope as LayoutCoordinatesNode).parentCoordinates())
                Unit
            }

            1 -> {
                // The size is stored before updatePosition runs, so the new position is computed
                // from it.
                popup.popupContentSize = LongHolder((disposableEffectScope as LongHolder).value)
                popup.updatePosition()
                Unit
            }

            else -> {
                val function = disposableEffectScope as Function0<*>
                val handler = popup.handler
                if (handler?.looper === Looper.myLooper()) {
                    function()
                } else {
                    popup.handler?.post(FunctionRunnable(function, 13))
                }
                Unit
            }
        }
    }
}
