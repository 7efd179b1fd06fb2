/*
 * Declares one measuring call that takes a receiver, two Float values, a callback and a
 * continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface SizeChangeMeasurer {
    Object measureContent(MeasureReceiver receiver, Float f, Float f2, Function1 function1, MeasureContinuation continuation);
}
