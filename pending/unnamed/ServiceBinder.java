/*
 * Binder that accepts bind requests only from callers with this process's uid. It passes each
 * request's intent to the intent-processing service and attaches a completion listener that
 * reports back through the request.
 */
package unnamed;

import android.content.Intent;
import android.os.Binder;

public final class ServiceBinder extends Binder {

    public final ServiceHolder serviceHolder;

    public ServiceBinder(ServiceHolder serviceHolder) {
      this.serviceHolder = serviceHolder;
    }

    public final void handleBind(BindRequest binding) {
      // A caller with any other uid gets a SecurityException before the intent is read.
      if (Binder.getCallingUid() != android.os.Process.myUid()) {
        throw new SecurityException("Binding only allowed within app");
      }
      Intent intent = binding.intent;
      IntentProcessingService._access$000((IntentProcessingService) serviceHolder.source, intent)
          .addCompletionListener(new SimpleExecutor(1), new CallbackAdapter(binding, 10));
    }
  }
