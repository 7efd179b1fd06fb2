package unnamed

import kotlin.jvm.internal.Lambda

class DrawOffsetLambda(val shape: PlaceableItem, val origin: Long, val delta: Long, val paint: LayerBlock) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Example: origin (10, 20) plus delta (3, -5) places at (13, 15); each coordinate is summed
     * separately, with no carry between them.
     */
    override fun invoke(disposableEffectScope: Any?): Any? {
        // Each offset packs x into the high 32 bits and y into the low 32 bits.
        (disposableEffectScope as PlacementContext).placeWithLayer(
            shape,
            (origin shr 32).toInt() + (delta shr 32).toInt(),
            (origin and 0xffffffffL).toInt() + (delta and 0xffffffffL).toInt(),
            0.0f,
            paint
        )
        return Unit
    }
}
