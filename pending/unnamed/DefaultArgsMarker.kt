/*
 * Carries no state; its constructor takes a marker and ignores it.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultArgsMarker(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?)
