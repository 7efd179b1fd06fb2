/*
 * Re-runs StateCollector.collect with the stored arguments and a fixed flag value, ignoring the
 * changed argument it receives.
 */
package unnamed

class StateUpdateLambda(val target : Any, val context : Modifier2, val repository : StateRepository, val key : String, val listener : a31, changedFlags : Int) : (UiComposer, Int) -> Unit {
    override operator fun invoke(composer : UiComposer, changed : Int) {
        StateCollector.collect(target, context, repository, key, listener, composer, ComposeFlags.updateChanged(27649))
    }
}
