/*
 * Creates FcmUploadManager objects from an application Context and an FcmMessagingInteractor, both
 * fetched from providers when get is called. create builds the factory, and newInstance makes a
 * manager directly from ready values.
 */
package com.elmetro.upload;

import android.content.Context;

import com.elmetro.domain.interactor.FcmMessagingInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is only recorded here. This class builds a new manager on every get, so sharing
 * one instance depends on whatever holds the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FcmUploadManager_Factory implements Factory<FcmUploadManager> {
  private final Provider<Context> contextProvider;

  private final Provider<FcmMessagingInteractor> fcmMessagingInteractorProvider;

  private FcmUploadManager_Factory(Provider<Context> contextProvider,
      Provider<FcmMessagingInteractor> fcmMessagingInteractorProvider) {
    this.contextProvider = contextProvider;
    this.fcmMessagingInteractorProvider = fcmMessagingInteractorProvider;
  }

  @Override
  public FcmUploadManager get() {
    // The context is resolved before the interactor, so if getting the context fails, the
    // interactor is never requested.
    return newInstance(contextProvider.get(), fcmMessagingInteractorProvider.get());
  }

  public static FcmUploadManager_Factory create(Provider<Context> contextProvider,
      Provider<FcmMessagingInteractor> fcmMessagingInteractorProvider) {
    return new FcmUploadManager_Factory(contextProvider, fcmMessagingInteractorProvider);
  }

  public static FcmUploadManager newInstance(Context context,
      FcmMessagingInteractor fcmMessagingInteractor) {
    return new FcmUploadManager(context, fcmMessagingInteractor);
  }
}
