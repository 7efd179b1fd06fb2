/*
 * Builds SessionSharedPreferenceImpl objects for the dependency graph: create wraps a Context
 * provider, and get pulls a Context from it and passes it to newInstance, which calls the
 * constructor. The annotations mark the binding as singleton-scoped and its Context as the
 * application context, but get itself does not cache.
 */
package com.elmetro.sharedPreference;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SessionSharedPreferenceImpl_Factory implements Factory<SessionSharedPreferenceImpl> {
  private final Provider<Context> contextProvider;

  private SessionSharedPreferenceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionSharedPreferenceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static SessionSharedPreferenceImpl_Factory create(Provider<Context> contextProvider) {
    return new SessionSharedPreferenceImpl_Factory(contextProvider);
  }

  public static SessionSharedPreferenceImpl newInstance(Context context) {
    return new SessionSharedPreferenceImpl(context);
  }
}
