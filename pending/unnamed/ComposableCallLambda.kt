/*
 * Stores the arguments of one StatefulContent.show call and replays them when invoked, passing
 * changedFlags with its lowest bit set through ChangedFlags.update.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ComposableCallLambda(
    val stateHolder: ContentStateHolder,
    val onAction: Function0<Unit>,
    val config: ContentConfig,
    val modifier: ContentModifier,
    val changedFlags: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<RenderContext, Int, Unit> {
    override fun invoke(renderContext: RenderContext, changed: Int) {
        StatefulContent.show(stateHolder, onAction, config, modifier, renderContext,
            ChangedFlags.update(changedFlags or 1), defaultFlags)
    }
}
