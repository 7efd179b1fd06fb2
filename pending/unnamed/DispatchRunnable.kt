/*
 * A Runnable in which kind selects one of eighteen deferred actions on target: kinds 0 to 16 each
 * cast target to a specific type, and any other value takes the else branch. Most branches forward
 * to a single method. The inline ones dispatch lifecycle events, persist a queue to shared
 * preferences, release a video surface, detach a view from its parent, and apply queued text-input
 * commands to the input method manager and the keyboard. Each run reads target's state as it is
 * when run executes, not when the runnable was built.
 */
package unnamed

import android.content.SharedPreferences
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.media3.ui.PlayerView
import androidx.room.RoomTrackingLiveData
import androidx.room.`RoomTrackingLiveData$observer$1`
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmetro.ui.custom_component.SavingInfoModal
import com.google.android.material.search.SearchBar
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.revenuecat.purchases.simulatedstore.SimulatedStoreBillingWrapper
import java.util.ArrayDeque
import java.util.concurrent.CopyOnWriteArrayList

class DispatchRunnable(
    val target: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val view = target as PlayerView
                view.invalidate()
            }
            1 -> {
                val owner = target as AppLifecycleOwner
                val registry = owner.registry
                // ON_PAUSE is sent only when nothing is resumed, and ON_STOP only when nothing is
                // started and a pause was already sent, so ON_STOP never goes out before ON_PAUSE.
                if (owner.resumedCount == 0) {
                    owner.pauseSent = true
                    registry.handleEvent(LifecycleEvent.ON_PAUSE)
                }
                if (owner.startedCount == 0 && owner.pauseSent) {
                    registry.handleEvent(LifecycleEvent.ON_STOP)
                    owner.stopSent = true
                }
            }
            2 -> {
                val worker = (target as WorkHolder).worker
                val dispatchRunnable = WorkerTask(worker, 5)
                worker.executor.execute(dispatchRunnable)
            }
            3 -> {
                ScheduledTask.runTask(target as ScheduledTask)
            }
            4 -> {
                `RoomTrackingLiveData$observer$1`.a(target as RoomTrackingLiveData<*>)
            }
            5 -> {
                SavingInfoModal.notifySecondStepFinished(target as SavingInfoModal)
            }
            6 -> {
                SearchBar.p(target as SearchBar)
            }
            7 -> {
                val prefsQueue = target as PreferenceQueue
                // Locking on the queue stops other writers from changing it while it is
                // serialized. Each item is followed by the separator, so a queue of a and b with
                // separator "," is stored as "a,b,". commit writes the value synchronously.
                synchronized(prefsQueue.queue as ArrayDeque<*>) {
                    val editor = (prefsQueue.preferences as SharedPreferences).edit()
                    val key = prefsQueue.key as String
                    val builder = StringBuilder()
                    for (item in prefsQueue.queue as ArrayDeque<*>) {
                        builder.append(item as String)
                        builder.append(prefsQueue.separator as String)
                    }
                    editor.putString(key, builder.toString()).commit()
                }
            }
            8 -> {
                SimulatedStoreBillingWrapper.a(target as SimulatedStoreBillingWrapper)
            }
            9 -> {
                val owner = target as VideoSurfaceOwner
                val surface = owner.surface
                if (surface != null) {
                    // Listener outputs are detached from the surface before it is released, so
                    // none of them is left pointing at a released surface.
                    for (listener in owner.listeners as CopyOnWriteArrayList<*>) {
                        (listener as SurfaceListener).output.setSurface(null)
                    }
                }
                val surfaceTexture = owner.surfaceTexture
                surfaceTexture?.release()
                surface?.release()
                // Clearing both fields means a later run finds nothing left to release.
                owner.surfaceTexture = null
                owner.surface = null
            }
            10 -> {
                (target as SwipeRefreshLayout).f()
            }
            11 -> {
                val view = (target as DetachableView).view
                val parent = view.parent
                // A view with no parent, or whose parent is not a ViewGroup, is left where it is.
                if (parent is ViewGroup) {
                    parent.removeView(view)
                }
            }
            12 -> {
                TextInputLayout.a(target as TextInputLayout)
            }
            13 -> {
                val service = target as TextInputService
                val controller = service.controller
                service.pendingTask = null
                val commands = service.commands
                val currentView = service.view
                // If this view has lost focus to another text editor, the queued commands are
                // dropped instead of being applied.
                if (!currentView.isFocused) {
                    val focusedView = currentView.rootView.findFocus()
                    if (focusedView != null && focusedView.onCheckIsTextEditor()) {
                        commands.clear()
                        return
                    }
                }
                // Collapse the queued commands into at most one restart and one keyboard change.
                var startInput: Boolean? = null
                var showKeyboard: Boolean? = null
                val content = commands.content
                val size = commands.size
                // The later commands override the earlier ones. For example, ordinal 0 followed by
                // the hide command gives startInput = true and showKeyboard = false, so input is
                // restarted and then the keyboard is hidden. Any ordinal above 3 stops the run
                // before the queue is cleared.
                for (i in 0 until size) {
                    val command = content[i] as TextInputCommand
                    when (command.ordinal) {
                        0 -> {
                            startInput = true
                            showKeyboard = true
                        }
                        1 -> {
                            startInput = false
                            showKeyboard = false
                        }
                        2, 3 -> {
                            // Once a stop (ordinal 1) has set startInput to false, any later show
                            // or hide in the same batch is ignored.
                            if (startInput != false) {
                                showKeyboard = command == TextInputCommand.ShowKeyboard
                            }
                        }
                        else -> {
                            BranchErrors.noBranchMatched()
                            return
                        }
                    }
                }
                commands.clear()
                // When starting, input is restarted before the keyboard changes; when stopping,
                // the restart below runs after the keyboard change.
                if (startInput == true) {
                    val imm = (controller.managerLazy as LazyValue).value as InputMethodManager
                    imm.restartInput(controller.view as View)
                }
                val show = showKeyboard
                if (show != null) {
                    val keyboard = (controller.keyboardHolder as KeyboardHolder).keyboardController as KeyboardController
                    if (show) {
                        keyboard.show()
                    } else {
                        keyboard.hide()
                    }
                }
                if (startInput == false) {
                    val imm = (controller.managerLazy as LazyValue).value as InputMethodManager
                    imm.restartInput(controller.view as View)
                }
            }
            14 -> {
                UserMetadata.a(target as UserMetadata)
            }
            15 -> {
                val task = target as VsyncTask
                // The task posts itself to the choreographer, so its own vsync callback runs on
                // the next frame.
                task.choreographer.postVsyncCallback(task)
            }
            16 -> {
                val task = target as PendingEventTask
                task.event.action
                // The result is completed with null, signalling completion without a value.
                task.result.complete(null)
            }
            else -> {
                val handle = target as TaskHandle
                val executor = handle.executor as TaskExecutor
                // The handle is wrapped in a new task and submitted to its own executor instead of
                // being run on this thread.
                val task = HandleTask(handle, 12)
                (executor as SerialTaskExecutor).submit(task)
            }
        }
    }
}
