/*
 * Defers a credential-provider completion: invoke passes the captured executor, callback and
 * result reference to one of three controller helpers and returns its result. Kind 0 selects the
 * create-restore-credential controller, kind 1 the get-restore-credential controller, and any
 * other value the Play Services provider implementation.
 */
package unnamed

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

class CredentialCallbackLambda(val executor: Executor, val callback: CredentialManagerCallback<*, *>, val resultRef: Ref.ObjectRef<*>, val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> CredentialProviderCreateRestoreCredentialController.`$r8$lambda$m3eMPmtTcPuEZFWq6z54Iqoh7qc`(executor, callback, resultRef)
        1 -> CredentialProviderGetRestoreCredentialController.`$r8$lambda$Qr2yod4HQKAhMYR2yqtwdQMONlk`(executor, callback, resultRef)
        else -> CredentialProviderPlayServicesImpl.`$r8$lambda$_y5WH3MEXM44F4UiflADvlnUoCA`(executor, callback, resultRef)
    }

}
