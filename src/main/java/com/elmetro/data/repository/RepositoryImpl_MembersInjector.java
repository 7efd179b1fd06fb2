/*
 * Writes five dependencies into the fields of an existing RepositoryImpl: a server-resolver API,
 * the main API, an S3 API, a NetworkHandler and a SessionSharedPreference. create keeps one
 * provider per field; injectMembers fetches from each and delegates to one static setter per
 * field. RepositoryImpl_Factory calls the same static setters right after construction, so both
 * routes assign the fields the same way.
 */
package com.elmetro.data.repository;

import com.elmetro.data.net.ElmetroApi;
import com.elmetro.data.net.ElmetroS3Api;
import com.elmetro.data.net.ElmetroServerResolverApi;
import com.elmetro.data.net.NetworkHandler;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryImpl_MembersInjector implements MembersInjector<RepositoryImpl> {
  // One provider per injected field, left unread until injectMembers runs.
  private final Provider<ElmetroServerResolverApi> elmetroServerResolverApiProvider;

  private final Provider<ElmetroApi> elmetroApiProvider;

  private final Provider<ElmetroS3Api> elmetroS3ApiProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private RepositoryImpl_MembersInjector(
      Provider<ElmetroServerResolverApi> elmetroServerResolverApiProvider,
      Provider<ElmetroApi> elmetroApiProvider, Provider<ElmetroS3Api> elmetroS3ApiProvider,
      Provider<NetworkHandler> networkHandlerProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider) {
    this.elmetroServerResolverApiProvider = elmetroServerResolverApiProvider;
    this.elmetroApiProvider = elmetroApiProvider;
    this.elmetroS3ApiProvider = elmetroS3ApiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
  }

  // Returns the interface type, so holders of the result use injectMembers rather than the static
  // setters.
  public static MembersInjector<RepositoryImpl> create(
      Provider<ElmetroServerResolverApi> elmetroServerResolverApiProvider,
      Provider<ElmetroApi> elmetroApiProvider, Provider<ElmetroS3Api> elmetroS3ApiProvider,
      Provider<NetworkHandler> networkHandlerProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider) {
    return new RepositoryImpl_MembersInjector(elmetroServerResolverApiProvider, elmetroApiProvider, elmetroS3ApiProvider, networkHandlerProvider, sessionSharedPreferenceProvider);
  }

  // Setters run in declaration order; if a provider throws, fields already set keep their new
  // values and the rest stay untouched, since nothing is rolled back.
  @Override
  public void injectMembers(RepositoryImpl instance) {
    injectElmetroServerResolverApi(instance, elmetroServerResolverApiProvider.get());
    injectElmetroApi(instance, elmetroApiProvider.get());
    injectElmetroS3Api(instance, elmetroS3ApiProvider.get());
    injectNetworkHandler(instance, networkHandlerProvider.get());
    injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
  }

  // Each setter is a bare assignment that overwrites any earlier value, so calling injectMembers
  // twice replaces all five fields with whatever the providers return at that time.
  @InjectedFieldSignature("com.elmetro.data.repository.RepositoryImpl.elmetroServerResolverApi")
  public static void injectElmetroServerResolverApi(RepositoryImpl instance,
      ElmetroServerResolverApi elmetroServerResolverApi) {
    instance.elmetroServerResolverApi = elmetroServerResolverApi;
  }

  // Same rule for the main API field: there is no null check, and the argument is stored as given.
  @InjectedFieldSignature("com.elmetro.data.repository.RepositoryImpl.elmetroApi")
  public static void injectElmetroApi(RepositoryImpl instance, ElmetroApi elmetroApi) {
    instance.elmetroApi = elmetroApi;
  }

  @InjectedFieldSignature("com.elmetro.data.repository.RepositoryImpl.elmetroS3Api")
  public static void injectElmetroS3Api(RepositoryImpl instance, ElmetroS3Api elmetroS3Api) {
    instance.elmetroS3Api = elmetroS3Api;
  }

  // The assignment compiles only because RepositoryImpl's fields are visible from this shared
  // package.
  @InjectedFieldSignature("com.elmetro.data.repository.RepositoryImpl.networkHandler")
  public static void injectNetworkHandler(RepositoryImpl instance, NetworkHandler networkHandler) {
    instance.networkHandler = networkHandler;
  }

  // Shares its field name with the AKTConfigurationManager injector but targets a field of a
  // different class, as the signature annotation records.
  @InjectedFieldSignature("com.elmetro.data.repository.RepositoryImpl.sessionSharedPreference")
  public static void injectSessionSharedPreference(RepositoryImpl instance,
      SessionSharedPreference sessionSharedPreference) {
    instance.sessionSharedPreference = sessionSharedPreference;
  }
}
