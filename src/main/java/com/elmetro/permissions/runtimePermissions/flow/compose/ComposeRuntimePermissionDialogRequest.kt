/*
 * Pairs a pending dialog kind with the deferred that its dialog completes, true on confirm and
 * false on cancel; Rationale and Settings only tag which dialog to show.
 */
package com.elmetro.permissions.runtimePermissions.flow.compose

import kotlinx.coroutines.CompletableDeferred

internal sealed class ComposeRuntimePermissionDialogRequest(val completable: CompletableDeferred<Boolean>) {
    internal class Rationale(completableDeferred: CompletableDeferred<Boolean>) :
        ComposeRuntimePermissionDialogRequest(completableDeferred)

    internal class Settings(completableDeferred: CompletableDeferred<Boolean>) :
        ComposeRuntimePermissionDialogRequest(completableDeferred)
}
