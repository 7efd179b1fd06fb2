/*
 * Fills the three inherited base-presenter fields of an existing SearchCountryPresenter: session
 * preferences, feature flags and log writer. It holds one provider per field and, on each
 * injectMembers call, draws a value from each and hands it to BasePresenter_MembersInjector. These
 * are the same steps SearchCountryPresenter_Factory runs after construction, so a presenter built
 * with newInstance alone can be completed here. The constructor is private, so instances come from
 * create.
 */
package com.elmetro.ui.search_country;

import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.logger.MobileLogWriter;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SearchCountryPresenter_MembersInjector implements MembersInjector<SearchCountryPresenter> {
  /**
   * Each provider serves one base field and is called once per injectMembers call.
   */
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private SearchCountryPresenter_MembersInjector(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public void injectMembers(SearchCountryPresenter instance) {
    // Fields are set in a fixed order, session then feature flags then log writer; if a provider
    // throws, the fields after it stay unset.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
  }

  public static MembersInjector<SearchCountryPresenter> create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    // Arguments go through positionally in the same order as the constructor's parameters.
    return new SearchCountryPresenter_MembersInjector(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }
}
