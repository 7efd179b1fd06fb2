package com.elmetro.data.repository

import com.elmetro.data.db.entity.ElmetroLogEntity
import com.elmetro.data.db.entity.PollSleepEntity
import com.elmetro.data.model.dto.SyncReminderWeekScheduleDto
import com.elmetro.data.net.ElmetroApi
import com.elmetro.data.net.ElmetroServerResolverApi
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.DbFailure
import com.elmetro.domain.exception.NetworkErrorException
import com.elmetro.domain.model.AKTSyncReminderSchedule
import com.elmetro.domain.model.ElmetroLog
import com.elmetro.domain.model.PollSleep
import com.elmetro.domain.model.SyncNotification
import com.elmetro.domain.model.TreatmentNotification
import com.elmetro.domain.model.dto.RequestCreateNote
import com.elmetro.domain.model.dto.RequestResendVerificationEmail
import com.elmetro.domain.model.dto.RequestResetPassword
import com.elmetro.domain.model.rateapp.RequestAppFeedback
import com.elmetro.domain.repository.Repository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One instance per injection graph. Every remote call checks connectivity first, and DB writes run
 * through runDb with their failures returned as ApiResult.Error.
 */
@Singleton
class RepositoryImpl @Inject constructor() : Repository {

    /**
     * Field injection: the constructor takes no arguments, so these are set only after
     * construction, and reading one earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var elmetroApi: ElmetroApi

    @Inject
    lateinit var elmetroServerResolverApi: ElmetroServerResolverApi

    override suspend fun resendVerificationEmail(
        requestResendVerificationEmail: RequestResendVerificationEmail
    ): ApiResult<Unit> {
        // Offline requests fail fast with NetworkErrorException and never reach the API.
        return when (networkHandler.isConnected()) {
            // Resolver API calls pass the JSON content type explicitly as the first argument.
            true -> requestSuspendWithCode(
                { elmetroServerResolverApi.resendVerificationEmail("application/json", requestResendVerificationEmail) },
                { mapToDomainModel() }
            )

            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun resetPassword(requestResetPassword: RequestResetPassword): ApiResult<Unit> {
        return when (networkHandler.isConnected()) {
            true -> requestSuspendWithCode(
                { elmetroServerResolverApi.resetPassword("application/json", requestResetPassword) },
                { mapToDomainModel() })

            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    /**
     * Executes a DB [block] in a suspend context on the IO dispatcher. Exceptions
     * propagate to the caller, which is expected to catch [Exception] and wrap it into
     * [DbFailure] to keep the service in the ApiResult contract.
     */
    suspend inline fun <T> runDb(crossinline block: suspend () -> T): T =
        withContext(Dispatchers.IO) { block() }

    override suspend fun saveLog(elmetroLog: ElmetroLog): ApiResult<Unit> {
        // The entity is built outside the try, so a failure while mapping is not wrapped into
        // DbFailure.
        val elmetroLogEntity = ElmetroLogEntity(
            type = elmetroLog.type,
            message = elmetroLog.message,
            time = elmetroLog.time
        )
        return try {
            runDb { elmetroDao.saveLog(elmetroLogEntity) }
            ApiResult.Success(Unit, 0)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of being
            // reported as a DbFailure. This catch must stay ahead of the Exception catch, which
            // would otherwise absorb it.
            throw e
        } catch (e: Exception) {
            ApiResult.Error(DbFailure("saveLog", e), null)
        }
    }

    override suspend fun savePollSleep(pollSleep: PollSleep): ApiResult<Unit> {
        val pollSleepEntity = PollSleepEntity(
            usernameHash = pollSleep.usernameHash,
            step = pollSleep.step,
            lastPresentedDate = pollSleep.lastPresentedDate
        )
        return try {
            runDb { elmetroDao.savePollSleep(pollSleepEntity) }
            ApiResult.Success(Unit, 0)
        } catch (e: CancellationException) {
            // Rethrown for the same reason as in saveLog, and kept ahead of the generic Exception
            // catch.
            throw e
        } catch (e: Exception) {
            ApiResult.Error(DbFailure("savePollSleep", e), null)
        }
    }

    override fun saveSyncRemindersNotifications(syncReminderNotifications: List<SyncNotification>): ApiResult<Unit> {
        // Reports success whenever this call returns. Any exception it throws reaches the caller
        // unwrapped, and no connectivity check applies.
        saveSyncReminderNotificationsData(syncReminderNotifications)
        return ApiResult.Success(Unit, 0)
    }

    /**
     * Same contract as saveSyncRemindersNotifications.
     */
    override fun saveTreatmentNotifications(treatmentsNotifications: List<TreatmentNotification>): ApiResult<Unit> {
        saveTreatmentNotificationsData(treatmentsNotifications)
        return ApiResult.Success(Unit, 0)
    }

    override fun saveSurveyNotification(formUrl: String?, surveyType: String?) {
        sessionSharedPreference.saveSurveyNotification(formUrl, surveyType)
    }

    override suspend fun saveSyncScheduler(syncSchedulers: HashMap<Int, AKTSyncReminderSchedule>): ApiResult<Unit> {
        return when (networkHandler.isConnected()) {
            true -> {
                // The DTO is built only when connected, so offline calls skip the conversion.
                val syncWeekScheduleDto = SyncReminderWeekScheduleDto.createFromWeeklyScheduler(
                    syncReminderWeekSchedule = syncSchedulers
                )
                requestSuspendWithCode(
                    call = { elmetroApi.saveSyncSchedule(input = syncWeekScheduleDto) },
                    mapper = { mapToDomainModel() }
                )
            }
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun searchMedications(name: String): ApiResult<List<String>> {
        return when (networkHandler.isConnected()) {
            true -> {
                requestSuspendWithCode(
                    call = { elmetroApi.searchMedication(searchTerm = name) },
                    mapper = { mapToDomainModel() },
                    default = ArrayList()
                )
            }

            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun sendAppFeedback(requestAppFeedback: RequestAppFeedback): ApiResult<Unit> {
        return when (networkHandler.isConnected()) {
            true -> {
                requestSuspendWithCode(
                    call = { elmetroApi.sendAppFeedback(input = requestAppFeedback) },
                    mapper = { mapToDomainModel() },
                )
            }

            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun sendCreateNoteRequest(requestCreateNote: RequestCreateNote): ApiResult<Unit> {
        return when (networkHandler.isConnected()) {
            true -> {
                requestSuspendWithCode(
                    call = { elmetroApi.sendCreateNoteRequest(input = requestCreateNote) },
                    mapper = { mapToDomainModel() }
                )
            }

            false -> ApiResult.Error(NetworkErrorException())
        }
    }
}
