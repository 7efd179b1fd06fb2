/*
 * Serves resource and font loading for one application context, with kind choosing which model
 * loader createLoader returns. select turns a font request into a Typeface, suspending for
 * provider fonts until a FontCallback resumes it, while selectSync loads the same kinds of request
 * by blocking. Package lookups and the instant-app check go through the context's PackageManager.
 * Raw resources are opened as InputStreams, which the caller hands back to close2.
 */
package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Binder
import android.os.Process
import android.util.TypedValue
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.suspendCancellableCoroutine

class ContextResourceHelper(val appContext: Context, val kind: Int) : ResourceLoader<InputStream>, FontLoaderFactory<InputStream> {

	/**
	 * Always stores the application context and uses kind 0.
	 */
	constructor(context: Context) : this(context.applicationContext, 0)

	/**
	 * Kind 1 yields a DirectResourceModelLoader backed by this helper, and any other kind yields a
	 * UriModelLoader with variant 1.
	 */
	override fun createLoader(context: LoaderConfig): DataModelLoader = when (kind) {
		1 -> DirectResourceModelLoader(appContext, this)
		else -> UriModelLoader(appContext, 1)
	}

	suspend fun select(font: FontRequest): Typeface? =
		if (font is ResourceFontType) font.typefaceLoader.awaitLoad(appContext, font)
		else if (font !is ProviderFontType) {
			// Unknown request types are passed to FontTypeError.raise, and null is returned if
			// that call returns.
			FontTypeError.raise(font, "Unknown font type: ")
			null
		}
		else {
			// Provider fonts suspend until FontCallback resumes the continuation. A restricted
			// context fails at once with code -4 instead of loading, and a loaded typeface then
			// gets the request's variation settings.
			val typeface = suspendCancellableCoroutine<Typeface> { continuation ->
				val resId = font.resId
				val callback = FontCallback(continuation, font)
				val typedValueCache = FontLoader2.typedValueCache
				if (appContext.isRestricted) {
					callback.callbackFailAsync(-4, null)
				} else FontLoader2.loadFont(appContext, resId, TypedValue(), 0, callback, false, false)
			}
			TypefaceUtils.applyVariationSettings(typeface, font.variationSettings, appContext)
		}

	fun selectSync(font: FontRequest): Typeface? = if (font is ResourceFontType) font.typefaceLoader.loadBlocking(appContext, font)
	else if (font is ProviderFontType) {
		// A null font from getFont throws NullPointerException here, while request types other
		// than resource or provider return null.
		val typeface = FontLoader2.getFont(appContext, font.resId)!!
		TypefaceUtils.applyVariationSettings(typeface, font.variationSettings, appContext)
	}
	else null

	@Throws(PackageManager.NameNotFoundException::class)
	fun getApplicationInfo2(flags: Int, packageName: String): ApplicationInfo? = appContext.packageManager.getApplicationInfo(packageName, flags)

	@Throws(PackageManager.NameNotFoundException::class)
	fun getPackageInfo2(flags: Int, packageName: String): PackageInfo? = appContext.packageManager.getPackageInfo(packageName, flags)

	/**
	 * A call from this process's own uid checks the app itself. Otherwise the caller's package
	 * name is resolved from its uid, and a uid with no name yields false.
	 */
	fun isInstantAppCaller(): Boolean {
		val calling = Binder.getCallingUid()
		return if (calling == Process.myUid()) {
			InstantAppChecker.isInstantApp(appContext)
		} else appContext.packageManager.getNameForUid(Binder.getCallingUid())?.let { appContext.packageManager.isInstantApp(it) } ?: false
	}

	override fun getResourceClass(): Class<InputStream> = InputStream::class.java

	/**
	 * theme is ignored, and the stream stays open until the caller passes it to close2.
	 */
	override fun loadRawResource(resId: Int, theme: Resources.Theme?, resources: Resources): InputStream? = resources.openRawResource(resId)

	@Throws(IOException::class)
	override fun close2(stream: InputStream) = stream.close()
}
