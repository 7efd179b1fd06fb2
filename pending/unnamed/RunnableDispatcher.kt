/*
 * Runs one of many unrelated deferred actions, chosen by kind, against target, which each branch
 * casts to the type it needs; a kind paired with the wrong target type fails with
 * ClassCastException when run. The heavier branches do one of three things: they bring a compose
 * view's layout up to date and then compare semantics or content-capture state, they step every
 * registered spring animation by one frame and post the handler's frame callback again, or they
 * decrement a counter under a lock. Most other branches forward to a single method of the target,
 * or use a one-shot field and then clear it.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.view.Choreographer
import android.widget.FrameLayout

import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController

import com.elmetro.chart.BPLineChartView
import com.elmetro.scheduler.CustomScheduler
import com.elmetro.ui.bloodPressure.main.BloodPressureMainActivity
import com.elmetro.ui.custom_component.bpAvgCard.bpLine.AvgBpLineView
import com.elmetro.ui.initialization.cuffmeasurements.CuffMeasurementActivity
import com.google.android.material.carousel.CarouselLayoutManager
import com.revenuecat.purchases.amazon.AmazonBilling

import kotlin.jvm.internal.Ref

/**
 * Pairs an object with an integer selecting the action; kind values outside 0 to 28, negative ones
 * included, fall through to the last branch, which disables a ToggleTarget.
 */
