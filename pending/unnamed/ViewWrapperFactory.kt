/*
 * Singleton function reference to the ServiceSource constructor; invoking it wraps the given view,
 * which may be null.
 */
package unnamed

import android.view.View

import kotlin.jvm.internal.FunctionReferenceImpl

object ViewWrapperFactory : FunctionReferenceImpl(1, ServiceSource::class.java, "<init>", "<init>(Landroid/view/View;)V", 0), Function1<Any?, Any?> {
    override fun invoke(disposableEffectScope: Any?): Any? {
        return ServiceSource(disposableEffectScope as View?)
    }
}
