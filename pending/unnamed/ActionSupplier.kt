/*
 * Implements a zero-argument function whose behaviour is picked by the kind given at construction,
 * so one class can stand in for many lazy providers and callbacks. Each branch casts target to the
 * type it expects. Most branches pass target to one call on another class and return the result,
 * and kinds 6 and 18 return target unchanged. Kind 7 holds the only substantial logic: it decodes
 * an image request into a bitmap drawable in three passes over a peekable source. The first pass
 * reads only bounds, the second optionally reads EXIF orientation, and the third reads the pixels,
 * with sample size and density scaling chosen to reach the requested size.
 */
package unnamed

import android.app.NotificationChannel
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import androidx.core.app.NotificationManagerCompat
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import com.elmetro.permissions.runtimePermissions.flow.compose.ComposeRuntimePermissionFlow
import com.elmetro.ui.bloodPressure.main.BloodPressureMainActivity
import com.elmetro.ui.bloodPressure.periods.day.BPDayFragment
import com.elmetro.ui.custom_component.calibrationbanner.CalibrationBannerView
import com.elmetro.ui.subsription.ElmetroSubscriptionDialog
import com.elmetro.uiCompose.screens.community.CommunityActivity
import com.braze.Braze
import com.braze.BrazeUser
import com.braze.IBrazeDeeplinkHandler
import com.braze.enums.Gender
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.models.outgoing.AttributionData
import com.braze.models.push.BrazeNotificationPayload
import com.braze.push.BrazeFirebaseMessagingService
import com.braze.push.BrazeNotificationActionUtils
import com.braze.push.BrazeNotificationStyleFactory
import com.braze.push.BrazeNotificationUtils
import com.braze.push.BrazePushReceiver
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.BrazeWebViewClient
import com.braze.ui.banners.jsinterface.BannerJavascriptInterface
import com.braze.ui.contentcards.ContentCardsFragment
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase_Impl
import java.util.EnumSet
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import org.json.JSONException

/**
 * Both fields are fixed for the object's lifetime and exposed as plain JVM fields. Nothing checks
 * that target matches kind until invoke casts it, and a mismatched pair then fails with a
 * ClassCastException.
 */
