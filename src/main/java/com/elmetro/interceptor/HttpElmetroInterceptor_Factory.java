/*
 * Supplies HttpElmetroInterceptor instances, each built from a SessionSharedPreference and the
 * ElmetroApplication. create stores the two providers. get() resolves them, session preference
 * first and then the application, and hands both to newInstance.
 */
package com.elmetro.interceptor;

import com.elmetro.ElmetroApplication;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped factory: every get() builds a new HttpElmetroInterceptor and asks both providers again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HttpElmetroInterceptor_Factory implements Factory<HttpElmetroInterceptor> {
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<ElmetroApplication> elmetroApplicationProvider;

  private HttpElmetroInterceptor_Factory(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<ElmetroApplication> elmetroApplicationProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.elmetroApplicationProvider = elmetroApplicationProvider;
  }

  @Override
  public HttpElmetroInterceptor get() {
    // Java evaluates these arguments left to right. If the session preference provider throws, the
    // application provider is never asked, no interceptor is built and the exception reaches the
    // caller.
    return newInstance(sessionSharedPreferenceProvider.get(), elmetroApplicationProvider.get());
  }

  public static HttpElmetroInterceptor_Factory create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<ElmetroApplication> elmetroApplicationProvider) {
    return new HttpElmetroInterceptor_Factory(sessionSharedPreferenceProvider, elmetroApplicationProvider);
  }

  // newInstance needs no providers and can be called directly with both dependencies. get() also
  // routes through it, so changing the constructor call here affects both paths.
  public static HttpElmetroInterceptor newInstance(SessionSharedPreference sessionSharedPreference,
      ElmetroApplication elmetroApplication) {
    return new HttpElmetroInterceptor(sessionSharedPreference, elmetroApplication);
  }
}
