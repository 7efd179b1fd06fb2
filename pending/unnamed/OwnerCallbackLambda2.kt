/*
 * One-argument callback on a host view whose kind picks the action: kind 0 moves focus in the
 * given direction, kind 1 runs a function on the view's handler thread, and any other kind builds
 * a text input session handler.
 */
package unnamed

import android.os.Looper

import kotlin.jvm.internal.Lambda

class OwnerCallbackLambda2(val owner: ComposeHostView, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(disposableEffectScope: Any?): Any? = when (kind) {
        0 -> {
            val it = (disposableEffectScope as FocusDirectionValue).value
            (owner.focusOwner as FocusController).moveFocus(it, false)
            Unit
        }

        1 -> {
            val function = disposableEffectScope as Function0<*>
            owner.uncaughtExceptionHandler
            val handler = owner.handler
            // Runs the function at once when the current thread owns the handler's looper;
            // otherwise posts it.
            if (handler?.looper === Looper.myLooper()) {
                function()
            } else {
                owner.handler?.post(FunctionRunnable(function, 1))
            }
            Unit
        }

        else -> TextInputSessionHandler(owner, owner.textInputService, disposableEffectScope as InputSessionScope)
    }
}
