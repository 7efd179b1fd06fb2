/*
 * Assembles a RepositoryImpl in two stages: the constructor receives only the application Context,
 * and five further dependencies are then written into its fields through
 * RepositoryImpl_MembersInjector. create stores six providers without calling them; each get call
 * reads all six and returns a fully populated instance. Because the fields are set after
 * construction, RepositoryImpl's constructor sees them unassigned and cannot use them.
 */
package com.elmetro.data.repository;

import android.content.Context;

import com.elmetro.data.net.ElmetroApi;
import com.elmetro.data.net.ElmetroS3Api;
import com.elmetro.data.net.ElmetroServerResolverApi;
import com.elmetro.data.net.NetworkHandler;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded; this class itself builds a new RepositoryImpl on every
 * get.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryImpl_Factory implements Factory<RepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ElmetroServerResolverApi> elmetroServerResolverApiProvider;

  private final Provider<ElmetroApi> elmetroApiProvider;

  private final Provider<ElmetroS3Api> elmetroS3ApiProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private RepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ElmetroServerResolverApi> elmetroServerResolverApiProvider,
      Provider<ElmetroApi> elmetroApiProvider, Provider<ElmetroS3Api> elmetroS3ApiProvider,
      Provider<NetworkHandler> networkHandlerProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider) {
    this.contextProvider = contextProvider;
    this.elmetroServerResolverApiProvider = elmetroServerResolverApiProvider;
    this.elmetroApiProvider = elmetroApiProvider;
    this.elmetroS3ApiProvider = elmetroS3ApiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
  }

  // The Context comes first because construction must finish before any field can be set; the five
  // injections then run in a fixed sequence, and if one provider throws, this call returns no
  // instance.
  @Override
  public RepositoryImpl get() {
    RepositoryImpl instance = newInstance(contextProvider.get());
    RepositoryImpl_MembersInjector.injectElmetroServerResolverApi(instance, elmetroServerResolverApiProvider.get());
    RepositoryImpl_MembersInjector.injectElmetroApi(instance, elmetroApiProvider.get());
    RepositoryImpl_MembersInjector.injectElmetroS3Api(instance, elmetroS3ApiProvider.get());
    RepositoryImpl_MembersInjector.injectNetworkHandler(instance, networkHandlerProvider.get());
    RepositoryImpl_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    return instance;
  }

  // Argument order must match the constructor: Context, resolver API, main API, S3 API, network
  // handler, session preference.
  public static RepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ElmetroServerResolverApi> elmetroServerResolverApiProvider,
      Provider<ElmetroApi> elmetroApiProvider, Provider<ElmetroS3Api> elmetroS3ApiProvider,
      Provider<NetworkHandler> networkHandlerProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider) {
    return new RepositoryImpl_Factory(contextProvider, elmetroServerResolverApiProvider, elmetroApiProvider, elmetroS3ApiProvider, networkHandlerProvider, sessionSharedPreferenceProvider);
  }

  // Builds the object without any field injection, so its five injected fields stay unset unless
  // the caller injects them afterwards.
  public static RepositoryImpl newInstance(Context context) {
    return new RepositoryImpl(context);
  }
}
