/*
 * Declares the Hilt entry point installed in ActivityComponent. The activity base class reaches it
 * through generatedComponent() to inject a SubscriptionCancellationReasonActivity in one call.
 */
package com.elmetro.ui.subsription.cancelation.reason;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubscriptionCancellationReasonActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SubscriptionCancellationReasonActivity_GeneratedInjector {
  void injectSubscriptionCancellationReasonActivity(
      SubscriptionCancellationReasonActivity subscriptionCancellationReasonActivity);
}
