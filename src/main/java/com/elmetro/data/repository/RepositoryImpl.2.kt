package com.elmetro.data.repository

import com.elmetro.data.model.dto.TreatmentDto
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.exception.NetworkErrorException
import com.elmetro.domain.exception.SSLHandShakeErrorException
import com.elmetro.domain.exception.SocketErrorException
import com.elmetro.domain.exception.UnexpectedErrorException
import com.elmetro.domain.model.ErrorMessage
import com.elmetro.domain.model.SyncNotification
import com.elmetro.domain.model.Treatment
import com.elmetro.domain.model.TreatmentNotification
import com.elmetro.domain.repository.Repository

import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import javax.net.ssl.SSLHandshakeException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException
import retrofit2.Response

import unnamed.DecodingException
import unnamed.MalformedResponseException

@Singleton
class RepositoryImpl @Inject constructor(
) : Repository {

    // -------------------------------------------------------------------------
    // Helpers
    // -------------------------------------------------------------------------

    private fun mapToListOfTreatments(treatmentsDto: List<TreatmentDto>): List<Treatment> =
        treatmentsDto.map { it.toTreatment() }

    /**
     * Wraps a Retrofit call into an ApiResult. The result carries the HTTP code when there is a
     * response and null when the request never produced one.
     */
    private suspend fun <T, R> requestSuspendWithCode(
        apiCall: suspend () -> Response<T>,
        transform: (response: T, code: Int) -> R,
        defaultResultReturn: T,
    ): ApiResult<R> {
        return try {
            val response = apiCall()
            val code = response.code()
            // Only 2xx counts as success. Any other code, including 3xx, becomes an
            // HttpErrorException.
            if (code in 200..299) {
                // A 2xx with no body, such as 204, falls back to defaultResultReturn so transform
                // always gets a value.
                val body = response.body() ?: defaultResultReturn
                try {
                    ApiResult.Success(transform(body, code), code)
                } catch (e: CancellationException) {
                    throw e
                } catch (exception: Exception) {
                    // A failing transform still reports the 2xx code, so a caller can see the
                    // server answered.
                    ApiResult.Error(
                        UnexpectedErrorException("transform (HTTP $code)", exception),
                        code
                    )
                }
            } else {
                val error = response.errorBody()
                ApiResult.Error(
                    HttpErrorException(code, ErrorMessage(code.toString(), error?.string() ?: "Http error $code"), ),
                    code
                )
            }
        } catch (httpException: HttpException) {
            val code = httpException.code()
            ApiResult.Error(
                HttpErrorException(code, ErrorMessage(code.toString(), httpException.message()!!)),
                code
            )
        } catch (e: Failure) {
            // Already a domain exception, so it is passed through unchanged.
            ApiResult.Error(e, null)
        } catch (e: SSLHandshakeException) {
            ApiResult.Error(SSLHandShakeErrorException(e.message ?: "SSL Error"), null)
        } catch (e: SocketTimeoutException) {
            ApiResult.Error(SocketErrorException(e.message ?: "Timeout"), null)
        } catch (e: IOException) {
            // Parsing failures surface as IOExceptions but are not connectivity problems
            when {
                e is MalformedResponseException || e.cause is DecodingException || e.cause is MalformedResponseException ->
                    ApiResult.Error(
                        UnexpectedErrorException("requestSuspendWithCode (malformed response)", e),
                        null
                    )

                else -> ApiResult.Error(NetworkErrorException(), null)
            }
        } catch (e: CancellationException) {
            // Must stay before the Exception catch, which would otherwise swallow cancellation.
            throw e
        } catch (e: Exception) {
            ApiResult.Error(UnexpectedErrorException("requestSuspendWithCode", e), null)
        }
    }

    /**
     * Runs block on the IO dispatcher and suspends until it returns.
     */
    private suspend inline fun <T> runDb(crossinline block: suspend () -> T): T =
        withContext(Dispatchers.IO) { block() }

    private fun saveSyncReminderNotificationsData(syncRemindersNotifications: List<SyncNotification>) {
        sessionSharedPreference.saveSyncReminderNotificationsCounter(syncRemindersNotifications.size)
        sessionSharedPreference.saveSyncReminderNotifications(syncRemindersNotifications)
    }

    private fun saveTreatmentNotificationsData(treatmentsNotifications: List<TreatmentNotification>) {
        sessionSharedPreference.saveTreatmentNotificationsCounter(treatmentsNotifications.size)
        sessionSharedPreference.saveTreatmentNotifications(treatmentsNotifications)
    }
}
