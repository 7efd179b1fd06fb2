/*
 * Sets two fields on an EducationalActivity: its presenter and its SessionSharedPreference. create
 * captures both providers. injectMembers pulls one value from each provider and writes them
 * through the static setters, presenter first. The static setters can also be called on their own
 * to set a single field.
 */
package com.elmetro.ui.education;

import com.elmetro.domain.sharedPreference.SessionSharedPreference;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EducationalActivity_MembersInjector implements MembersInjector<EducationalActivity> {
  private final Provider<EducationalPresenter> presenterProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private EducationalActivity_MembersInjector(Provider<EducationalPresenter> presenterProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider) {
    this.presenterProvider = presenterProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
  }

  @Override
  public void injectMembers(EducationalActivity instance) {
    // Neither setter reads the other field, so writing the presenter before the preference does
    // not change the values stored.
    injectPresenter(instance, presenterProvider.get());
    injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
  }

  public static MembersInjector<EducationalActivity> create(
      Provider<EducationalPresenter> presenterProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider) {
    return new EducationalActivity_MembersInjector(presenterProvider, sessionSharedPreferenceProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.education.EducationalActivity.presenter")
  public static void injectPresenter(EducationalActivity instance, EducationalPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.elmetro.ui.education.EducationalActivity.sessionSharedPreference")
  public static void injectSessionSharedPreference(EducationalActivity instance,
      SessionSharedPreference sessionSharedPreference) {
    // The value is assigned as passed, null included, so the activity field must be visible from
    // this package.
    instance.sessionSharedPreference = sessionSharedPreference;
  }
}
