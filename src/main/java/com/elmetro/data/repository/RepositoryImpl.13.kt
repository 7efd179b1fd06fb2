package com.elmetro.data.repository

import com.elmetro.data.db.entity.WalkThroughEntity
import com.elmetro.data.net.ElmetroApi
import com.elmetro.data.net.ElmetroS3Api
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.DbFailure
import com.elmetro.domain.exception.NetworkErrorException
import com.elmetro.domain.model.RawData
import com.elmetro.domain.model.WalkThrough
import com.elmetro.domain.model.dto.RequestVerifyPod
import com.elmetro.domain.model.rateapp.RequestUpdateRatingAppStatus
import com.elmetro.domain.repository.Repository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import okhttp3.ResponseBody.Companion.toResponseBody

@Singleton
class RepositoryImpl: Repository {

    /**
     * These are field-injected after construction. Touching either property before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var elmetroApi: ElmetroApi

    @Inject
    lateinit var elmetroS3Api: ElmetroS3Api

    /**
     * Connectivity is checked once, before the request. When offline, the API is never called and
     * the result is a NetworkErrorException error.
     */
    override suspend fun updateAppRatingStatus(updateRatingAppStatus: RequestUpdateRatingAppStatus) = when (networkHandler.isConnected) {
        true -> requestSuspendWithCode(
            block = { elmetroApi.updateAppRateStatus(updateRatingAppStatus) },
            mapper = { _, _ -> Unit },
            default = Unit
        )
        false -> ApiResult.Error(NetworkErrorException())
    }

    override suspend fun updateFirmwareCuff(firmwareVersion:String) = when (networkHandler.isConnected) {
        true -> requestSuspendWithCode(
            block = { elmetroApi.updateFirmwareCuff(firmwareVersion) },
            mapper = { body, _ -> body },
            default = "".toResponseBody(null)
        )
        false -> ApiResult.Error(NetworkErrorException())
    }

    override suspend fun updateFirmwarePod(firmwareVersion:String,serialNumber:String) = when (networkHandler.isConnected) {
        true -> requestSuspendWithCode(
            block = { elmetroApi.updateFirmwarePod(firmwareVersion,serialNumber) },
            mapper = { body, _ -> body },
            default = "".toResponseBody(null)
        )
        false -> ApiResult.Error(NetworkErrorException())
    }


    override suspend fun uploadRawData(url: String,rawData: RequestBody?) = when (networkHandler.isConnected) {
        true -> requestSuspendWithCode(
            block = { elmetroS3Api.uploadRawDate(url, rawData) },
            mapper = { _, _ -> Unit },
            default = Unit
        )
        false -> ApiResult.Error(NetworkErrorException())
    }



    override suspend fun deleteRawDataFor(id: Long): ApiResult<Unit> {
        return try {
            // Room or DAO work is moved to the IO dispatcher so that callers on the main thread
            // are not blocked.
            withContext(Dispatchers.IO) {
                db.rawDataDao().delete(id)
            }
            ApiResult.Success(Unit, 0)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Error(DbFailure("deleteRawDataFor", e), null)
        }
    }


    override suspend fun verifyPod(requestVerifyPod: RequestVerifyPod) = when (networkHandler.isConnected) {
        true -> requestSuspendWithCode(
            block = { elmetroApi.verifyPod(requestVerifyPod.advertisingName) },
            mapper = { _, _ -> Unit },
            default = Unit
        )
        false -> ApiResult.Error(NetworkErrorException())
    }



    override suspend fun getRawDataFor(id: Long): ApiResult<RawData> {
        return try {
            val rawData = withContext(Dispatchers.IO) {
                db.rawDataDao().get(id)
            }
            ApiResult.Success(rawData, 0)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Error(DbFailure("getRawDataFor", e), null)
        }
    }

    override suspend fun updateWalkThrough(walkThrough: WalkThrough): ApiResult<Unit> {
        // The domain model is mapped field by field to the entity before the write.
        val entity = WalkThroughEntity(
            usernameHash = walkThrough.usernameHash,
            walkThroughSync = walkThrough.walkThroughSync,
            walkThroughColors = walkThrough.walkThroughColors,
            walkThroughSwipeNavigation = walkThrough.walkThroughSwipeNavigation,
            walkThroughFingerNavigation = walkThrough.walkThroughFingerNavigation
        )
        return try {
            withContext(Dispatchers.IO) {
                db.walkThroughDao().update(entity)
            }
            ApiResult.Success(Unit, 0)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Error(DbFailure("updateWalkThrough", e), null)
        }
    }

}
