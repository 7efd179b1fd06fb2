package com.elmetro.data.repository

import com.elmetro.data.db.entity.RawDataEntity
import com.elmetro.data.db.entity.WalkThroughEntity
import com.elmetro.data.model.dto.InitializationPassedDto
import com.elmetro.data.model.dto.UserDto
import com.elmetro.data.model.dto.weeklyinsight.AKTWeeklyInsightDto
import com.elmetro.data.net.ElmetroApi
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.DbFailure
import com.elmetro.domain.exception.NetworkErrorException
import com.elmetro.domain.model.InitializationPassed
import com.elmetro.domain.model.RawData
import com.elmetro.domain.model.User
import com.elmetro.domain.model.WalkThrough
import com.elmetro.domain.model.dto.RequestInitialization
import com.elmetro.domain.model.weeklyinsight.AKTWeeklyInsightData
import com.elmetro.domain.repository.Repository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Single instance per injection graph. elmetroApi is field-injected after construction, so it must
 * not be used from the constructor or an init block.
 */
@Singleton
class RepositoryImpl @Inject constructor() : Repository {

    @Inject
    lateinit var elmetroApi: ElmetroApi

    override suspend fun getUser(): ApiResult<User> =
        when (networkHandler.isConnected) {
            true -> requestSuspendWithCode<UserDto, User>(
                { elmetroApi.getUser() },
                { it.toDomain() },
                UserDto()
            )
            false -> ApiResult.Error(NetworkErrorException())
        }

    override suspend fun getWalkThroughFor(usernameHash: String?): ApiResult<WalkThrough> =
        try {
            val entity = withContext(Dispatchers.IO) { walkThroughForDb(usernameHash) }
            // Local database results carry code 0 and errors carry a null code, since no server
            // response is involved.
            ApiResult.Success(entity, 0)
        } catch (throwable: CancellationException) {
            // Cancellation must propagate instead of becoming a DbFailure
            throw throwable
        } catch (throwable: Exception) {
            ApiResult.Error(DbFailure("getWalkThroughFor", throwable), null)
        }

    override suspend fun getWeeklyInsight(): ApiResult<AKTWeeklyInsightData> =
        when (networkHandler.isConnected) {
            true -> requestSuspendWithCode<AKTWeeklyInsightDto, AKTWeeklyInsightData>(
                { elmetroApi.getWeeklyInsight() },
                { it.toDomain() },
                AKTWeeklyInsightDto()
            )
            false -> ApiResult.Error(NetworkErrorException())
        }

    /**
     * This is synchronous and reads stored preferences only, with no connectivity check.
     */
    override fun hasPendingSurveyNotification(): Boolean = sessionSharedPreference.hasPendingSurveyNotification()

    override suspend fun initialization(requestInitialization: RequestInitialization): ApiResult<InitializationPassed> =
        when (networkHandler.isConnected) {
            true -> requestSuspendWithCode<InitializationPassedDto, InitializationPassed>(
                {
                    // The arguments are positional, so their order must match the parameter order
                    // of ElmetroApi.initialization.
                    elmetroApi.initialization(
                        requestInitialization.rawData,
                        requestInitialization.firmwareRevisionPod,
                        requestInitialization.serialNumberPod,
                        requestInitialization.manufacturerNamePod,
                        requestInitialization.attempt,
                        requestInitialization.sysCuff, requestInitialization.diaCuff,
                        requestInitialization.meanCuff, requestInitialization.hrCuff,
                        requestInitialization.firmwareRevisionCuff,
                        requestInitialization.serialNumberCuff,
                        requestInitialization.syncTime
                    )
                },
                { it.toDomain() },
                InitializationPassedDto()
            )
            false -> ApiResult.Error(NetworkErrorException())
        }

    override suspend fun initializationCheckQi(requestInitialization: RequestInitialization): ApiResult<InitializationPassed> =
        when (networkHandler.isConnected) {
            true -> requestSuspendWithCode<InitializationPassedDto, InitializationPassed>(
                {
                    // This variant sends only the pod fields, attempt and rawData, with rawData
                    // last instead of first.
                    elmetroApi.initializationCheckQi(
                        requestInitialization.firmwareRevisionPod,
                        requestInitialization.serialNumberPod,
                        requestInitialization.manufacturerNamePod,
                        requestInitialization.attempt,
                        requestInitialization.rawData
                    )
                },
                { it.toDomain() },
                InitializationPassedDto()
            )
            false -> ApiResult.Error(NetworkErrorException())
        }

    override suspend fun insertRawData(rawData: RawData): ApiResult<Unit> {
        // Built outside the try, so only a failure in the insert itself is reported as DbFailure.
        val rawDataObject = RawDataEntity(
            usernameHash = rawData.usernameHash,
            serialNumber = rawData.serialNumber,
            firmwareRevision = rawData.firmwareRevision,
            manufacturerName = rawData.manufacturerName,
            syncTimestamp = rawData.syncTimestamp,
            rawDataPath = rawData.rawDataPath,
            type = rawData.type
        )
        return try {
            // The insert runs on the IO dispatcher to keep blocking database work off the caller's
            // thread. Success is returned only after it completes.
            withContext(Dispatchers.IO) { rawDataInsertDb(rawDataObject) }
            ApiResult.Success(Unit, 0)
        } catch (throwable: CancellationException) {
            // Rethrown ahead of the generic Exception catch, which would otherwise turn a
            // cancelled coroutine into a DbFailure. insertWalkThrough follows the same rule.
            throw throwable
        } catch (throwable: Exception) {
            ApiResult.Error(DbFailure("insertRawData", throwable), null)
        }
    }

    override suspend fun insertWalkThrough(walkThrough: WalkThrough): ApiResult<Unit> {
        val walkThroughObject = WalkThroughEntity(
            usernameHash = walkThrough.usernameHash,
            walkThroughSync = walkThrough.walkThroughSync,
            walkThroughColors = walkThrough.walkThroughColors,
            walkThroughSwipeNavigation = walkThrough.walkThroughSwipeNavigation,
            walkThroughFingerNavigation = walkThrough.walkThroughFingerNavigation
        )
        return try {
            withContext(Dispatchers.IO) { walkThroughInsertDb(walkThroughObject) }
            ApiResult.Success(Unit, 0)
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Exception) {
            ApiResult.Error(DbFailure("insertWalkThrough", throwable), null)
        }
    }

    override suspend fun isMotivationGoalSent(): ApiResult<Boolean> =
        when (networkHandler.isConnected) {
            // The response is already a Boolean, so the mapping returns it unchanged.
            true -> requestSuspendWithCode<Boolean, Boolean>(
                { elmetroApi.getMotivationalGoal() },
                { it },
                false
            )
            false -> ApiResult.Error(NetworkErrorException())
        }

}