class RunnableDispatcher(
    val target: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as PendingTask).execute()
            1 -> AmazonBilling.a(target as AmazonBilling)
            2 -> {
                val delegate = target as SemanticsAccessibilityDelegate
                // Layout is brought up to date before semantics are compared. Each step sits in
                // its own trace section, which is closed in finally so sections stay balanced when
                // a call throws.
                Trace.beginSection("measureAndLayout")
                try {
                    delegate.view.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    delegate.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                // Cleared only after both steps complete; if either throws, the flag stays true
                // because this assignment is outside the finally blocks.
                delegate.checkingForSemanticsChanges = false
            }
            3 -> {
                val contentCapture = target as ContentCaptureController
                // Nothing runs, not even measurement, while content capture is inactive.
                if (contentCapture.isContentCaptureActive()) {
                    val androidComposeView = contentCapture.view
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        androidComposeView.measureAndLayout(true)
                        // previousNodeIds is read through its backing arrays: elements holds the
                        // ids in slots of eight per metadata word, and metadata holds one control
                        // byte per slot.
                        val previousIds = contentCapture.previousNodeIds
                        val ids = previousIds.elements
                        val metadata = previousIds.metadata
                        // n is the index of the last metadata word visited; with fewer than two
                        // words n is negative and the scan is skipped.
                        val n = metadata.size - 2
                        if (n >= 0) {
                            var i = 0
                            while (true) {
                                var value = metadata[i]
                                // Groups whose eight control bytes are all empty or deleted are skipped.
                                if (((value.inv() shl 7) and value and -9187201950435737472L) != -9187201950435737472L) {
                                    // For the last word, i - n is 0, its inverse is -1 and the
                                    // unsigned shift yields 1, so only seven slots are read. For i
                                    // < n, i - n is negative, its inverse is non-negative and the
                                    // shift yields 0, giving eight slots.
                                    val slotCount = 8 - ((i - n).inv() ushr 31)
                                    var j = 0
                                    while (j < slotCount) {
                                        // A low byte under 128 marks the slot as one to read;
                                        // shifting value right by eight after each slot brings the
                                        // next slot's byte down.
                                        if ((0xffL and value) < 128L) {
                                            // Slot j of word i is element i * 8 + j; for example,
                                            // word 2, slot 3 is element 19.
                                            val id = ids[(i shl 3) + j]
                                            if (!contentCapture.currentNodes().contains(id)) {
                                                // An id present last time but absent from
                                                // currentNodes produces a VIEW_DISAPPEAR event
                                                // stamped with eventTimestamp.
                                                contentCapture.pendingEvents.add(ContentCaptureEvent(id, contentCapture.eventTimestamp, ContentCaptureEventType.VIEW_DISAPPEAR, null))
                                                // trySend does not suspend, so a full channel cannot
                                                // block this runnable.
                                                contentCapture.eventChannel.trySend(Unit)
                                            }
                                        }
                                        value = value shr 8
                                        j++
                                    }
                                    // Only the last word has fewer than eight slots, so a short
                                    // slot count also ends the scan.
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (i == n) {
                                    break
                                }
                                i++
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            // Appear events compare the current semantics root with previousRoot,
                            // and they run only after every disappear event is queued.
                            contentCapture.sendAppearEvents(androidComposeView.getSemanticsOwner().rootNode(), contentCapture.previousRoot)
                        } finally {
                            Trace.endSection()
                        }
                        // The stored snapshot is refreshed only after both passes, because the
                        // disappear scan reads previousNodeIds and the appear pass reads
                        // previousRoot.
                        contentCapture.updateBuffers(contentCapture.currentNodes())
                        contentCapture.updateSemanticsCopy()
                        contentCapture.checkingForSemanticsChanges = false
                    } finally {
                        Trace.endSection()
                    }
                }
            }
            4 -> {
                // The handler is reached through the target's callback provider. callbacks is the
                // live list walked below, and its size is re-read on each pass.
                val handler = (target as AnimationHandler).callbackProvider.handler as AnimationHandler
                val uptimeMillis = SystemClock.uptimeMillis()
                val callbacks = handler.animationCallbacks
                // Two clock readings are taken: uptimeMillis times the spring step and is stored
                // as lastFrameTime, while frameTimeMillis decides whether delayed starts are due.
                val frameTimeMillis = SystemClock.uptimeMillis()
                var index = 0
                while (index < callbacks.size) {
                    val callback = callbacks[index] as AnimationFrameCallback?
                    index++
                    if (callback == null) {
                        // Null slots, such as those left by animations finished below, are skipped
                        // here and removed after the loop.
                        continue
                    }
                    val delayedStartTimes = handler.delayedStartTimes
                    val startTime = delayedStartTimes[callback] as Long?
                    if (startTime != null) {
                        // A delayed callback waits while its start time is at or after this
                        // frame's time. Once it is due, its entry is dropped and later frames run
                        // it without the check.
                        if (startTime >= frameTimeMillis) {
                            continue
                        }
                        delayedStartTimes.remove(callback)
                    }
                    val animation = callback as PhysicsAnimation
                    val lastFrameTime = animation.lastFrameTime
                    // On the first frame after a start, only the time is recorded and the current
                    // value is pushed to the property, so the first real step has a measured
                    // interval.
                    if (lastFrameTime == 0L) {
                        animation.lastFrameTime = uptimeMillis
                        animation.setPropertyValue(animation.value)
                        continue
                    }
                    animation.lastFrameTime = uptimeMillis
                    val durationScale = PhysicsAnimation.getAnimationHandler().durationScale
                    // Elapsed time is divided by the duration scale: 16 ms gives 32 ms at scale
                    // 0.5 and 8 ms at scale 2.0. A scale of zero yields Int.MAX_VALUE
                    // milliseconds, a step far longer than any frame.
                    val deltaT = if (durationScale == 0.0f) 2147483647L else ((uptimeMillis - lastFrameTime) / durationScale).toLong()
                    val spring = animation as SpringDrivenAnimation
                    // Float.MAX_VALUE in pendingPosition means no new target is waiting.
                    val pendingPosition = spring.pendingPosition
                    val finished: Boolean
                    // An end request skips the physics step: any pending target becomes the final
                    // position, and value jumps there with zero velocity.
                    if (spring.endRequested) {
                        if (pendingPosition != Float.MAX_VALUE) {
                            spring.springModel.finalPosition = pendingPosition.toDouble()
                            spring.pendingPosition = Float.MAX_VALUE
                        }
                        spring.value = spring.springModel.finalPosition.toFloat()
                        spring.velocity = 0.0f
                        spring.endRequested = false
                        finished = true
                    } else {
                        val model = spring.springModel
                        val currentValue = spring.value
                        val currentVelocity = spring.velocity
                        if (pendingPosition != Float.MAX_VALUE) {
                            // Advance half a frame toward the old target, then the rest toward the pending one.
                            val halfDeltaT = deltaT / 2L
                            // With deltaT 33 each half is 16 ms, since integer division drops the
                            // odd millisecond.
                            val intermediate = model.updateValues(currentValue, currentVelocity, halfDeltaT)
                            val updatedModel = spring.springModel
                            updatedModel.finalPosition = spring.pendingPosition.toDouble()
                            spring.pendingPosition = Float.MAX_VALUE
                            val state = updatedModel.updateValues(intermediate.value, intermediate.velocity, halfDeltaT)
                            spring.value = state.value
                            spring.velocity = state.velocity
                        } else {
                            val state = model.updateValues(currentValue, currentVelocity, deltaT)
                            spring.value = state.value
                            spring.velocity = state.velocity
                        }
                        // The spring result is clamped to minValue and maxValue before the rest
                        // check. A value pinned at a bound counts as at rest only if the final
                        // position lies within valueThreshold of it.
                        spring.value = Math.max(spring.value, spring.minValue)
                        spring.value = Math.min(spring.value, spring.maxValue)
                        val clampedValue = spring.value
                        val velocity = spring.velocity
                        val checkModel = spring.springModel
                        // Rest needs both speed below velocityThreshold and distance to
                        // finalPosition below valueThreshold; then value snaps exactly to the
                        // final position and velocity becomes zero.
                        if (!(Math.abs(velocity) < checkModel.velocityThreshold) || !(Math.abs(clampedValue - checkModel.finalPosition.toFloat()) < checkModel.valueThreshold)) {
                            finished = false
                        } else {
                            spring.value = spring.springModel.finalPosition.toFloat()
                            spring.velocity = 0.0f
                            finished = true
                        }
                    }
                    // Clamped again on every path, the end-request branch included, before the
                    // value is written to the animated property.
                    animation.value = Math.min(animation.value, animation.maxValue)
                    animation.value = Math.max(animation.value, animation.minValue)
                    animation.setPropertyValue(animation.value)
                    if (finished) {
                        val endListeners = animation.endListeners
                        // Finishing stops the animation, drops any delayed start, and resets
                        // lastFrameTime and startValueIsSet, so a later start begins with a fresh
                        // first frame.
                        animation.running = false
                        val animationHandler = PhysicsAnimation.getAnimationHandler()
                        animationHandler.delayedStartTimes.remove(animation)
                        val handlerCallbacks = animationHandler.animationCallbacks
                        // The slot is set to null instead of removed, so when this is the list
                        // being walked above, later indexes do not shift; listDirty asks for
                        // compaction after the frame loop.
                        val position = handlerCallbacks.indexOf(animation)
                        if (position >= 0) {
                            handlerCallbacks[position] = null
                            animationHandler.listDirty = true
                        }
                        animation.lastFrameTime = 0L
                        animation.startValueIsSet = false
                        // End listeners are walked by index. Null entries skipped here are removed
                        // afterwards from the back, so each removal leaves unvisited positions
                        // unchanged.
                        var j = 0
                        while (j < endListeners.size) {
                            if (endListeners[j] != null) {
                                val listener = endListeners[j] as AnimationEndListener
                                val animatedValue = animation.value
                                val controller = (listener as SeekEndListener).controller
                                val notification = TransitionEvents.END
                                val transition = controller.transition
                                // A seek ending with value below 1.0 jumps the transition to its
                                // end, in this order: the first child's clone parent is detached,
                                // and setCurrentPlayTimeMillis is called twice, with -1 paired
                                // first with currentPlayTime and then with the total duration. The
                                // reset action then runs, the animators are cleared, and the
                                // detached clone parent gets END. At 1.0 or above, only the
                                // transition itself is notified.
                                if (animatedValue < 1.0f) {
                                    val totalDurationMillis = transition.getTotalDurationMillis()
                                    val firstChild = (transition as TransitionGroup).getTransitionAt(0)
                                    val cloneParent = firstChild.mCloneParent
                                    firstChild.mCloneParent = null
                                    transition.setCurrentPlayTimeMillis(-1L, controller.currentPlayTime)
                                    transition.setCurrentPlayTimeMillis(totalDurationMillis, -1L)
                                    controller.currentPlayTime = totalDurationMillis
                                    val resetAction = controller.resetAction
                                    if (resetAction != null) {
                                        resetAction.run()
                                    }
                                    transition.mAnimators.clear()
                                    if (cloneParent != null) {
                                        cloneParent.notifyListeners(notification, true)
                                    }
                                } else {
                                    transition.notifyListeners(notification, false)
                                }
                            }
                            j++
                        }
                        for (k in endListeners.size - 1 downTo 0) {
                            if (endListeners[k] == null) {
                                endListeners.removeAt(k)
                            }
                        }
                    }
                }
                // Compaction runs once per frame, after all callbacks. Walking from the end means
                // each removal leaves the indexes still to visit unchanged.
                if (handler.listDirty) {
                    var i3 = callbacks.size - 1
                    while (-1 < i3) {
                        if (callbacks[i3] == null) {
                            callbacks.removeAt(i3)
                        }
                        i3--
                    }
                    // When no callbacks are left on API 33 or later, the duration-scale listener
                    // is unregistered and its holder cleared; that ValueAnimator method exists
                    // only from API 33.
                    if (callbacks.size == 0 && Build.VERSION.SDK_INT >= 33) {
                        val scaleListenerHolder = handler.scaleListenerHolder
                        ValueAnimator.unregisterDurationScaleChangeListener(scaleListenerHolder.listener)
                        scaleListenerHolder.listener = null
                    }
                    handler.listDirty = false
                }
                // The frame callback is posted again only while callbacks remain, so the per-frame
                // loop stops once the list is empty.
                if (callbacks.size > 0) {
                    val frameScheduler = handler.frameScheduler
                    val frameCallback = handler.frameCallback
                    (frameScheduler.choreographer as Choreographer).postFrameCallback(FrameCallbackWrapper(0, frameCallback))
                }
            }
            5 -> {
                // Every step happens under lock, and a cancelled state ignores the tick. Otherwise
                // pendingCount drops by one: going from 1 to 0 calls onCountReachedZero, while
                // going from 0 to -1 records an IllegalStateException as failure instead. The
                // inner synchronized block takes the same lock again, which JVM monitors allow on
                // the owning thread.
                val decorChoreographer = target as CountdownState
                synchronized(decorChoreographer.lock) {
                    if (!decorChoreographer.cancelled) {
                        decorChoreographer.pendingCount -= 1L
                        val remaining = decorChoreographer.pendingCount
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                val illegalStateException = IllegalStateException()
                                synchronized(decorChoreographer.lock) {
                                    decorChoreographer.failure = illegalStateException
                                }
                            } else {
                                decorChoreographer.onCountReachedZero()
                            }
                        }
                    }
                }
            }
            6 -> {
                // Unregisters the stored receiver from its context; the receiver must be a
                // StateReceiver, or the cast throws.
                val receiver = target as ReceiverRegistration
                val context = receiver.context as Context
                context.unregisterReceiver(receiver.broadcastReceiver as StateReceiver)
            }
            7 -> {
                val stateReceiver = target as StateReceiver
                // The update is forwarded to the listener's target only while the state is active.
                if (stateReceiver.state.active) {
                    stateReceiver.listener.target.updateState(3, false)
                }
            }
            8 -> (target as DeferredAction).perform()
            9 -> {
                val queue = target as ThreadBoundQueue
                // Dispatch happens only when run on the queue's owner thread; on any other thread
                // this kind does nothing.
                if (Thread.currentThread() == queue.ownerThread) {
                    queue.dispatch(-1, QueuedTask(15))
                }
            }
            10 -> AvgBpLineView.positionPointer(target as AvgBpLineView)
            11 -> BPLineChartView.refreshChart(target as BPLineChartView)
            12 -> {
                val tracker = target as LaunchTracker
                val docAIInitializationClient = tracker.launcher
                // Launches only when a launcher exists and its state is neither cancelled nor
                // done; pendingTask is cleared in every case.
                if (docAIInitializationClient != null) {
                    val appSetIdClient = docAIInitializationClient.state as LaunchState
                    if (!appSetIdClient.cancelled && !appSetIdClient.done) {
                        docAIInitializationClient.launch()
                    }
                }
                tracker.pendingTask = null
            }
            13 -> BloodPressureMainActivity.hideLayout(target as FrameLayout)
            14 -> BloodPressureMainActivity.refreshDataOnResume(target as BloodPressureMainActivity)
            15 -> CarouselLayoutManager.d(target as CarouselLayoutManager)
            16 -> {
                val holder = target as RunnableHolder
                val smartRefreshLayout = holder.pending
                // One-shot: the held runnable runs and is then cleared, so running this kind again
                // does nothing; if run throws, pending stays set.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.run()
                    holder.pending = null
                }
            }
            17 -> CallbackRunner.runPending(target as CallbackRunner)
            18 -> CreateDigitalCredentialController.`$r8$lambda$vkKC_qUqVF9_wOBsyy__S1A6Hoo`(target as CreateDigitalCredentialController)
            19 -> CredentialProviderBeginSignInController.`$r8$lambda$XT5K_AZvAW1ghUnM_MzUj7fBAsk`(target as CredentialProviderBeginSignInController)
            20 -> CredentialProviderCreatePasswordController.`$r8$lambda$vcaMDUUzv8I9b2oK0q8enPFn_gQ`(target as CredentialProviderCreatePasswordController)
            21 -> CredentialProviderGetSignInIntentController.`$r8$lambda$jARvyOoIjsftj6YUKJyjuXIVkpY`(target as CredentialProviderGetSignInIntentController)
            22 -> CuffMeasurementActivity.dispatchDataForChart(target as CuffMeasurementActivity)
            23 -> CustomScheduler.runStartClosure(target as CustomScheduler)
            24 -> {
                val dispatcher = target as EventDispatcher
                // Sends one event stamped with a freshly created event time, and releases
                // listenerSet only after the send returns.
                dispatcher.sendEvent(dispatcher.createEventTime(), 1028, DispatchedEvent(15))
                dispatcher.listenerSet.release()
            }
            25 -> {
                val monitor = target as IdleMonitor
                // Once elapsedMs reaches 300000, the holder's target is flagged timedOut and the
                // counter restarts from 0; below that, this kind changes nothing.
                if (monitor.elapsedMs >= 300000) {
                    (monitor.holder.target as StatusFlags).timedOut = true
                    monitor.elapsedMs = 0L
                }
            }
            // The function is read from the ref when run, so a value assigned after scheduling is
            // the one invoked; a null element makes this a no-op.
            26 -> (target as Ref.ObjectRef<Function0<*>?>).element?.invoke()
            27 -> ListNotifier.dispatch(target as ArrayList<*>, 4)
            28 -> {
                val controller = target as androidx.fragment.app.g
                val entries = controller.c
                // size is read once, so entries appended by a callback during the walk are not
                // visited; each callback receives the same target.
                val size = entries.size
                var index = 0
                while (index < size) {
                    val entry = entries[index] as OperationEntry
                    index++
                    entry.callback.onComplete(controller)
                }
            }
            else -> (target as ToggleTarget).setEnabled(false)
        }
    }
}
