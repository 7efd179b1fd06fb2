/*
 * Packs many unrelated zero-argument callbacks into one class. Each instance stores a switch index
 * and two untyped arguments, and invoke casts the arguments to the types its case expects and runs
 * that case. The cases range from writing into a Ref, a callback holder or an observable state,
 * through removing a tracker listener under its lock, launching a task and cancelling work in a
 * database transaction before rescheduling, to searching the composer's slot table for a value and
 * forwarding to Braze and credential controller helpers. An index paired with arguments of other
 * types fails with ClassCastException when invoked, not when constructed.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import androidx.room.RoomDatabase
import com.braze.Braze
import com.braze.BrazeUser
import com.braze.enums.Channel
import com.braze.events.BrazeUserChangeEvent
import com.braze.models.inappmessage.IInAppMessageZippedAssetHtml
import com.braze.push.BrazePushReceiver
import com.braze.support.BrazeImageUtils
import com.braze.ui.actions.brazeactions.BrazeActionParser
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer
import org.json.JSONArray
import java.net.URL
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * Runs one of several bundled callbacks, picked by [switchIndex], on [firstArg] and [secondArg].
 */
class DispatchingFunction0(
    @JvmField val switchIndex: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
) : () -> Any? {

    /**
     * Fixes index 26 and stores the ref as firstArg and the controller as secondArg, which is the
     * reverse of the parameter order. Case 26 casts them back in that order.
     */
    constructor(controller: CredentialProviderBeginSignInController, ref: Ref.ObjectRef<*>) : this(26, ref, controller)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any index outside 0 to 28 runs the final branch, the create-password response handler.
        when (switchIndex) {
            // Runs the stored function and writes its result into the ref's element.
            0 -> {
                (firstArg as Ref.ObjectRef<Any?>).element = (secondArg as () -> Any?).invoke()
                return Unit
            }
            1 -> {
                (firstArg as ValueSink).accept(secondArg)
                return Unit
            }
            // Replaces the holder's callback with secondArg without running it.
            2 -> {
                (firstArg as CallbackHolder).callback = secondArg as () -> Any?
                return Unit
            }
            // Hands the zipped-asset message and the asset directory to the preparer and returns
            // its result.
            3 -> {
                val inAppMessage = firstArg as IInAppMessageZippedAssetHtml
                val assetDirectory = secondArg as String
                return BackgroundInAppMessagePreparer.f(inAppMessage, assetDirectory)
            }
            // Rebuilds the layer's outline from its shape, using the draw scope's current size and
            // layout direction.
            4 -> {
                val layer = firstArg as OutlineLayer
                val scope = secondArg as LayoutDrawScope
                layer.outline = layer.shape.createOutline_Pq9zytI(
                    scope.drawScope.packedSize(),
                    scope.layoutDirection,
                    scope,
                )
                return Unit
            }
            // Removes the listener while holding the tracker's lock. The receiver is unregistered
            // only when this call actually removed the listener and left the set empty, so
            // removing an unknown or already removed listener does nothing.
            5 -> {
                val subscription = firstArg as TrackerSubscription
                val listener = secondArg as TrackerListener
                val tracker = subscription.tracker
                synchronized(tracker.lock) {
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        val receiverTracker = tracker as ReceiverTracker
                        WorkLogger.get()
                        ReceiverTrackerConstants.tag
                        receiverTracker.context.unregisterReceiver(receiverTracker.receiver)
                    }
                }
                return Unit
            }
            6 -> {
                val newValue = firstArg as EditorValue
                val state = secondArg as ObservableState<EditorValue>
                // State is written only when the selection ranges differ or the compositions
                // differ. A value that matches in both is ignored, whatever its other fields hold.
                if (!TextRangeChecks.rangesEqual(newValue.selection, state.value.selection) ||
                    newValue.composition != state.value.composition
                ) {
                    state.value = newValue
                }
                return Unit
            }
            // With a null renderer, secondArg is returned unchanged. Otherwise, a builder seeded
            // with the renderer's current selection is passed to each span function in list order,
            // and the built content becomes the new selection. With no spans, the selection is
            // stored back as it was. The result is that selection when it is non-null, and
            // secondArg otherwise.
            7 -> {
                val annotatedString = firstArg as SpanRenderer?
                var previousContent = secondArg as TextContent?
                if (annotatedString != null) {
                    val spans = annotatedString.spans
                    val empty = spans.isEmpty()
                    var current = annotatedString.selection
                    if (!empty) {
                        val builder = ContentBuilder(current)
                        val size = spans.size
                        for (i in 0 until size) {
                            (spans[i] as (ContentBuilder) -> Any?).invoke(builder)
                        }
                        current = builder.content
                    }
                    annotatedString.selection = current
                    if (current != null) {
                        previousContent = current
                    }
                }
                return previousContent
            }
            8 -> {
                val scope = firstArg as LaunchScope
                val task = secondArg as DisposableTask
                // Returns true once the launch call returns.
                CoroutineStarter.launchDefault(scope, null, null, TaskLambda(task, null, 0), 3)
                return true
            }
            // Cases 9 to 16 cast both arguments and return whatever the named Braze helper
            // returns. Case 15 passes the arguments in the reverse order.
            9 -> {
                val braze: Braze = firstArg as Braze
                val context: Context = secondArg as Context
                return Braze.r(braze, context)
            }
            10 -> {
                val channel: Channel = firstArg as Channel
                val uri: Uri = secondArg as Uri
                return BrazeActionParser.i(channel, uri)
            }
            11 -> {
                val url: URL = firstArg as URL
                val initialOptions: BitmapFactory.Options = secondArg as BitmapFactory.Options
                return BrazeImageUtils.v(url, initialOptions)
            }
            12 -> {
                val imageUrl: String = firstArg as String
                val e: Exception = secondArg as Exception
                return BrazeImageUtils.s(imageUrl, e)
            }
            13 -> {
                val imageUri: Uri = firstArg as Uri
                val options: BitmapFactory.Options = secondArg as BitmapFactory.Options
                return BrazeImageUtils.i(imageUri, options)
            }
            14 -> {
                val message: String = firstArg as String
                val uce: BrazeUserChangeEvent = secondArg as BrazeUserChangeEvent
                return BrazeInAppMessageManager.u(message, uce)
            }
            15 -> {
                val text: String = firstArg as String
                val intent: Intent = secondArg as Intent
                return BrazePushReceiver.Companion.y(intent, text)
            }
            16 -> {
                val requestPayload: String = firstArg as String
                val triggersArray: JSONArray = secondArg as JSONArray
                return BrazeUser.p(requestPayload, triggersArray)
            }
            // Uses the cancellation's own database, configuration and schedulers. Nothing is
            // scheduled if the transaction throws.
            17 -> {
                val cancellation: WorkCancellation = firstArg as WorkCancellation
                val uid: UUID = secondArg as UUID
                val database: RoomDatabase = cancellation.database
                // runInTransaction returns only after the transaction completes, so scheduling
                // happens after the work done for this id inside it has been committed.
                database.runInTransaction(DispatchingRunnable(20, cancellation, uid))
                SchedulerDispatch.schedule(cancellation.configuration, cancellation.database, cancellation.schedulers)
                return Unit
            }
            // Scans groups in order and stops at the first match. A group's object key is checked
            // before its slots, and a match is either the target itself or a RememberedHolder
            // wrapping it, both compared by identity. A key match records a null slot.
            18 -> {
                val lookup: ValueTraceLookup = firstArg as ValueTraceLookup
                val target: Any? = secondArg
                val composer = lookup.composer
                val table = composer.slotTable
                var location: SlotLocation? = null
                val reader = table.openReader()
                try {
                    var group = 0
                    search@ while (group < table.groupsSize) {
                        if (reader.hasObjectKey(group)) {
                            val key = reader.groupObjectKey(group)
                            if (key === target || (key as? RememberedHolder)?.wrapped === target) {
                                location = SlotLocation(null, group)
                                break@search
                            }
                        }
                        val groups = reader.groups
                        // Each group has a five-int record in groups. The slot count is field 4 of
                        // the next group's record minus this group's anchor, or the total slot
                        // count minus the anchor for the last group. With an anchor of 10 and a
                        // next value of 14, the group holds four slots.
                        val slotStart = GroupSlots.slotAnchor(groups, group)
                        val next = group + 1
                        // A group's slots end where the next group's slots start.
                        val slotCount = (if (next < reader.groupsSize) groups[next * 5 + 4] else reader.slotsSize) - slotStart
                        for (slot in 0 until slotCount) {
                            val item = reader.groupSlot(group, slot)
                            if (item === target || (item as? RememberedHolder)?.wrapped === target) {
                                location = SlotLocation(slot, group)
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    reader.close()
                }
                val trace: List<Any?> = if (location != null) {
                    val group = location.group
                    val slot = location.slot
                    val traceReader = table.openReader()
                    val frames = try {
                        TraceBuilder.buildTrace(traceReader, group, slot)
                    } finally {
                        traceReader.close()
                    }
                    // The trace lists the frames for the found group and slot, followed by the
                    // composer's parent trace. With no match it is empty, and the parent trace is
                    // not added.
                    frames + composer.parentTrace()
                } else {
                    emptyList<Any?>()
                }
                return ValueTrace(trace, composer.traceContext)
            }
            // Cases 19 to 28 hand the controller and a response or exception to the controller's
            // static handler and return its result. Only case 26 reads the controller from
            // secondArg.
            19 -> {
                return CreateDigitalCredentialController.`$r8$lambda$tXDxXNPBCuBi_ksiC9MZKMgirus`(
                    firstArg as CreateDigitalCredentialController,
                    secondArg as CreateCredentialException,
                )
            }
            20 -> {
                return CreateDigitalCredentialController.`$r8$lambda$RqyeA5QrqFE0W_Iky6IRdlNzPqk`(
                    firstArg as CreateDigitalCredentialController,
                    secondArg as CreateCredentialResponse,
                )
            }
            21 -> {
                return CreatePasswordCredentialController.`$r8$lambda$OS0365DccPc0kfp3Wy5TuxWjQM0`(
                    firstArg as CreatePasswordCredentialController,
                    secondArg as CreateCredentialResponse,
                )
            }
            22 -> {
                return CreatePasswordCredentialController.`$r8$lambda$7i9HaVX2YtwwpdV3dLNEkUu8Gsg`(
                    firstArg as CreatePasswordCredentialController,
                    secondArg as CreateCredentialException,
                )
            }
            23 -> {
                return CreatePublicKeyCredentialController.`$r8$lambda$7Pbaj8QY0qWYXijdVr1avx6m7cE`(
                    firstArg as CreatePublicKeyCredentialController,
                    secondArg as CreateCredentialResponse,
                )
            }
            24 -> {
                return CreatePublicKeyCredentialController.`$r8$lambda$cXqt7RJ41JfjJIeUD7hpYzA5MEM`(
                    firstArg as CreatePublicKeyCredentialController,
                    secondArg as CreateCredentialException,
                )
            }
            25 -> {
                return CredentialProviderBeginSignInController.`$r8$lambda$g3Vvfv8fz2sC8IKs6dAYFNxPM9c`(
                    firstArg as CredentialProviderBeginSignInController,
                    secondArg as GetCredentialResponse,
                )
            }
            26 -> {
                return CredentialProviderBeginSignInController.`$r8$lambda$XYSM6gKR0lvMg_lQxjkap1gMtlI`(
                    secondArg as CredentialProviderBeginSignInController,
                    firstArg as Ref.ObjectRef<*>,
                )
            }
            27 -> {
                return CredentialProviderBeginSignInController.`$r8$lambda$waf9J2Q2iu_Jv6ng6bWVjqCO3M4`(
                    firstArg as CredentialProviderBeginSignInController,
                    secondArg as GetCredentialUnknownException,
                )
            }
            28 -> {
                return CredentialProviderCreatePasswordController.`$r8$lambda$yMEaevrdl94wqkNKbqT2jBvE_nI`(
                    firstArg as CredentialProviderCreatePasswordController,
                    secondArg as CreateCredentialException,
                )
            }
            else -> {
                return CredentialProviderCreatePasswordController.`$r8$lambda$wfYryug0mga7GcBFvFrtxrNu1C0`(
                    firstArg as CredentialProviderCreatePasswordController,
                    secondArg as CreateCredentialResponse,
                )
            }
        }
    }
}
