/*
 * Runs one of eight suspend tasks, chosen by mode, from values held in receiver, primaryArg and
 * secondaryArg. A caller invokes it with two arguments. invoke casts them and calls create, which
 * builds a new instance bound to the given continuation, and then runs invokeSuspend on that copy,
 * not on the original. Each branch of invokeSuspend first rethrows a failed resumption result,
 * then casts the fields back to the types create stored. The tasks include sending a list request,
 * writing a store entry, launching two child blocks, loading animation images, fetching settings,
 * updating a state holder and sharing transactions as a file.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.chuckerteam.chucker.internal.ui.MainActivity
import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity
import com.segment.analytics.kotlin.core.Settings
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.URL
import kotlin.jvm.internal.Ref
import kotlinx.serialization.builtins.nullable

/**
 * Suspend block whose work is selected by [mode].
 */
public class MultiTaskSuspendLambda : SuspendingLambda, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in create, invoke and invokeSuspend. Any value other than 0 to 6 falls to
     * the last branch, which shares a single transaction.
     */
    public val mode: Int
    /**
     * Mutable because modes 1 and 2 set it after construction from the value passed to create. The
     * other modes copy it from this instance.
     */
    public var receiver: Any?
    public val secondaryArg: Any?
    public val primaryArg: Any?

    public constructor(
        receiver: Any?,
        context: Context,
        text: String?,
        continuation: TaskContinuation?,
        mode: Int
    ) : super(2, continuation) {
        // Overload resolution picks this constructor when the second argument is statically a
        // Context, as in mode 3, mode 4 and the last branch. The text goes to primaryArg and the
        // context to secondaryArg, so the fields line up with the other constructors.
        this.mode = mode
        this.receiver = receiver
        this.secondaryArg = context
        this.primaryArg = text
    }

    public constructor(
        primaryArg: Any?,
        secondaryArg: Any?,
        continuation: TaskContinuation?,
        mode: Int
    ) : super(2, continuation) {
        this.mode = mode
        // The receiver starts as null here, and create fills it in for modes 1 and 2.
        this.receiver = null
        this.primaryArg = primaryArg
        this.secondaryArg = secondaryArg
    }

    public constructor(
        receiver: Any?,
        primaryArg: Any?,
        secondaryArg: Any?,
        continuation: TaskContinuation?,
        mode: Int
    ) : super(2, continuation) {
        this.mode = mode
        this.receiver = receiver
        this.primaryArg = primaryArg
        this.secondaryArg = secondaryArg
    }

    /**
     * Copies the held arguments into a new instance with the given completion. Only modes 1 and 2
     * use value, as the new receiver; the other modes ignore it.
     */
    override fun create(value: Any?, completion: TaskContinuation): TaskContinuation {
        when (mode) {
            0 -> return MultiTaskSuspendLambda(
                receiver as List<*>?, primaryArg as String?, secondaryArg as String?, completion, 0
            )
            1 -> {
                val block = MultiTaskSuspendLambda(primaryArg as StoreKey?, secondaryArg as Long?, completion, 1)
                block.receiver = value
                return block
            }
            2 -> {
                val block = MultiTaskSuspendLambda(primaryArg as TaskOwner?, secondaryArg as TaskTarget?, completion, 2)
                block.receiver = value
                return block
            }
            // The activity is passed second, which selects the Context constructor and stores it
            // back into secondaryArg, so the fields keep their places.
            3 -> return MultiTaskSuspendLambda(
                receiver as Shareable?, secondaryArg as MainActivity, primaryArg as String?, completion, 3
            )
            4 -> return MultiTaskSuspendLambda(
                receiver as AnimationComposition?, secondaryArg as Context, primaryArg as String?, completion, 4
            )
            5 -> return MultiTaskSuspendLambda(
                receiver as AnalyticsClient?, primaryArg as String?, secondaryArg as String?, completion, 5
            )
            6 -> return MultiTaskSuspendLambda(
                receiver as Ref.ObjectRef<*>?, primaryArg as Transformer?, secondaryArg as StateHolder?, completion, 6
            )
            else -> return MultiTaskSuspendLambda(
                receiver as Shareable?, secondaryArg as TransactionActivity, primaryArg as String?, completion, 7
            )
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each branch casts p1 to the type its mode expects and p2 to the continuation, except
        // mode 6, which passes p1 unchecked.
        when (mode) {
            0 -> return (create(p1 as TaskScope?, p2 as TaskContinuation) as MultiTaskSuspendLambda).invokeSuspend(Unit)
            1 -> return (create(p1 as KeyedStore?, p2 as TaskContinuation) as MultiTaskSuspendLambda).invokeSuspend(Unit)
            2 -> return (create(p1 as TaskScope?, p2 as TaskContinuation) as MultiTaskSuspendLambda).invokeSuspend(Unit)
            3 -> return (create(p1 as TaskScope?, p2 as TaskContinuation) as MultiTaskSuspendLambda).invokeSuspend(Unit)
            4 -> return (create(p1 as TaskScope?, p2 as TaskContinuation) as MultiTaskSuspendLambda).invokeSuspend(Unit)
            5 -> return (create(p1 as TaskScope?, p2 as TaskContinuation) as MultiTaskSuspendLambda).invokeSuspend(Unit)
            6 -> return (create(p1, p2 as TaskContinuation) as MultiTaskSuspendLambda).invokeSuspend(Unit)
            else -> return (create(p1 as TaskScope?, p2 as TaskContinuation) as MultiTaskSuspendLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (mode) {
            0 -> {
                // Rethrows if the resumption result holds a failure, before any side effect of the
                // task.
                SharedStatics.throwOnFailure(result)
                val service = ServiceHolder.service.value as RequestService
                val items = receiver as List<*>
                val pair = TextPair(primaryArg as String?, secondaryArg as String?)
                // Pairs the two strings with the list and returns whatever submit returns as the
                // task result.
                return service.submit(ListRequest(items, pair))
            }
            1 -> {
                SharedStatics.throwOnFailure(result)
                (receiver as KeyedStore).put(primaryArg as StoreKey?, secondaryArg as Long?)
                return Unit
            }
            2 -> {
                SharedStatics.throwOnFailure(result)
                val scope = receiver as TaskScope
                // Both launches use the same scope and start mode. The block tagged 1 is launched
                // before the block tagged 2, and only the second job is returned.
                val start = StartMode.UNDISPATCHED
                val owner = primaryArg as TaskOwner?
                val target = secondaryArg as TaskTarget?
                CoroutineBuilders.launch(scope, null, start, IndexedSuspendBlock(owner, target, null, 1), 1)
                return CoroutineBuilders.launch(scope, null, start, IndexedSuspendBlock(owner, target, null, 2), 1)
            }
            3 -> {
                SharedStatics.throwOnFailure(result)
                val content = receiver as Shareable?
                val activity = secondaryArg as MainActivity
                val name = primaryArg as String?
                val title = activity.getString(com.elmetro.android.production.R.string.chucker_share_all_transactions_title)
                val subject = activity.getString(com.elmetro.android.production.R.string.chucker_share_all_transactions_subject)
                // Differs from the last branch only in the string resources and the final label
                // argument.
                return ShareUtils.shareAsFile(content, activity, name, title, subject, "transactions")
            }
            4 -> {
                SharedStatics.throwOnFailure(result)
                val composition = receiver as AnimationComposition
                // Visits every image in the composition. Assets that already hold a bitmap are
                // left unchanged.
                for (item in (composition.getImages() as HashMap<*, *>).values) {
                    val asset = item as ImageAsset
                    val current = asset.bitmap
                    val fileName = asset.fileName
                    // Inline images are embedded as base64 data URLs
                    if (current == null && fileName.startsWith("data:", false) && fileName.indexOf("base64,") > 0) {
                        try {
                            // Decodes everything after the first comma, so
                            // "data:image/png;base64,AAAA" yields the bytes of "AAAA". A malformed
                            // payload only logs a warning and leaves the bitmap null, so the asset
                            // path below can still try.
                            val bytes = Base64.decode(fileName.substring(fileName.indexOf(',') + 1), 0)
                            val options = BitmapFactory.Options()
                            options.inScaled = true
                            // The asset path below uses the same decode options, so inline images
                            // and asset images are decoded alike.
                            options.inDensity = 160
                            asset.bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                        } catch (e: IllegalArgumentException) {
                            AnimLogger.warning("data URL did not have correct base64 format.")
                        }
                    }
                    val context = secondaryArg as Context
                    val folder = primaryArg as String?
                    if (asset.bitmap == null && folder != null) {
                        val stream: InputStream
                        try {
                            stream = context.assets.open(folder + fileName)
                        } catch (e: IOException) {
                            AnimLogger.warning("Unable to open asset.")
                            // An asset that cannot be opened is skipped, and the loop moves on to
                            // the next image.
                            continue
                        }
                        var bitmap: Bitmap?
                        try {
                            val options = BitmapFactory.Options()
                            options.inScaled = true
                            options.inDensity = 160
                            bitmap = BitmapFactory.decodeStream(stream, null, options)
                        } catch (e: IllegalArgumentException) {
                            AnimLogger.warning("Unable to decode image.")
                            bitmap = null
                        }
                        // The stream is closed whether or not decoding worked, and any failure to
                        // close is ignored.
                        try { stream.close() } catch (e: IOException) { }
                        if (bitmap != null) {
                            // Only a successful decode is stored, resized against the width and
                            // height the asset declares.
                            asset.bitmap = BitmapUtils.resizeIfNeeded(bitmap, asset.width, asset.height)
                        }
                    }
                }
                return Unit
            }
            5 -> {
                SharedStatics.throwOnFailure(result)
                val analytics = receiver as AnalyticsClient
                SharedUtils.log(analytics, "Fetching settings on " + Thread.currentThread().name)
                val writeKey = primaryArg as String
                val cdnHost = secondaryArg as String
                try {
                    // Fetches with the client's request factory and reads the whole body as UTF-8.
                    // A null body becomes the empty string.
                    val stream = SettingsClient(writeKey, analytics.configuration.requestFactory).fetch(cdnHost).inputStream
                    val settingsJson = if (stream == null) {
                        ""
                    } else {
                        BufferedReader(InputStreamReader(stream, Charsets.UTF_8), 8192).use { it.readText() }
                    }
                    SharedUtils.log(analytics, "Fetched Settings: ".plus(settingsJson))
                    val json = JsonHolder.json
                    // Decodes into a nullable Settings value. Any exception from fetching, reading
                    // or decoding goes to the catch below.
                    return json.decodeFromString(Settings.serializer().nullable, settingsJson)
                } catch (e: Exception) {
                    // Reports the failure along with the settings URL built from the host and the
                    // write key. It then returns null, so the caller gets no settings instead of
                    // an exception.
                    ErrorReporter.report(
                        analytics,
                        ErrorEvent(RequestFailure(URL("https://$cdnHost/projects/$writeKey/settings"), e)),
                        "Failed to fetch settings",
                        "analytics_mobile.invoke.error",
                        ErrorTags.of(e),
                        IndexedLambda(12, e, writeKey)
                    )
                    return null
                }
            }
            6 -> {
                SharedStatics.throwOnFailure(result)
                val ref = receiver as Ref.ObjectRef<Any?>
                // Transforms the current element and writes the result to both the ref and the
                // holder, so the two match after each run.
                val updated = (primaryArg as Transformer).transform(ref.element as StateValue?)
                ref.element = updated
                val holder = secondaryArg as StateHolder
                holder.value = updated as StateValue?
                return Unit
            }
            else -> {
                SharedStatics.throwOnFailure(result)
                val content = receiver as Shareable?
                val activity = secondaryArg as TransactionActivity
                val name = primaryArg as String?
                val title = activity.getString(com.elmetro.android.production.R.string.chucker_share_transaction_title)
                val subject = activity.getString(com.elmetro.android.production.R.string.chucker_share_transaction_subject)
                return ShareUtils.shareAsFile(content, activity, name, title, subject, "transaction")
            }
        }
    }
}
