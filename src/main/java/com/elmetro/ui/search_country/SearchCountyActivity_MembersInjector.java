/*
 * Sets the presenter field of a SearchCountyActivity from a provider, either through injectMembers
 * or directly through the static injectPresenter, which takes a presenter the caller already has.
 */
package com.elmetro.ui.search_country;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SearchCountyActivity_MembersInjector implements MembersInjector<SearchCountyActivity> {
  private final Provider<SearchCountryPresenter> presenterProvider;

  private SearchCountyActivity_MembersInjector(
      Provider<SearchCountryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SearchCountyActivity instance) {
    // Draws one presenter from the provider on each call; the provider decides whether it returns
    // a new or a shared instance.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<SearchCountyActivity> create(
      Provider<SearchCountryPresenter> presenterProvider) {
    return new SearchCountyActivity_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.search_country.SearchCountyActivity.presenter")
  public static void injectPresenter(SearchCountyActivity instance,
      SearchCountryPresenter presenter) {
    // Plain field write, so presenter must stay visible to this package; the annotation records
    // the field's full name.
    instance.presenter = presenter;
  }
}
