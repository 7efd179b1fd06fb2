/*
 * Defers one credential-callback step so it can run later as a Runnable. The constructor captures
 * a callback, a shared result holder and a selector, and run passes the callback and holder
 * unchanged to a static helper on one of four classes. Selector 0 reaches the create-restore
 * controller, 1 the get-restore controller, 2 the Play Services provider implementation, and any
 * other value the signal-state controller.
 */
package unnamed

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController
import kotlin.jvm.internal.Ref

/**
 * Hands [callback] and [resultRef] to one of the credential controllers; [arity] picks which one.
 */
class CredentialCallbackRunnable(
    @JvmField val callback: CredentialManagerCallback<*, *>,
    @JvmField val resultRef: Ref.ObjectRef<*>,
    @JvmField val arity: Int
) : Runnable {
    override fun run() {
        // Any arity outside 0..2, including negative values, falls to the signal-state branch, so
        // no selector value makes run throw.
        when (arity) {
            0 -> CredentialProviderCreateRestoreCredentialController.`$r8$lambda$eUq3UCbIYQWF59tCZiY4H25mYZU`(
                callback,
                resultRef
            )
            1 -> CredentialProviderGetRestoreCredentialController.`$r8$lambda$vw_ntyNwI101GixVLVll1_GMkj4`(
                callback,
                resultRef
            )
            2 -> CredentialProviderPlayServicesImpl.`$r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o`(
                callback,
                resultRef
            )
            else -> SignalCredentialStateController.`$r8$lambda$a1iprMjAVocEOB93f2u_yyTumBs`(
                callback,
                resultRef
            )
        }
    }
}
