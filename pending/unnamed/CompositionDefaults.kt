package unnamed

import android.graphics.PathMeasure
import android.os.Handler
import android.os.Looper
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.text.Regex

/**
 * Lambda classes used for defining default values and behaviors for composable functions.
 */
class CompositionDefaults(arity: Int, val index: Int) : Lambda<Any?>(arity), Function0<Any?> {

    companion object {
        /**
         * Lambda with the marker index 0, returning null.
         */
        @JvmField
        val nullValue0 = CompositionDefaults(0, 0)
        /**
         * Lambda with the marker index 1, used as a default value provider for the local provides locale list.
         * It throws an exception if accessed directly.
         */
        @JvmField
        val localeListMissing = CompositionDefaults(0, 1)
        /**
         * Lambda with the marker index 2, used as a default value provider for a boolean value, returning false.
         */
        @JvmField
        val falseValue2 = CompositionDefaults(0, 2)
        /**
         * Lambda with the marker index 3, used as a default value provider that returns null.
         */
        @JvmField
        val nullValue3 = CompositionDefaults(0, 3)
        /**
         * Lambda with the marker index 4, used as a default value provider that returns null.
         */
        @JvmField
        val nullValue4 = CompositionDefaults(0, 4)
        /**
         * Lambda with the marker index 5, used as a default value provider for the local text toolbar.
         * It throws an exception if accessed directly.
         */
        @JvmField
        val textToolbarMissing = CompositionDefaults(0, 5)
        /**
         * Lambda with the marker index 6, used as a default value provider for the local URI handler.
         * It throws an exception if accessed directly.
         */
        @JvmField
        val uriHandlerMissing = CompositionDefaults(0, 6)
        /**
         * Lambda with the marker index 7, used as a default value provider for the local view configuration.
         * It throws an exception if accessed directly.
         */
        @JvmField
        val viewConfigMissing = CompositionDefaults(0, 7)
        /**
         * Lambda with the marker index 8, used as a default value provider for the local window info.
         * It throws an exception if accessed directly.
         */
        @JvmField
        val windowInfoMissing = CompositionDefaults(0, 8)
        /**
         * Lambda with the marker index 9, used as a provider for a `Handler` instance associated with the main looper.
         */
        @JvmField
        val handlerProvider = CompositionDefaults(0, 9)
        /**
         * Lambda with the marker index 10, used as a default value provider for a boolean value, returning false.
         */
        @JvmField
        val falseValue10 = CompositionDefaults(0, 10)
        /**
         * Lambda with the marker index 11, used as a default value provider for a boolean value, returning false.
         */
        @JvmField
        val falseValue11 = CompositionDefaults(0, 11)
        /**
         * Lambda with the marker index 12, used as a provider for a `FlagHolder` initialized with the value 3.
         */
        @JvmField
        val spanProvider = CompositionDefaults(0, 12)
        /**
         * Lambda with the marker index 13, used as a provider for a wrapper around a new `PathMeasure` instance.
         */
        @JvmField
        val pathMeasureProvider = CompositionDefaults(0, 13)
        /**
         * Lambda with the marker index 14, used as a default value provider that returns null.
         */
        @JvmField
        val nullValue14 = CompositionDefaults(0, 14)
        /**
         * Lambda with the marker index 15, used as a default value provider that returns null.
         */
        @JvmField
        val nullValue15 = CompositionDefaults(0, 15)
        /**
         * Lambda with the marker index 16, used as a default value provider that returns null.
         */
        @JvmField
        val nullValue16 = CompositionDefaults(0, 16)
        /**
         * Lambda with the marker index 17, used as a default value provider for a float value, returning 0.0f.
         */
        @JvmField
        val zeroFloat17 = CompositionDefaults(0, 17)
        /**
         * Lambda with the marker index 18, used as a default value provider for a float value, returning 0.0f.
         */
        @JvmField
        val zeroFloat18 = CompositionDefaults(0, 18)
        /**
         * Lambda with the marker index 19, used as a default value provider for a boolean value, returning false.
         */
        @JvmField
        val falseValue19 = CompositionDefaults(0, 19)
        /**
         * Lambda with the marker index 20, used as a default value provider for a map of analytics properties,
         * including the operating system name, version, and library information.
         */
        @JvmField
        val analyticsProperties = CompositionDefaults(0, 20)
        /**
         * Lambda with the marker index 21, used as a default value provider that returns Unit.
         */
        @JvmField
        val unitValue = CompositionDefaults(0, 21)
    }

    /**
     * The index alone picks the result. Indexes outside 0 to 20 return Unit, the same as index 21.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> null
            // Indexes 1 and 5 to 8 differ only in the local name passed to noLocalProvidedFor, and
            // they return whatever that call gives.
            1 -> CompositionLocals.noLocalProvidedFor("LocalProvidableLocaleList")
            2 -> false
            3 -> null
            4 -> null
            5 -> CompositionLocals.noLocalProvidedFor("LocalTextToolbar")
            6 -> CompositionLocals.noLocalProvidedFor("LocalUriHandler")
            7 -> CompositionLocals.noLocalProvidedFor("LocalViewConfiguration")
            8 -> CompositionLocals.noLocalProvidedFor("LocalWindowInfo")
            // A new Handler is created on every call. It is always bound to the main looper,
            // whatever thread invokes it.
            9 -> Handler(Looper.getMainLooper())
            10 -> false
            11 -> false
            // Each call returns a fresh instance, so no two callers share one.
            12 -> FlagHolder(3)
            13 -> PathMeasureAdapter(PathMeasure())
            14 -> null
            15 -> null
            16 -> null
            17 -> 0.0f
            18 -> 0.0f
            19 -> false
            20 -> {
                // Prefer an "androidNN" token from the OS version, then its first number, else the raw value.
                var osVersion = System.getProperty("os.version")!!
                // Two digits must follow "android". For example, "5.10.0-android12-9" gives
                // "android12", "4.14.190" gives "4", and a value without digits is kept unchanged.
                val androidMatch = Regex("android[0-9][0-9]").find(osVersion)
                if (androidMatch != null) {
                    osVersion = androidMatch.value
                } else {
                    val numberMatch = Regex("[0-9]+").find(osVersion)
                    if (numberMatch != null) {
                        osVersion = numberMatch.value
                    }
                }

                // Construct the analytics properties map.
                MapOf.fromPairs(
                    arrayOf(
                        Pair("os", "${System.getProperty("os.name")}-${osVersion}"),
                        Pair("interpreter", "${System.getProperty("java.vendor")}-${System.getProperty("java.version")}"),
                        Pair("library", "analytics.kotlin"),
                        Pair("library_version", "1.24.1")
                    )
                )
            }
            else -> Unit
        }
    }
}
