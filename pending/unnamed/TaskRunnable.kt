/*
 * Runs one of many small jobs, picked by an integer kind and fed three untyped arguments that each
 * branch casts to the types it needs. Two groups of branches work together. Kind 22 starts a
 * worker under the processor lock and attaches a kind-20 instance to the worker's future; when the
 * future completes, kind 20 unregisters the worker and notifies listeners. Kind 3 measures and
 * shows a tooltip balloon, then posts a kind-2 instance so the arrow is placed after layout.
 * Whoever builds an instance must pair the kind with matching argument types, because a mismatch
 * only fails as a ClassCastException when run() executes.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Point
import android.media.AudioTrack
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.os.RemoteException
import android.view.ActionMode
import android.view.AttachedSurfaceControl
import android.view.Surface
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.window.SurfaceSyncGroup

import androidx.fragment.app.c
import androidx.fragment.app.g
import androidx.fragment.app.g0
import androidx.room.util.performBlocking
import androidx.work.impl.WorkDatabase

import com.elmetro.android.production.R
import com.elmetro.ui.custom_component.weeklyinsight.DiscoverWeeklyCard
import com.elmetro.ui.firmware_update.FirmwareUpdatePresenter
import com.elmetro.ui.firmware_update.`FirmwareUpdatePresenter$updateFirmware$1`
import com.appsflyer.internal.AFa1tSDK
import com.appsflyer.internal.AFd1wSDK
import com.appsflyer.internal.AFi1aSDK
import com.appsflyer.internal.AFj1rSDK
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.revenuecat.purchases.`PurchasesOrchestrator$Companion$canMakePayments$2$1`
import com.revenuecat.purchases.google.attribution.GoogleDeviceIdentifiersFetcher
import com.revenuecat.purchases.interfaces.Callback
import com.revenuecat.purchases.ui.revenuecatui.components.video.MediaPlayerThreadOwner
import com.skydoves.balloon.radius.RadiusLayout
import com.skydoves.balloon.vectortext.VectorTextView

import java.util.WeakHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.functions.Function1

/**
 * run() picks its branch from kind alone, and the four fields never change, so posting the same
 * instance twice repeats the same job. Any kind outside 0 to 24, negatives included, takes the
 * final else branch.
 */
