package com.elmetro.data.repository

import com.elmetro.data.model.dto.ElmetroApiInfoDTO
import com.elmetro.data.model.dto.AlgoInfoDto
import com.elmetro.data.model.dto.social.ElmetroSocialInfoDto
import com.elmetro.data.net.ElmetroApi
import com.elmetro.data.net.ElmetroS3Api
import com.elmetro.data.net.ElmetroServerResolverApi
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.DbFailure
import com.elmetro.domain.exception.NetworkErrorException
import com.elmetro.domain.model.ElmetroApiInfo
import com.elmetro.domain.model.ElmetroLog
import com.elmetro.domain.model.AlgoInfo
import com.elmetro.domain.model.dto.RequestCreateNote
import com.elmetro.domain.model.dto.RequestDeactivateAccount
import com.elmetro.domain.model.dto.RequestEditUser
import com.elmetro.domain.model.social.ElmetroSocialInfo
import com.elmetro.domain.repository.Repository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import okhttp3.ResponseBody.Companion.toResponseBody
import org.joda.time.DateTime

/**
 * Uses field injection with an empty constructor, so the three lateinit APIs must be injected
 * before any method runs, or access throws UninitializedPropertyAccessException.
 */
@Singleton
class RepositoryImpl @Inject constructor() : Repository {

    @Inject
    lateinit var elmetroApi: ElmetroApi
    @Inject
    lateinit var elmetroS3Api: ElmetroS3Api
    @Inject
    lateinit var elmetroServerResolverApi : ElmetroServerResolverApi

    override suspend fun deleteUser(requestDeactivateAccount: RequestDeactivateAccount): ApiResult<Unit> {
        // When offline, the request is never sent and the caller gets NetworkErrorException at
        // once; every network method here follows this pattern.
        return when (networkHandler.isConnected) {
            true -> requestSuspendWithCode(
                call = { elmetroApi.deleteUser(requestDeactivateAccount) },
                mapper = { it },
                defaultValue = Unit
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun downloadPhysicianReport(from: String, to: String) = when (networkHandler.isConnected) {
        true -> requestSuspendWithCode(
                call = { elmetroApi.downloadPhysicianReport(from , to)},
                { it },
                defaultValue = "".toResponseBody(null))
        false -> ApiResult.Error(NetworkErrorException())
    }

    override suspend fun editNoteRequest(
        requestCreateNote: RequestCreateNote, id: String
    ): ApiResult<Unit> {
        return when (networkHandler.isConnected) {
            true -> requestSuspendWithCode(
                call = { elmetroApi.editNoteRequest(requestCreateNote, id) },
                mapper = { it },
                defaultValue = Unit
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun editUser(requestEditUser: RequestEditUser): ApiResult<Unit> {
        return when (networkHandler.isConnected) {
            true -> requestSuspendWithCode(
                    call = {elmetroApi.editUser(requestEditUser)},
                    { it },
                    defaultValue = Unit)
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun getElmetroApiInfo(): ApiResult<ElmetroApiInfo?> = when (networkHandler.isConnected) {
        true -> requestSuspendWithCode(
            call = { elmetroApi.getBackendInfo() },
            { it.toDomain() },
            defaultValue = ElmetroApiInfoDTO("", DateTime().millis))
        false -> ApiResult.Error(NetworkErrorException())
    }

    /**
     * Reads only from the local database on the IO dispatcher, so unlike the other methods it does
     * not check connectivity.
     */
    override suspend fun getElmetroLogs(logTypes : List<String>, timeFrom: DateTime): ApiResult<List<ElmetroLog>> {
        return try {
            val list = withContext(Dispatchers.IO) {
                // Checks for cancellation before the database query starts, so a cancelled caller
                // never runs the query.
                yield()
                appDatabase.elmetroLogDao().getAllByTypesFromDate(types = logTypes, fromDate = timeFrom)
            }
            ApiResult.Success(list, 0)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ApiResult.Error(DbFailure("getElmetroLogs", ex), null)
        }
    }

    override suspend fun getElmetroSocialInfo(): ApiResult<ElmetroSocialInfo?> = when (networkHandler.isConnected) {
        true -> requestSuspendWithCode(
            call = { elmetroApi.getElmetroSocialInfo() },
            { it.toDomain() },
            defaultValue = ElmetroSocialInfoDto(false))
        false -> ApiResult.Error(NetworkErrorException())
    }

    override suspend fun getAlgoInfo(): ApiResult<AlgoInfo?> = when (networkHandler.isConnected){
        true -> requestSuspendWithCode(
            call = { elmetroApi.getAlgoInfo() },
            { it.toDomain() },
            defaultValue = AlgoInfoDto(""))
        false -> ApiResult.Error(NetworkErrorException())
    }

}
