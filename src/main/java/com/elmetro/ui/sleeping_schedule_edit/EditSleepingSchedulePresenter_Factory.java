/*
 * Builds schedule-editing presenters in two stages. get() constructs the presenter from three
 * interactors (override sleep for a date, save poll sleep, get sleep summary), then writes the
 * three inherited base-presenter fields through BasePresenter_MembersInjector. The six providers
 * are stored by create and all six are read on every get(), so each call yields a new presenter
 * with freshly obtained dependencies. newInstance performs only the constructor stage and leaves
 * the base fields to the caller.
 */
package com.elmetro.ui.sleeping_schedule_edit;

import com.elmetro.domain.interactor.GetSleepSummaryInteractor;
import com.elmetro.domain.interactor.OverrideSleepForDateInteractor;
import com.elmetro.domain.interactor.SavePollSleepInteractor;
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.logger.MobileLogWriter;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditSleepingSchedulePresenter_Factory implements Factory<EditSleepingSchedulePresenter> {
  // The three interactor providers feed the constructor, in the order newInstance takes them.
  private final Provider<OverrideSleepForDateInteractor> overrideSleepForDateInteractorProvider;

  private final Provider<SavePollSleepInteractor> savePollSleepInteractorProvider;

  private final Provider<GetSleepSummaryInteractor> getSleepSummaryInteractorProvider;

  // The remaining three providers feed field injection after construction, not the constructor.
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private EditSleepingSchedulePresenter_Factory(
      Provider<OverrideSleepForDateInteractor> overrideSleepForDateInteractorProvider,
      Provider<SavePollSleepInteractor> savePollSleepInteractorProvider,
      Provider<GetSleepSummaryInteractor> getSleepSummaryInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.overrideSleepForDateInteractorProvider = overrideSleepForDateInteractorProvider;
    this.savePollSleepInteractorProvider = savePollSleepInteractorProvider;
    this.getSleepSummaryInteractorProvider = getSleepSummaryInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public EditSleepingSchedulePresenter get() {
    // Argument order must match newInstance and the presenter constructor: override, save, then
    // summary interactor; the three types differ, so a swap would fail to compile rather than mix
    // them up.
    EditSleepingSchedulePresenter instance = newInstance(overrideSleepForDateInteractorProvider.get(), savePollSleepInteractorProvider.get(), getSleepSummaryInteractorProvider.get());
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    // Last of the base-field writes; the instance is returned only after all three are set.
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    return instance;
  }

  public static EditSleepingSchedulePresenter_Factory create(
      Provider<OverrideSleepForDateInteractor> overrideSleepForDateInteractorProvider,
      Provider<SavePollSleepInteractor> savePollSleepInteractorProvider,
      Provider<GetSleepSummaryInteractor> getSleepSummaryInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new EditSleepingSchedulePresenter_Factory(overrideSleepForDateInteractorProvider, savePollSleepInteractorProvider, getSleepSummaryInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  // Constructor-only path with no base-field injection, paired with
  // EditSleepingSchedulePresenter_MembersInjector when the fields must be filled separately.
  public static EditSleepingSchedulePresenter newInstance(
      OverrideSleepForDateInteractor overrideSleepForDateInteractor,
      SavePollSleepInteractor savePollSleepInteractor,
      GetSleepSummaryInteractor getSleepSummaryInteractor) {
    return new EditSleepingSchedulePresenter(overrideSleepForDateInteractor, savePollSleepInteractor, getSleepSummaryInteractor);
  }
}
