package com.elmetro.permissions.healthConnectPermissions.flow.legacy.actions

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Receiver of an open-settings dialog producer. The answer is true to open the settings app,
 * false to keep the denial.
 */
interface SettingsDialogProducerScope : CoroutineScope {
    fun shouldOpenSettingsAutomatically(shouldOpenSettings: Boolean)
}

/**
 * One open-settings dialog request: the producer (or a dialog it shows) completes it, and [show]
 * waits for that answer. Only the first answer counts.
 */
class SettingsDialogProducer(
    private val answer: CompletableDeferred<Boolean> = CompletableDeferred(),
) : SettingsDialogProducerScope, CompletableDeferred<Boolean> by answer {

    override val coroutineContext: CoroutineContext
        get() = answer

    override fun shouldOpenSettingsAutomatically(shouldOpenSettings: Boolean) {
        answer.complete(shouldOpenSettings)
    }

    suspend fun show(): Boolean = answer.await()
}
