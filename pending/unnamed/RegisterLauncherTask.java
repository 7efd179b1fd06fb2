/*
 * Waits until the fragment's pre-attach callback fires before registering for an activity result.
 * At that point it asks contractFactory for the result registry and registers under a key
 * generated by the fragment, with the stored contract and callback. It then publishes the returned
 * launcher through resultRef, which stays empty until then.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicReference;

public final class RegisterLauncherTask extends PreAttachListener
{
  public final Fragment activity;
  public final ResultSupplier contractFactory;
  public final AtomicReference resultRef;
  public final ResultContract contract;
  public final ResultCallback options;
  
  public RegisterLauncherTask(final Fragment activity, final ResultSupplier contractFactory, final AtomicReference resultRef, final ResultContract contract, final ResultCallback options) {
    this.activity = activity;
    this.contractFactory = contractFactory;
    this.resultRef = resultRef;
    this.contract = contract;
    this.options = options;
  }
  
  @Override
  public final void onPreAttached() {
    final ActivityLauncher launcher = ((ResultRegistry)contractFactory.apply()).register(this.activity.generateActivityResultKey(), this.activity, this.contract, this.options);
    this.resultRef.set((Object)launcher);
  }
}