class TaskRunnable(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : Runnable {

    /**
     * Runs as the listener on a launched worker's future, on the processor's main executor. It
     * reads whether the work wants a reschedule, then unregisters the runner and reports to every
     * listener.
     */
    private fun onWorkFinished() {
        val processor = first as WorkProcessor
        val result = second as FutureHolder
        val runner = third as WorkerRunner
        // Defaults to true, so an interrupted get or a failed future is reported as needing a
        // reschedule.
        var needsReschedule = true
        try {
            needsReschedule = result.future.get() as Boolean
        } catch (e: InterruptedException) {
        } catch (e: ExecutionException) {
        }
        // startWork registers workers while holding this same lock, so removal and notification
        // cannot interleave with a registration for the same id.
        synchronized(processor.lock) {
            val id = WorkSupport.generationalIdOf(runner.workSpec)
            val workSpecId = id.workSpecId
            // Removes the entry only when the map still holds this exact runner, so an older
            // runner that finishes late does not unregister a newer runner stored under the same
            // work spec id.
            if (processor.getWorker(workSpecId) == runner) {
                processor.removeWorker(workSpecId)
            }
            WorkLogger.get()
            // Each listener is told the id and the reschedule flag, even when no entry was removed
            // above.
            for (listener in processor.listeners) {
                (listener as ExecutionListener).onExecuted(id, needsReschedule)
            }
        }
    }

    /**
     * Starts a worker for a start token unless its work spec is missing, already running or of
     * another generation; every rejected token goes to reportNotStarted.
     */
    private fun startWork() {
        val starter = first as WorkStarter
        val token = second as StartToken
        val extras = third as RuntimeExtras?
        val processor = starter.processor as WorkProcessor
        val id = token.id
        val workSpecId = id.workSpecId
        val tags = ArrayList<String>()
        // The spec is loaded inside a database transaction that also receives the tags list, and
        // the same list is later passed to the runner builder. A null spec means nothing is stored
        // for this id, so the token is reported as not started and nothing else changes.
        val spec = processor.database.runInTransaction(TransactionTask(1, processor, tags, workSpecId)) as WorkSpecRecord?
        if (spec == null) {
            WorkLogger.get()
            id.toString()
            processor.reportNotStarted(id)
            return
        }
        synchronized(processor.lock) {
            // The nested lock is on the same monitor as the outer block, and JVM monitors are
            // reentrant, so this cannot deadlock.
            val isRunning = synchronized(processor.lock) {
                processor.getWorker(workSpecId) != null
            }
            if (isRunning) {
                // Only one generation of a work spec may run; same-generation tokens join the running worker.
                @Suppress("UNCHECKED_CAST")
                val tokens = processor.workTokens[workSpecId] as MutableSet<StartToken>
                // The token set is never empty here, because it is created holding one token when
                // the worker is registered. Example: a worker of generation 2 is running; a new
                // token of generation 2 is added to its set, while one of generation 3 is reported
                // as not started.
                if ((tokens.iterator().next() as StartToken).id.generation == id.generation) {
                    tokens.add(token)
                    WorkLogger.get()
                    id.toString()
                } else {
                    processor.reportNotStarted(id)
                }
                return
            }
            // No worker is running, but the stored spec differs from the token. Example: a token
            // of generation 1 against a spec of generation 2 is rejected.
            if (spec.generation != id.generation) {
                processor.reportNotStarted(id)
                return
            }
            val builder = WorkerRunnerBuilder(
                processor.context,
                processor.configuration,
                processor.taskExecutor,
                processor,
                processor.database,
                spec,
                tags
            )
            // Runtime extras replace the builder's value only when the caller supplied them; a
            // null leaves the builder unchanged.
            if (extras != null) {
                builder.runtimeExtras = extras
            }
            val runner = WorkerRunner(builder)
            // The runner is launched on the task executor's dispatcher combined with a new job,
            // and the returned holder exposes the future that the listener waits on.
            val launched = WorkSupport.launchFuture(
                runner.taskExecutor.dispatcher.plus(LoadCallback.newJob()),
                LaunchBlock(runner, null, 1)
            )
            // Kind 20 is onWorkFinished. It needs the processor, this launched holder and the
            // runner in exactly this order.
            val listener = TaskRunnable(20, processor, launched, runner)
            val mainExecutor = processor.taskExecutor.mainExecutor
            launched.future.addListener(listener, mainExecutor)
            // These puts happen while the lock is still held, and onWorkFinished takes the same
            // lock before calling getWorker. The isRunning check above also reads this map, so a
            // later start for the same id takes the running-worker path.
            processor.workers[workSpecId] = runner
            val set = HashSet<StartToken>()
            set.add(token)
            processor.workTokens[workSpecId] = set
        }
        WorkLogger.get()
        id.toString()
    }

    override fun run() {
        when (kind) {
            // Starts a floating action mode on the builder's view; type 1 is
            // ActionMode.TYPE_FLOATING. The result is stored even when it is null.
            0 -> {
                val builder = first as HasSensorsService.Builder
                val serviceDiscoveryRequest = second as ServiceDiscoveryRequest
                val additionalResults = third as ActionModeCloser
                val startActionMode: ActionMode? =
                    builder.view.startActionMode(FloatingActionModeCallback(serviceDiscoveryRequest), 1)
                builder.actionMode = startActionMode
                // A null action mode means the view did not start one, so the closer passed in as
                // the third argument is closed right away.
                if (startActionMode == null) {
                    additionalResults.close()
                }
            }
            // Flushes and releases an audio track, then notifies its listener and updates a shared
            // count of pending releases.
            1 -> {
                val audioTrack = first as AudioTrack
                val handler = second as Handler
                val listener = third as AudioSinkListener
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // The listener is posted only while the handler's looper thread is alive, so
                    // nothing is queued to a thread that has stopped.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(RunnableDispatcher(listener, 9))
                    }
                    synchronized(AudioTrackPositionTracker.releaseLock) {
                        // The count is read and written under releaseLock. When it drops to zero,
                        // the shared release executor is shut down and cleared, and the non-null
                        // assertion expects that executor to exist at that point.
                        val i = AudioTrackPositionTracker.pendingReleaseCount - 1
                        AudioTrackPositionTracker.pendingReleaseCount = i
                        if (i == 0) {
                            val releaseExecutor: ExecutorService = AudioTrackPositionTracker.releaseExecutor!!
                            releaseExecutor.shutdown()
                            AudioTrackPositionTracker.releaseExecutor = null
                        }
                    }
                }
            }
            // Places the balloon's arrow against the edge of the card. This kind is posted by kind
            // 3, so it runs after layout, when the card has a real position and size.
            2 -> {
                val balloon = first as TooltipBalloon
                val anchor = second as View
                val tip: View = third as ImageView
                balloon.prepareArrow(anchor)
                val binding = balloon.binding
                val arrow: View = binding.arrow as ImageView
                val balloonCard: View = binding.card as RadiusLayout
                val p = balloon.settings
                var gravity = p.arrowOrientation
                val rv = p.isRtl
                // Right-to-left layouts swap start and end arrows.
                if (rv) {
                    // The start and end swap is applied before the placement switch below, so that
                    // switch sees the mirrored orientation.
                    when (gravity.ordinal) {
                        2 -> gravity = ArrowOrientation.END
                        3 -> gravity = ArrowOrientation.START
                    }
                }
                when (gravity.ordinal) {
                    // The arrow sits below the card and points down. Its top overlaps the card's
                    // bottom edge by one pixel: a card at y 40 with height 100 puts the arrow at y
                    // 139.
                    0 -> {
                        arrow.setRotation(180f)
                        arrow.setX(balloon.arrowX(anchor))
                        arrow.setY(balloonCard.getY() + balloonCard.getHeight() - 1f)
                        val viewAnimators: WeakHashMap<*, *> = ViewProperties.animatorMap
                        arrow.setElevation(0f)
                        arrow.getX()
                        balloonCard.getHeight()
                        arrow.setForeground(null)
                    }
                    // The arrow sits above the card. Example: a card at y 40 with an arrow height
                    // of 12 puts the arrow at y 29, one pixel into the card.
                    1 -> {
                        arrow.setRotation(0f)
                        arrow.setX(balloon.arrowX(anchor))
                        arrow.setY(balloonCard.getY() - p.arrowHeight() + 1f)
                        arrow.getX()
                        arrow.setForeground(null)
                    }
                    // The arrow sits to the left of the card, rotated -90 degrees. Its x is the
                    // card's x minus the arrow width plus one pixel, and its y comes from the
                    // anchor.
                    2 -> {
                        arrow.setRotation(-90f)
                        arrow.setX(balloonCard.getX() - p.arrowWidth() + 1f)
                        arrow.setY(balloon.arrowY(anchor))
                        arrow.getY()
                        arrow.setForeground(null)
                    }
                    // The arrow sits to the right of the card, rotated 90 degrees, starting one
                    // pixel inside the card's right edge.
                    3 -> {
                        arrow.setRotation(90f)
                        arrow.setX(balloonCard.getX() + balloonCard.getWidth() - 1f)
                        arrow.setY(balloon.arrowY(anchor))
                        balloonCard.getWidth()
                        arrow.getY()
                        arrow.setForeground(null)
                    }
                    else -> {
                        ErrorLog.unreachable()
                        return
                    }
                }
                // Kind 3 passes the same arrow ImageView as this third argument, so this shows or
                // removes the arrow itself, depending on the settings.
                tip.setVisibility(if (p.isArrowVisible) View.VISIBLE else View.GONE)
            }
            // Shows the balloon's popup window below the anchor with computed offsets. It does
            // nothing when canShow is false.
            3 -> {
                val balloon = first as TooltipBalloon
                val anchor = second as View
                val placement = third as BalloonPlacement
                val zero = 0
                val canShow = balloon.canShow(anchor)
                val bodyWindow: PopupWindow = balloon.bodyWindow
                val binding = balloon.binding
                val settings = balloon.settings
                if (canShow) {
                    val animationStyle = settings.balloonAnimationStyle
                    val rtlFactor = settings.rtlFactor
                    balloon.isShowing = true
                    val autoDismissDuration = settings.autoDismissDuration
                    // A duration of -1 means the balloon is never dismissed automatically. Any
                    // other value posts the dismiss runnable with that delay.
                    if (autoDismissDuration != -1L) {
                        (balloon.handlerDelegate.value as Handler).postDelayed(
                            balloon.autoDismissDelegate.value as AutoDismissRunnable,
                            autoDismissDuration
                        )
                    }
                    val text = binding.text as VectorTextView
                    val card: View = binding.card as RadiusLayout
                    balloon.measureTextWidth(text, card)
                    // Screen size comes from the system display metrics, not from the anchor's
                    // window.
                    val screenWidth = Point(
                        Resources.getSystem().getDisplayMetrics().widthPixels,
                        Resources.getSystem().getDisplayMetrics().heightPixels
                    ).x
                    val width = settings.width
                    // Int.MIN_VALUE marks an unset width. Then maxWidth is used as an AT_MOST
                    // bound. Either value is capped at the screen width: a width of 1200 on a
                    // 1080-pixel screen becomes EXACTLY 1080.
                    val widthSpec = if (width != Int.MIN_VALUE) {
                        View.MeasureSpec.makeMeasureSpec(
                            if (width <= screenWidth) width else screenWidth,
                            View.MeasureSpec.EXACTLY
                        )
                    } else {
                        val maxWidth = settings.maxWidth
                        View.MeasureSpec.makeMeasureSpec(
                            if (maxWidth <= screenWidth) maxWidth else screenWidth,
                            View.MeasureSpec.AT_MOST
                        )
                    }
                    val screenHeight = Point(
                        Resources.getSystem().getDisplayMetrics().widthPixels,
                        Resources.getSystem().getDisplayMetrics().heightPixels
                    ).y
                    val height = settings.height
                    // Unlike the width, a set height is not capped at the screen height. An unset
                    // height lets the content grow up to the screen height.
                    val heightSpec = if (height != Int.MIN_VALUE) {
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                    } else {
                        View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST)
                    }
                    (binding.root as FrameLayout).measure(widthSpec, heightSpec)
                    // The popup window takes its size from the balloon's measured size, so the
                    // measure call just above has to run first.
                    bodyWindow.setWidth(balloon.measuredWidth())
                    bodyWindow.setHeight(balloon.measuredHeight())
                    (binding.text as VectorTextView).setLayoutParams(FrameLayout.LayoutParams(-1, -1))
                    if (!settings.usesContentArrow) {
                        val arrow = binding.arrow as ImageView
                        arrow.setLayoutParams(FrameLayout.LayoutParams(settings.arrowWidth(), settings.arrowHeight()))
                        arrow.setAlpha(settings.arrowAlpha)
                        arrow.setPadding(0, 0, 0, 0)
                        val arrowColor = settings.arrowColor
                        // Int.MIN_VALUE means no arrow color was set, so the arrow is tinted with
                        // the balloon's background color and matches the card.
                        if (arrowColor != Int.MIN_VALUE) {
                            arrow.setImageTintList(ColorStateList.valueOf(arrowColor))
                        } else {
                            arrow.setImageTintList(ColorStateList.valueOf(settings.backgroundColor))
                        }
                        arrow.setOutlineProvider(ViewOutlineProvider.BOUNDS)
                        // Posting to the card delays arrow placement until after the card's next
                        // layout, when its x, y, width and height are final.
                        card.post(TaskRunnable(2, balloon, anchor, arrow))
                    } else {
                        card.post(BinaryTaskRunnable(15, balloon, anchor))
                    }
                    balloon.prepareOverlay()
                    val overlayWindow: PopupWindow = balloon.overlayWindow
                    // An overlay animation style of Int.MIN_VALUE means none was given. Then the
                    // style is chosen from the overlay animation setting, and any value other than
                    // FADE gets the normal style.
                    if (settings.overlayAnimationStyle == Int.MIN_VALUE) {
                        when (settings.overlayAnimation) {
                            OverlayAnimation.FADE -> overlayWindow.setAnimationStyle(R.style.Balloon_Fade_Anim)
                            else -> overlayWindow.setAnimationStyle(R.style.Balloon_Normal_Anim)
                        }
                    } else {
                        overlayWindow.setAnimationStyle(settings.overlayAnimationStyle)
                    }
                    if (animationStyle == Int.MIN_VALUE) {
                        when (settings.balloonAnimation.ordinal) {
                            0 -> bodyWindow.setAnimationStyle(R.style.Balloon_None_Anim)
                            1 -> bodyWindow.setAnimationStyle(R.style.Balloon_Elastic_Anim)
                            2 -> bodyWindow.setAnimationStyle(R.style.Balloon_Fade_Anim)
                            // For this animation the content starts invisible, and a reveal task
                            // posted to the content view runs for circularDuration. The window
                            // itself uses the dispose style.
                            3 -> {
                                val contentView = bodyWindow.getContentView()
                                val circularDuration = settings.circularDuration
                                contentView.setVisibility(View.INVISIBLE)
                                contentView.post(ViewRevealTask(contentView, circularDuration, 1))
                                bodyWindow.setAnimationStyle(R.style.Balloon_Normal_Dispose_Anim)
                            }
                            4 -> bodyWindow.setAnimationStyle(R.style.Balloon_Overshoot_Anim)
                            else -> {
                                ErrorLog.unreachable()
                                return
                            }
                        }
                    } else {
                        bodyWindow.setAnimationStyle(animationStyle)
                    }
                    val wrapper: View = binding.wrapper as FrameLayout
                    var arrowWidthOffset = 0
                    wrapper.post(BalloonTask(balloon, 0))
                    val placementType = placement.type
                    val align = placement.align
                    val target = placement.anchor
                    // Offsets of the balloon relative to the anchor, mirrored horizontally by the RTL factor.
                    val pair: Pair<Int, Int> = when (placementType.ordinal) {
                        // Placement type 0 positions the balloon around the anchor. When the arrow
                        // is drawn as part of the content, its width and height shift the offsets.
                        0 -> {
                            val halfAnchorWidth = MathHelper.roundToInt(target.getMeasuredWidth() * 0.5f)
                            val halfAnchorHeight = MathHelper.roundToInt(target.getMeasuredHeight() * 0.5f)
                            val halfBalloonWidth = MathHelper.roundToInt(balloon.measuredWidth() * 0.5f)
                            val halfBalloonHeight = MathHelper.roundToInt(balloon.measuredHeight() * 0.5f)
                            val arrowHeightOffset = if (settings.usesContentArrow) settings.arrowHeight() else 0
                            if (settings.usesContentArrow) {
                                arrowWidthOffset = settings.arrowWidth()
                            }
                            when (align.ordinal) {
                                // Puts the balloon entirely to the anchor's left. Example: a
                                // balloon 200 wide with no content arrow and rtlFactor 1 gives x =
                                // -200.
                                0 -> Pair(
                                    (-balloon.measuredWidth() + arrowWidthOffset) * rtlFactor,
                                    -(halfBalloonHeight + halfAnchorHeight)
                                )
                                1 -> Pair(
                                    (target.getMeasuredWidth() - arrowWidthOffset) * rtlFactor,
                                    -(halfBalloonHeight + halfAnchorHeight)
                                )
                                2 -> {
                                    val x = (halfAnchorWidth - halfBalloonWidth) * rtlFactor
                                    val balloonHeight = balloon.measuredHeight()
                                    // Puts the balloon above the anchor. Example: anchor height
                                    // 50, balloon height 80 and content arrow height 10 give y =
                                    // -(50 + 80 - 10) = -120. Measured from the anchor's bottom,
                                    // the balloon then overlaps the anchor's top by the arrow
                                    // height.
                                    Pair(x, -(target.getMeasuredHeight() + balloonHeight - arrowHeightOffset))
                                }
                                // Below the anchor and centered horizontally. Example: anchor
                                // width 100 and balloon width 200 give x = (50 - 100) * 1 = -50.
                                3 -> Pair((halfAnchorWidth - halfBalloonWidth) * rtlFactor, zero)
                                else -> {
                                    ErrorLog.unreachable()
                                    return
                                }
                            }
                        }
                        // Placement type 1 drops the balloon directly below the anchor's
                        // bottom-left corner, with no offset.
                        1 -> Pair(zero, zero)
                        // Placement type 2 positions the balloon relative to the anchor's center
                        // rather than its edges.
                        2 -> {
                            val halfAnchorWidth = MathHelper.roundToInt(target.getMeasuredWidth() * 0.5f)
                            val halfAnchorHeight = MathHelper.roundToInt(target.getMeasuredHeight() * 0.5f)
                            val halfBalloonWidth = MathHelper.roundToInt(balloon.measuredWidth() * 0.5f)
                            val halfBalloonHeight = MathHelper.roundToInt(balloon.measuredHeight() * 0.5f)
                            when (align.ordinal) {
                                0 -> Pair(
                                    (halfAnchorWidth - balloon.measuredWidth()) * rtlFactor,
                                    -halfBalloonHeight - halfAnchorHeight
                                )
                                1 -> Pair(halfAnchorWidth * rtlFactor, -halfBalloonHeight - halfAnchorHeight)
                                2 -> Pair(
                                    (halfAnchorWidth - halfBalloonWidth) * rtlFactor,
                                    -(balloon.measuredHeight() + halfAnchorHeight)
                                )
                                // The balloon's top sits at the anchor's vertical center. Example:
                                // anchor height 60 gives y = -30 from the anchor's bottom.
                                3 -> Pair((halfAnchorWidth - halfBalloonWidth) * rtlFactor, -halfAnchorHeight)
                                else -> {
                                    ErrorLog.unreachable()
                                    return
                                }
                            }
                        }
                        else -> {
                            ErrorLog.unreachable()
                            return
                        }
                    }
                    val xOffset = pair.first
                    val yOffset = pair.second
                    // The anchor's current translation is truncated to an int and added to both
                    // offsets before the window is shown.
                    bodyWindow.showAsDropDown(
                        anchor,
                        xOffset + anchor.getTranslationX().toInt(),
                        yOffset + anchor.getTranslationY().toInt()
                    )
                }
            }
            4 -> {
                // Runs a blocking query built from the string, reads a list of ids, and cancels
                // each id through the handle. An empty result cancels nothing.
                val workDatabase = first as WorkDatabase
                val str = second as String
                val workSpec_WorkTagList = third as WorkManagerHandle
                val workDao = workDatabase.j()
                @Suppress("UNCHECKED_CAST")
                val ids = performBlocking(workDao.database, true, false, StatementQuery(str, 7)) as List<String>
                for (s in ids) {
                    WorkCancellation.cancel(workSpec_WorkTagList, s)
                }
            }
            5 -> {
                // Logs a personalization assignment at most once for each key and choice. It
                // requires an analytics connector and non-empty metadata and config objects.
                val logger = first as PersonalizationLogger
                val str2 = second as String
                val androidVitalsReport = third as ConfigSnapshot
                val firebaseABTesting = logger.tracker
                val analyticsConnector = (firebaseABTesting.connectorProvider as ConnectorProvider).get() as AnalyticsConnector?
                if (analyticsConnector != null && androidVitalsReport.personalizationMetadata.length() >= 1 && androidVitalsReport.configs.length() >= 1) {
                    val optJSONObject = androidVitalsReport.personalizationMetadata.optJSONObject(str2)
                    if (optJSONObject != null) {
                        val r1 = optJSONObject.optString("choiceId")
                        // An empty choiceId means there is nothing to log for this key.
                        if (!r1.isEmpty()) {
                            synchronized(firebaseABTesting.loggedChoices as MutableMap<*, *>) {
                                // Checking and recording the choice happen under one lock, so
                                // concurrent runs for the same key and choice log it only once. A
                                // different choice for the same key replaces the stored value and
                                // is logged.
                                if (r1 == (firebaseABTesting.loggedChoices as MutableMap<*, *>).get(str2)) {
                                    return
                                }
                                @Suppress("UNCHECKED_CAST")
                                (firebaseABTesting.loggedChoices as MutableMap<String, String>).put(str2, r1)
                            }
                            val bundle = Bundle()
                            bundle.putString("arm_key", str2)
                            bundle.putString("arm_value", androidVitalsReport.configs.optString(str2))
                            bundle.putString("personalization_id", optJSONObject.optString("personalizationId"))
                            // When armIndex is missing from the metadata, the event carries -1.
                            bundle.putInt("arm_index", optJSONObject.optInt("armIndex", -1))
                            bundle.putString("group", optJSONObject.optString("group"))
                            // Two events are sent: the full assignment under
                            // personalization_assignment, then the choice id alone under _fpc.
                            analyticsConnector.logEvent("fp", "personalization_assignment", bundle)
                            val bundle2 = Bundle()
                            bundle2.putString("_fpid", r1)
                            analyticsConnector.logEvent("fp", "_fpc", bundle2)
                        }
                    }
                }
            }
            6 -> CrashlyticsCore.i(first as CrashlyticsCore, second as Throwable, third as Map<*, *>)
            7 -> {
                val view_group = first as ViewGroup
                val fragmentContainer = second as View
                val operation = third as c
                // Ends the view transition on the container, which lets the parent finish removing
                // the fragment's view before the operation is passed on.
                view_group.endViewTransition(fragmentContainer)
                operation.c.a.c(operation)
            }
            8 -> {
                val fragmentStateManager_FragmentStateManagerState = first as g0
                val fragmentStateManager_FragmentStateManagerState2 = second as g0
                val gVar = third as g
                val outState = fragmentStateManager_FragmentStateManagerState.c
                val state = fragmentStateManager_FragmentStateManagerState2.c
                val isPop = gVar.o
                val transitionImpl = TransitionHelper.platformImpl
                if (isPop) {
                    state.getEnterTransitionCallback()
                } else {
                    outState.getEnterTransitionCallback()
                }
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                DiscoverWeeklyCard.getViewMap(first as DiscoverWeeklyCard, second as String, third as List<Nothing>)
            }
            // Loads emoji font metadata on the given executor and reports the outcome to the
            // callback.
            10 -> {
                val loader = first as EmojiConfigLoader
                val callback = second as LoadCallback
                val executor = third as ThreadPoolExecutor
                try {
                    // When no font configuration exists, the exception thrown here is caught below
                    // and reaches the callback as a failure.
                    val fontConfig = EmojiFontConfigFactory.create(loader.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataLoader = fontConfig.metadataLoader as FontMetadataLoader
                    synchronized(metadataLoader.lock) {
                        // The executor is stored under the metadata loader's own lock before load
                        // is called.
                        metadataLoader.executor = executor
                    }
                    fontConfig.metadataLoader.load(FontLoadCallback(callback, executor))
                } catch (e: Throwable) {
                    // Any Throwable from creating the configuration or starting the load is
                    // reported to the callback, and the executor is shut down.
                    callback.onFailed(e)
                    executor.shutdown()
                }
            }
            11 -> {
                val service = first as IntentHandlingService
                val intent2 = second as Intent
                val completion = third as CompletionSource
                // The completion source always gets a null result, even when handleIntent throws,
                // so anything waiting on it is released; the exception still propagates.
                try {
                    service.handleIntent(intent2)
                } finally {
                    completion.setResult(null)
                }
            }
            12 -> `FirmwareUpdatePresenter$updateFirmware$1`.startUpdate(
                first as FirmwareUpdatePresenter,
                second as String,
                third as String
            )
            13 -> {
                @Suppress("UNCHECKED_CAST")
                GoogleDeviceIdentifiersFetcher.a(
                    first as GoogleDeviceIdentifiersFetcher,
                    second as Application,
                    third as Function1<Any?, Unit>
                )
            }
            14 -> {
                val tokenUploadJobService = first as HealthPermissionTokenStore
                val str4 = second as String
                val uploadToken_UploadTokenCallback = third as PermissionTokenCallbackProxy
                // The token is written to shared preferences with commit, which completes before
                // the remote callback is invoked.
                tokenUploadJobService.context.getSharedPreferences("PermissionTokenManager.healthdata", 0).edit().putString("token", str4).commit()
                try {
                    val parcel = Parcel.obtain()
                    try {
                        parcel.writeInterfaceToken("androidx.health.platform.client.impl.sdkservice.ISetPermissionTokenCallback")
                        // Sends transaction code 1 with flag 1, which is IBinder.FLAG_ONEWAY, and
                        // no reply parcel. The request parcel is recycled in the finally block
                        // whether or not transact throws.
                        uploadToken_UploadTokenCallback.remote.transact(1, parcel, null, 1)
                    } finally {
                        parcel.recycle()
                    }
                } catch (e: RemoteException) {
                    e.message
                }
            }
            15 -> InAppMessageImmersiveBaseView.d(
                first as View,
                second as InAppMessageImmersiveBaseView,
                third as ViewParent
            )
            16 -> {
                // Replaces the tracked playback queue with a copy of the snapshot's periods.
                val updater = first as PlaybackQueueUpdater
                val variant = second as QueueSnapshot
                val readingPeriod = third as MediaPeriodKey
                val handlerWrapper = updater.collector
                val validFormatsList = variant.periods()
                val builder2 = handlerWrapper.queueTracker
                val drmSession2 = handlerWrapper.player
                builder2.queue = PeriodList.copyOf(validFormatsList)
                // With an empty list, the playing and reading periods keep their earlier values;
                // otherwise the first period becomes the playing one and the passed period the
                // reading one.
                if (!validFormatsList.isEmpty()) {
                    builder2.playingPeriodId = validFormatsList[0] as MediaPeriodKey
                    builder2.readingPeriodId = readingPeriod
                }
                // The current period is computed only when none is set yet, using the new queue,
                // the playing period and the tracker's period info.
                if ((builder2.currentPeriodId as MediaPeriodKey?) == null) {
                    builder2.currentPeriodId = PeriodQueueTracker.findCurrentPeriodId(
                        drmSession2,
                        builder2.queue as PeriodList,
                        builder2.playingPeriodId as MediaPeriodKey?,
                        builder2.period as PeriodInfo
                    )
                }
                // The timelines are always refreshed from the player's current timeline, whether
                // the queue was empty or not.
                builder2.updateTimelines((drmSession2 as PlayerImpl).currentTimeline())
            }
            17 -> MediaPlayerThreadOwner.c(
                first as MediaPlayerThreadOwner,
                second as Surface,
                third as CountDownLatch
            )
            18 -> {
                val forwarder = first as ForwardingEventListener
                val pair = second as android.util.Pair<*, *>
                val mediaSourceEventDispatcher = third as LoadEventInfo
                val drmHandlerWrapper = forwarder.owner
                // The pair's first element must be an Int and its second a MediaPeriodKey or null,
                // or the casts throw before the event is forwarded.
                drmHandlerWrapper.eventListener.onLoadEvent(pair.first as Int, pair.second as MediaPeriodKey?, mediaSourceEventDispatcher)
            }
            19 -> {
                val helper = first as SurfaceSyncHelper
                val surfaceView = second as SurfaceView
                val action = third as PendingSurfaceAction
                // A view with no root surface control gets no sync group, and the pending action
                // is not run.
                val rootSurfaceControl: AttachedSurfaceControl? = surfaceView.getRootSurfaceControl()
                if (rootSurfaceControl != null) {
                    val syncGroup: SurfaceSyncGroup = SyncGroupFactory.create()
                    helper.syncGroup = syncGroup
                    // checkState throws if adding the root surface control to the new group
                    // returns false. The group is stored on the helper before that add.
                    Assertions.checkState(syncGroup.add(rootSurfaceControl, CallbackTask(5)))
                    // The action runs only after the root has been added to the sync group, and a
                    // fresh transaction is applied to the root afterwards.
                    action.run()
                    SurfaceControlHelper.applyTransaction(rootSurfaceControl, TransactionFactory.newTransaction())
                }
            }
            20 -> onWorkFinished()
            21 -> {
                @Suppress("UNCHECKED_CAST")
                `PurchasesOrchestrator$Companion$canMakePayments$2$1`.b(
                    first as BillingConnection,
                    second as AtomicBoolean,
                    third as Callback<Boolean>
                )
            }
            22 -> startWork()
            23 -> {
                AFa1tSDK.g(first as AFa1tSDK, second as Context, third as Intent)
            }
            24 -> {
                AFd1wSDK.a(first as AFd1wSDK, second as Throwable, third as String)
            }
            else -> {
                // Every kind not matched above lands here, so such instances must be built with
                // arguments that fit these three casts.
                AFj1rSDK.e(first as AFj1rSDK, second as AFi1aSDK, third as Runnable)
            }
        }
    }
}
