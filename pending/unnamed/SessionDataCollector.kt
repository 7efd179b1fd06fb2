/*
 * Runs one of two jobs on the owner's data store, chosen by kind. Kind 0 collects the store's data
 * through a wrapped session step into a callback; any other value updates the store.
 */
package unnamed

class SessionDataCollector(val kind: Int, val owner: SessionHolder) {
    suspend fun run() {
        when (kind) {
            0 -> {
                WrappedFlow(owner.dataStore.data, SessionFlowStep(owner, null, 1), 0).collect(FlowCallback(owner, 3))
            }

            else -> {
                try {
                    owner.dataStore.update(SuspendBlock(owner, null, 0))
                } catch (e: Exception) {
                    e.message
                    // on failure only the cached session data gets a fresh time
                    owner.localSessionData = owner.localSessionData.copy(timestamp = TimeProvider.now())
                }
            }
        }
    }
}
