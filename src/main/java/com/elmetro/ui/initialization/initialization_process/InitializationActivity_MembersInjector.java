/*
 * Sets the two injected fields of InitializationActivity, the presenter and the permissions
 * manager, from providers passed through create. injectMembers asks each provider for a value and
 * hands it to a static setter. The setters are public and static, so the same assignment can be
 * made without an injector instance.
 */
package com.elmetro.ui.initialization.initialization_process;

import com.elmetro.domain.permissions.PermissionsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class InitializationActivity_MembersInjector implements MembersInjector<InitializationActivity> {
  private final Provider<InitializationPresenter> presenterProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  /**
   * Private, so instances come only from create; the providers are stored without being called
   * until injectMembers runs.
   */
  private InitializationActivity_MembersInjector(Provider<InitializationPresenter> presenterProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  public static MembersInjector<InitializationActivity> create(
      Provider<InitializationPresenter> presenterProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    return new InitializationActivity_MembersInjector(presenterProvider, permissionsManagerProvider);
  }

  /**
   * The presenter is set first, then the permissions manager. Each call asks both providers again,
   * so injecting the same activity twice overwrites both fields.
   */
  @Override
  public void injectMembers(InitializationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
  }

  @InjectedFieldSignature("com.elmetro.ui.initialization.initialization_process.InitializationActivity.presenter")
  public static void injectPresenter(InitializationActivity instance,
      InitializationPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The runtime_manager qualifier picks which PermissionsManager binding this field receives.
   */
  @InjectedFieldSignature("com.elmetro.ui.initialization.initialization_process.InitializationActivity.permissionsManager")
  @Named("runtime_manager")
  public static void injectPermissionsManager(InitializationActivity instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }
}
