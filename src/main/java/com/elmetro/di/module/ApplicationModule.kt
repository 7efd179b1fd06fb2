/*
 * Binds the app's domain interfaces to their implementations in Hilt's singleton component, so
 * each interface resolves to one shared instance for the app's lifetime. Each provider returns the
 * implementation Hilt injects through that class's own @Inject constructor. The application object
 * itself comes from casting the application context.
 */
package com.elmetro.di.module

import android.content.Context
import com.elmetro.ElmetroApplication
import com.elmetro.ble.cuff.CuffBleImpl
import com.elmetro.ble.pod.PodBleImpl
import com.elmetro.data.repository.RepositoryImpl
import com.elmetro.data.sharedPreference.FeatureFlagsSharedPreferenceImpl
import com.elmetro.domain.ble.CuffBle
import com.elmetro.domain.ble.PodBle
import com.elmetro.domain.logger.MobileLogger
import com.elmetro.domain.provider.DeviceInfoProvider
import com.elmetro.domain.repository.Repository
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.elmetro.logger.MobileLoggerImpl
import com.elmetro.provider.DeviceInfoProviderImpl
import com.elmetro.sharedPreference.SessionSharedPreferenceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class ApplicationModule {

    /**
     * NetModule's Retrofit providers take ElmetroApplication from here, so they depend on this
     * cast succeeding.
     */
    @Singleton
    @Provides
    fun provideElmetroApplication(@ApplicationContext ctx: Context): ElmetroApplication {
        // This cast works only if the application context is an ElmetroApplication; otherwise it
        // throws ClassCastException.
        return ctx as ElmetroApplication
    }

    /**
     * Every injection of Repository receives RepositoryImpl; changing the return here changes it
     * at all of those sites.
     */
    @Singleton
    @Provides
    fun provideRepository(repositoryImpl: RepositoryImpl): Repository {
        return repositoryImpl
    }

    @Singleton
    @Provides
    fun provideMobileLogger(impl: MobileLoggerImpl): MobileLogger {
        return impl
    }

    @Singleton
    @Provides
    fun provideCuffBle(cuffBleImpl: CuffBleImpl): CuffBle {
        return cuffBleImpl;
    }

    @Singleton
    @Provides
    fun provideDeviceInfoProvider(impl: DeviceInfoProviderImpl): DeviceInfoProvider {
        return impl;
    }

    @Singleton
    @Provides
    fun provideFeatureFlagsSharedPreference(featureFlagsSharedPreferenceImpl: FeatureFlagsSharedPreferenceImpl): FeatureFlagsSharedPreference {
        return featureFlagsSharedPreferenceImpl
    }

    @Singleton
    @Provides
    fun providePodBle(podBleImpl: PodBleImpl): PodBle {
        return podBleImpl
    }

    @Singleton
    @Provides
    fun provideSessionSharedPreference(sessionSharedPreferenceImpl: SessionSharedPreferenceImpl): SessionSharedPreference {
        return sessionSharedPreferenceImpl
    }
}
