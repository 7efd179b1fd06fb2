package com.elmetro.data.repository

import android.text.TextUtils
import com.elmetro.data.model.dto.ApiPageDto
import com.elmetro.data.model.dto.CuffMeasurementsOnDemandDto
import com.elmetro.data.model.dto.NotesDto
import com.elmetro.data.model.dto.PairedPodAndCuffDto
import com.elmetro.data.model.dto.SleepDetailsDto
import com.elmetro.data.model.dto.TTRDto
import com.elmetro.data.net.ElmetroApi
import com.elmetro.data.net.NetworkHandler
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.DbFailure
import com.elmetro.domain.exception.NetworkErrorException
import com.elmetro.domain.model.CuffMeasurementsOnDemand
import com.elmetro.domain.model.Notes
import com.elmetro.domain.model.PairedPodAndCuff
import com.elmetro.domain.model.PollSleep
import com.elmetro.domain.model.RawData
import com.elmetro.domain.model.SleepDetails
import com.elmetro.domain.model.SyncNotification
import com.elmetro.domain.model.TTR
import com.elmetro.domain.model.TreatmentNotification
import com.elmetro.domain.repository.Repository
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class RepositoryImpl : Repository {
    /**
     * Property injection; reading any of these before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var elmetroApi: ElmetroApi
    @Inject
    lateinit var sessionSharedPreference: SessionSharedPreference
    @Inject
    lateinit var networkHandler: NetworkHandler

    override suspend fun getMonthlyTTR(
            from: String,
            to: String): ApiResult<TTR> =
            when (networkHandler.isConnected) {
                true -> requestSuspendWithCode(
                        {
                            elmetroApi.getMonthlyTTR(
                                    from, to)
                        },
                        { it.toDomain() },
                        TTRDto())
                false -> ApiResult.Error(
                        NetworkErrorException())
            }

    override suspend fun getNotes(
            from: String?,
            to: String?,
            page: Int,
            size: Int,
    ): ApiResult<Notes> =
            when (networkHandler.isConnected) {
                true -> requestSuspendWithCode(
                        { elmetroApi.getNotes(
                                from, to, page, size) },
                        { it.toDomain() },
                        NotesDto(emptyList(), ApiPageDto()))
                false -> ApiResult.Error(NetworkErrorException())
            }

    override suspend fun getOnDemandCuffMeasurements(
            from: String,
            to: String,
    ): ApiResult<CuffMeasurementsOnDemand> =
            when (networkHandler.isConnected) {
                true -> requestSuspendWithCode(
                        { elmetroApi.getOnDemandCuffMeasurements(
                                from, to) },
                        { it.toDomain() },
                        CuffMeasurementsOnDemandDto(emptyList()))
                false -> ApiResult.Error(NetworkErrorException())
            }

    override suspend fun getPairedPodAndCuff(): ApiResult<PairedPodAndCuff> =
            when (networkHandler.isConnected) {
                true -> requestSuspendWithCode(
                        { elmetroApi.getPairedPodAndCuff() },
                        { it.toDomain() },
                        PairedPodAndCuffDto()
                )
                false -> ApiResult.Error(NetworkErrorException())
            }

    override suspend fun getPollSleep(usernameHash: String): ApiResult<PollSleep> =
        try {
            // The database read runs on the IO dispatcher, so callers may invoke this from the
            // main thread.
            val sleep = withContext(Dispatchers.IO) { getPollSleepDb(usernameHash) }
            ApiResult.Success(sleep, 0)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Error(DbFailure("getPollSleep", e), null)
        }


    override suspend fun getRawDataFor(
            usernameHash: String,
    ): ApiResult<List<RawData>> =
            try {
                // Any database failure other than cancellation becomes an Error tagged with this
                // method name.
                val list = withContext(Dispatchers.IO) { getRawDataDb(usernameHash) }
                ApiResult.Success(list, 0)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResult.Error(DbFailure("getRawDataFor", e), null)
            }


    override fun getSavedSyncReminderNotifications(): ArrayList<SyncNotification> {
        val serializedArray =
                sessionSharedPreference.getSyncReminderNotifications()
        // Null or empty preference text means nothing was saved; a new empty list is returned,
        // never a shared instance.
        return if (!TextUtils.isEmpty(
                        serializedArray)) {
            val gson = Gson()
            // The anonymous TypeToken subclass keeps the element type at runtime; a plain class
            // token would make Gson build LinkedTreeMap elements instead of SyncNotification.
            val arrayListSyncNotificationType: Type =
                    object : TypeToken<ArrayList<SyncNotification>>() {}.type
            // Malformed or incompatible stored JSON yields an empty list rather than an exception,
            // so a bad saved value never breaks the caller.
            try {
                gson.fromJson<ArrayList<SyncNotification>>(
                        serializedArray,
                        arrayListSyncNotificationType)
            } catch (ex: Exception) {
                arrayListOf()
            }
        } else {
            arrayListOf()
        }
    }

    override fun getSavedTreatmentNotifications(): ArrayList<TreatmentNotification> {
        val serializedArray =
                sessionSharedPreference.getTreatmentNotifications()
        return if (!TextUtils.isEmpty(
                        serializedArray)) {
            val gson = Gson()
            // Same TypeToken approach as for sync reminders, so elements come back as
            // TreatmentNotification.
            val arrayListTreatmentNotificationType: Type =
                    object : TypeToken<ArrayList<TreatmentNotification>>() {}.type
            try {
                gson.fromJson<ArrayList<TreatmentNotification>>(
                        serializedArray,
                        arrayListTreatmentNotificationType)
            } catch (ex: Exception) {
                arrayListOf()
            }
        } else {
            arrayListOf()
        }
    }

    override suspend fun getSleepForDate(
            from: String,
            to: String,
    ): ApiResult<SleepDetails> =
            when (networkHandler.isConnected) {
                true -> requestSuspendWithCode(
                        { elmetroApi.getSleepForDate(from, to) },
                        { it.toDomain() },
                        SleepDetailsDto())
                false -> ApiResult.Error(NetworkErrorException())
            }

}