class ActionSupplier(
    @JvmField val target: Any?, @JvmField val kind: Int
) : kotlin.jvm.functions.Function0<Any?> {
    /**
     * Every call re-runs its branch and caches nothing, so for kind 7 each invoke decodes the
     * image again from its source.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> return ElmetroSubscriptionDialog.provideLazyValue(target as ElmetroSubscriptionDialog)
            1 -> return (target as ValueProvider).provideValue()
            // A new iterator over the array is returned on each call, always starting at the first
            // element.
            2 -> return (target as Array<*>).iterator()
            3 -> return AttributionData.a(target as JSONException)
            4 -> return BPDayFragment.provideLazyValue(target as BPDayFragment)
            5 -> return BannerJavascriptInterface.f(target as BannerJavascriptInterface)
            // Kinds 6 and 18 hand back the captured object itself, making the function a constant
            // supplier.
            6 -> return target
            7 -> {
                // Decodes the image source into a drawable, honouring EXIF orientation and the requested size.
                val request = target as ImageRequest
                val options = BitmapFactory.Options()
                val decodeOptions = request.options
                val imageSource = request.source
                // Read failures from the underlying source are recorded here rather than thrown
                // through BitmapFactory, which signals failure only by returning null. They are
                // rethrown after each pass, so an I/O error is not mistaken for undecodable image
                // data.
                val exceptionSource = ExceptionCatchingSource(imageSource.source())
                // The bounds and EXIF passes read ahead through peek() and consume no bytes, so
                // the final decode still starts at the beginning of the stream.
                val peekable = PeekableSource(exceptionSource)
                // With inJustDecodeBounds set, BitmapFactory fills only outWidth, outHeight,
                // outMimeType and outConfig and allocates no pixels.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(SourceInputStream(peekable.peek(), 1), null, options)
                exceptionSource.exception?.let { throw it }
                options.inJustDecodeBounds = false
                val outMimeType = options.outMimeType
                // Only ordinals 0, 1 and 2 are handled; any other value logs a missing branch and
                // makes the whole decode return null.
                val policy = request.exifPolicy.ordinal
                if (policy != 0 && policy != 1 && policy != 2) {
                    ErrorLog.noWhenBranchMatched()
                    return null
                }
                // Ordinal 0 never reads EXIF. Ordinal 1 reads it only when the detected MIME type
                // is in the supported set, and ordinal 2 always reads it. The read goes through a
                // fresh peek, so it leaves the stream untouched for the final decode.
                val exifData =
                    if (
                        policy == 0 ||
                        (policy == 1 &&
                            (outMimeType == null || !ExifMimeTypes.supported.contains(outMimeType)))
                    ) {
                        ExifData.NONE
                    } else {
                        val reader = ExifReader(ExifInputStream(SourceInputStream(peekable.peek(), 1)))
                        val orientation = reader.orientation()
                        // In the EXIF standard, orientations 2, 4, 5 and 7 are the mirrored ones.
                        // For example, 7 yields a flip plus a 90-degree rotation.
                        val flipped =
                            orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                        // EXIF orientation values mapped to clockwise rotation in degrees
                        val degrees = when (reader.orientation()) {
                            3, 4 -> 180
                            5, 8 -> 270
                            6, 7 -> 90
                            else -> 0
                        }
                        ExifData(flipped, degrees)
                    }
                val rotationDegrees = exifData.rotationDegrees
                val isFlipped = exifData.isFlipped
                exceptionSource.exception?.let { throw it }
                options.inMutable = false
                val colorSpace = decodeOptions.colorSpace
                val context = decodeOptions.context
                val size = decodeOptions.size
                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = decodeOptions.premultiplied
                var config = decodeOptions.config
                // Rotating or flipping redraws the bitmap through a software Canvas below, which
                // cannot draw a hardware bitmap. A null or HARDWARE config is therefore replaced
                // with ARGB_8888.
                if (
                    (isFlipped ||
                            rotationDegrees > 0) &&
                    (config == null ||
                            config ==
                        Bitmap.Config.HARDWARE)
                ) {
                    config = Bitmap.Config.ARGB_8888
                }
                // JPEG carries no alpha channel, so when allowed, RGB_565 uses half the memory of
                // ARGB_8888 and loses no transparency.
                if (
                    decodeOptions.allowRgb565 &&
                    config ==
                    Bitmap.Config.ARGB_8888 &&
                    options.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }
                // A source that the bounds pass reported as RGBA_F16 keeps that half-float format
                // unless a hardware bitmap was requested.
                options.inPreferredConfig =
                    if (
                        options.outConfig ==
                        Bitmap.Config.RGBA_F16 &&
                        config !=
                            Bitmap.Config.HARDWARE
                    ) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }
                val metadata = imageSource.metadata()
                // A source with its own density and no target size is scaled by BitmapFactory from
                // that density to the screen's, the way resources are, with no sampling.
                if (
                    metadata is DensityBitmapSource &&
                    size == TargetSize.ORIGINAL
                ) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity =
                        context
                            .resources
                            .displayMetrics
                            .densityDpi
                } else if (options.outWidth > 0 && options.outHeight > 0) {
                    // For a 90 or 270 degree rotation the stored width and height are swapped, so
                    // the target is compared with the image as it will be displayed.
                    val srcWidth =
                        if (
                            rotationDegrees == 90 ||
                                rotationDegrees == 270
                        ) {
                            options.outHeight
                        } else {
                            options.outWidth
                        }
                    val srcHeight =
                        if (
                            rotationDegrees == 90 ||
                                rotationDegrees == 270
                        ) {
                            options.outWidth
                        } else {
                            options.outHeight
                        }
                    val scale = decodeOptions.scale
                    val dstWidth =
                        if (size == TargetSize.ORIGINAL) {
                            srcWidth
                        } else {
                            Dimensions.toPx(size.width, scale)
                        }
                    val dstHeight =
                        if (size == TargetSize.ORIGINAL) {
                            srcHeight
                        } else {
                            Dimensions.toPx(size.height, scale)
                        }

                    // Sampling divides only by powers of two, so each axis takes the largest power
                    // of two not above its integer ratio. Example: a 4000x3000 source for a
                    // 1000x1000 target gives 4000/1000 = 4 → 4 and 3000/1000 = 3 → 2.
                    val widthScale =
                        java.lang.Integer
                            .highestOneBit(srcWidth / dstWidth)
                    val heightScale =
                        java.lang.Integer
                            .highestOneBit(srcHeight / dstHeight)
                    // Ordinal 0 takes the smaller factor, so the decoded image still covers both
                    // target sides. Ordinal 1 takes the larger, so the image fits inside them. In
                    // the example, 0 picks 2 and 1 picks 4, and the result is never below 1.
                    val sample =
                        when (scale.ordinal) {
                                0 ->
                                    kotlin.math.min(
                                        widthScale,
                                        heightScale
                                    )
                                1 ->
                                    kotlin.math.max(
                                        widthScale,
                                        heightScale
                                    )

                                else -> {
                                    ErrorLog.noWhenBranchMatched()
                                    return null
                                }
                            }
                            .coerceAtLeast(1)
                    options.inSampleSize = sample
                    // Whatever ratio is left after sampling is applied by density scaling. With
                    // sample 2 the example decodes at 2000x1500, giving ratios 0.5 and about
                    // 0.667, and ordinal 0 keeps the larger, 0.667. With sample 4 it decodes at
                    // 1000x750, giving 1.0 and 1.333, and ordinal 1 keeps 1.0.
                    val widthRatio =
                        dstWidth / (srcWidth / sample.toDouble())
                    val heightRatio =
                        dstHeight / (srcHeight / sample.toDouble())
                    val fractionalScale =
                        when (scale.ordinal) {
                                0 ->
                                    kotlin.math.max(
                                        widthRatio,
                                        heightRatio
                                    )
                                1 ->
                                    kotlin.math.min(
                                        widthRatio,
                                        heightRatio
                                    )

                                else -> {
                                    ErrorLog.noWhenBranchMatched()
                                    return null
                                }
                            }
                            .let {
                                // With clampScale set, the image is never enlarged past its
                                // sampled size.
                                if (
                                    decodeOptions
                                        .clampScale &&
                                        it >
                                            1.0
                                ) {
                                    1.0
                                } else {
                                    it
                                }
                            }
                    // An exact 1.0 needs no density scaling, as in the ordinal 1 example, which
                    // decodes straight to 1000x750.
                    val isExact = fractionalScale == 1.0
                    options.inScaled = !isExact
                    if (!isExact) {
                        // BitmapFactory scales by inTargetDensity divided by inDensity. Pinning
                        // one side at Int.MAX_VALUE keeps the ratio as precise as integers allow.
                        // For 0.667 the target becomes about 0.667 × MAX_VALUE, which turns
                        // 2000x1500 into roughly 1333x1000.
                        if (fractionalScale > 1.0) {
                            options.inDensity =
                                MathUtils.roundToInt(
                                    Int.MAX_VALUE /
                                        fractionalScale
                                )
                            options.inTargetDensity =
                                Integer.MAX_VALUE
                        } else {
                            options.inDensity =
                                Integer.MAX_VALUE
                            options.inTargetDensity =
                                MathUtils.roundToInt(
                                    Int.MAX_VALUE *
                                        fractionalScale
                                )
                        }
                    }
                } else {
                    // Without valid bounds there is nothing to scale against, so the image decodes
                    // at its full stored size.
                    options.inSampleSize = 1
                    options.inScaled = false
                }
                var bitmap = try {
                    // This pass reads peekable itself and consumes the stream. On a throw, the
                    // source is closed with the original error attached and that error then
                    // propagates.
                    BitmapFactory.decodeStream(
                        SourceInputStream(peekable, 1), null, options
                    )
                } catch (e: Throwable) {
                    try {
                        throw e
                    } finally {
                        Closeables.closeFinally(peekable, e)
                    }
                }
                peekable.close()
                // Checked again after the full decode, because a null or partial result may come
                // from a read failure rather than from bad data.
                exceptionSource.exception?.let { throw it }
                if (bitmap != null) {
                    // Tagging the bitmap with the screen density keeps the drawable from rescaling
                    // it again when drawn.
                    bitmap.setDensity(
                        context
                            .resources
                            .displayMetrics
                            .densityDpi
                    )
                    if (rotationDegrees > 0 || isFlipped) {
                        // The flip and the rotation both pivot on the centre, then mapRect yields
                        // the transformed bounds and a translation moves them back to the origin.
                        // Example: a 400x300 bitmap turned 90 degrees maps to left 50, top -50, so
                        // the matrix shifts by (-50, 50) and fills a 300x400 output.
                        val matrix = Matrix()
                        val px = bitmap.width / 2f
                        val py = bitmap.height / 2f
                        if (isFlipped) matrix.postScale(-1f, 1f, px, py)
                        if (rotationDegrees > 0) {
                            matrix.postRotate(rotationDegrees.toFloat(), px, py)
                        }
                        val bounds = RectF(
                            0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()
                        )
                        matrix.mapRect(bounds)
                        if (bounds.left != 0f || bounds.top != 0f) {
                            matrix.postTranslate(-bounds.left, -bounds.top)
                        }
                        // A quarter turn swaps the output's width and height. A source with no
                        // reported config falls back to ARGB_8888.
                        val rotated =
                            if (rotationDegrees == 90 || rotationDegrees == 270) {
                                Bitmap.createBitmap(
                                    bitmap.height,
                                    bitmap.width,
                                    bitmap.getConfig()
                                        ?: Bitmap.Config.ARGB_8888
                                )
                            } else {
                                Bitmap.createBitmap(
                                    bitmap.width,
                                    bitmap.height,
                                    bitmap.getConfig()
                                        ?: Bitmap.Config.ARGB_8888
                                )
                            }
                        Canvas(rotated)
                            .drawBitmap(
                                bitmap, matrix, DecodeUtils.paint
                            )
                        // The unrotated source is freed at once because only the redrawn copy is
                        // returned.
                        bitmap.recycle()
                        bitmap = rotated
                    }
                    // The flag is true when sampling or density scaling changed the size, meaning
                    // the drawable is not at the source's full resolution.
                    return BitmapDrawableEntry(
                        BitmapDrawable(
                            context.resources,
                            bitmap
                        ),
                        options.inSampleSize >
                            1 ||
                            options.inScaled
                    )
                } else {
                    ClientLog.report(
                        "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                    )
                    // Undecodable data yields null after logging, rather than an exception.
                    return null
                }
            }
            8 -> return BloodPressureMainActivity.provideLazyValue(target as BloodPressureMainActivity)
            9 -> return Braze.Companion.u(target as EnumSet<*>)
            10 -> return BrazeDeeplinkHandler.Companion.a(target as IBrazeDeeplinkHandler)
            11 -> return BrazeFirebaseMessagingService.Companion.j(target as PushMessage)
            12 -> return BrazeNotificationActionUtils.a(target as BrazeNotificationPayload.ActionButton)
            13 -> return BrazeNotificationStyleFactory.Companion.d(target as BrazeNotificationPayload.ConversationMessage)
            14 -> return BrazeNotificationUtils.g0(target as NotificationChannel)
            15 -> return BrazePushReceiver.Companion.w(target as NotificationManagerCompat)
            16 -> return BrazeUser.Q(target as Gender)
            17 -> return BrazeWebViewClient.e(target as BrazeWebViewClient)
            18 -> return target
            19 -> return CalibrationBannerView.getCalibrationCallback(target as CalibrationBannerView)
            20 -> return DatabaseDao(target as ChuckerDatabase_Impl)
            21 -> return CommunityActivity.provideLazyValue(target as CommunityActivity)
            22 -> return ComposeRuntimePermissionFlow.provideLazyValue(target as ComposeRuntimePermissionFlow)
            23 -> return ConnectPlan.b(target as Handshake)
            24 -> return ContentCardsFragment.j(target as ContentCardsUpdatedEvent)
            25 -> return TargetOffset(target as OffsetTarget, 0.0f)
            26 -> return (target as ControllerHolder).controller()
            27 -> return CreateDigitalCredentialController.`$r8$lambda$oEITb7BsTfA8aCvvb7LhtES9DOA`(target as CreateDigitalCredentialController)
            // Kind 28 is the last explicit branch. Every other value, including negatives and
            // anything above 28, reaches the final else and is cast to a password-creation
            // controller.
            28 -> return CredentialProviderBeginSignInController.`$r8$lambda$OYhwB46TeeE95vp_UZIRG4p_SnE`(target as CredentialProviderBeginSignInController)
            else -> return CredentialProviderCreatePasswordController.`$r8$lambda$GFlJXL_70gAT0nTUSI_7R5m2R5o`(target as CredentialProviderCreatePasswordController)
        }
    }
}
