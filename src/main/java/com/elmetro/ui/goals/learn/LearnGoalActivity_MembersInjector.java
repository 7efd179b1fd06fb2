/*
 * Writes a LearnGoalPresenter into LearnGoalActivity's presenter field. injectMembers takes one
 * value from the provider given to create and passes it to the static injectPresenter, which other
 * code can also call with a presenter it already holds.
 */
package com.elmetro.ui.goals.learn;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LearnGoalActivity_MembersInjector implements MembersInjector<LearnGoalActivity> {
  private final Provider<LearnGoalPresenter> presenterProvider;

  private LearnGoalActivity_MembersInjector(Provider<LearnGoalPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LearnGoalActivity> create(
      Provider<LearnGoalPresenter> presenterProvider) {
    return new LearnGoalActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LearnGoalActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.elmetro.ui.goals.learn.LearnGoalActivity.presenter")
  public static void injectPresenter(LearnGoalActivity instance, LearnGoalPresenter presenter) {
    // This is a direct write from the same package, so the activity's presenter field must stay
    // non-private for this line to compile.
    instance.presenter = presenter;
  }
}
