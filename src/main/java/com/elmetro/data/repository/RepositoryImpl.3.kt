package com.elmetro.data.repository

import com.elmetro.data.model.dto.MedicationNewDto
import com.elmetro.data.model.dto.OnboardingStepStateDto
import com.elmetro.data.model.dto.TreatmentEditConfirmationMessageDto
import com.elmetro.data.net.ElmetroApi
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.DbFailure
import com.elmetro.domain.exception.NetworkErrorException
import com.elmetro.domain.model.MedicationNew
import com.elmetro.domain.model.TreatmentEditConfirmationMessage
import com.elmetro.domain.model.calibrationonboarding.OnboardingStepState
import com.elmetro.domain.model.dto.MedicationTherapyRequest
import com.elmetro.domain.model.dto.RequestChangePassword
import com.elmetro.domain.repository.Repository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

@Singleton
class RepositoryImpl @Inject constructor() : Repository {
    /**
     * Field injection; reading elmetroApi before the injector sets it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var elmetroApi: ElmetroApi

    override suspend fun addNewMedication(medicationNew: MedicationNew): ApiResult<Unit> {
        // Connectivity is checked first; when offline, no request is sent and the caller gets a
        // NetworkErrorException.
        return if (networkHandler.isConnected()) {
            val medicationNewDto = MedicationNewDto.createFromMedicationNew(medicationNew)
            // The mapper ignores both the response and the code, so a successful call yields only
            // Unit.
            requestSuspendWithCode(
                { elmetroApi.addNewMedication(medicationNewDto) },
                { _, _ -> Unit },
                Unit
            )
        } else {
            ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun addNewTreatment(newTherapy: MedicationTherapyRequest): ApiResult<TreatmentEditConfirmationMessage> {
        return if (networkHandler.isConnected()) {
            requestSuspendWithCode(
                { elmetroApi.addNewTreatment(newTherapy) },
                { dto, _ -> dto.mapFromRemote() },
                TreatmentEditConfirmationMessageDto("")
            )
        } else {
            ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun changePassword(requestChangePassword: RequestChangePassword): ApiResult<Unit> {
        return if (networkHandler.isConnected()) {
            requestSuspendWithCode(
                { elmetroApi.changePassword(requestChangePassword) },
                { _, _ -> Unit },
                Unit
            )
        } else {
            ApiResult.Error(NetworkErrorException())
        }
    }

    override fun clearSurveyNotification() {
        sessionSharedPreference.clearSurveyNotification()
    }

    override suspend fun completeCalibrationStep(): ApiResult<OnboardingStepState> {
        return if (networkHandler.isConnected()) {
            requestSuspendWithCode(
                { elmetroApi.completeCalibrationStep() },
                { dto, _ -> dto.mapResponseTypeCalibrationStep() },
                OnboardingStepStateDto()
            )
        } else {
            ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun deleteElmetroLogs(timeFrom: DateTime): ApiResult<Unit> {
        return try {
            // The database deletion runs on the IO dispatcher so it does not block the calling
            // thread; the suspend call returns only after it finishes.
            withContext(Dispatchers.IO) {
                deleteElmetroLogsFromDb(timeFrom)
            }
            // A local deletion has no HTTP status, so success carries code 0 and a failure carries
            // a null code.
            ApiResult.Success(Unit, 0)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            ApiResult.Error(DbFailure("deleteElmetroLogs", e), null)
        }
    }

    override suspend fun deleteNoteRequest(id: String): ApiResult<Unit> {
        return if (networkHandler.isConnected()) {
            requestSuspendWithCode(
                { elmetroApi.deleteNoteRequest(id) },
                { _, _ -> Unit },
                Unit
            )
        } else {
            ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun deleteRawDataFor(usernameHash: String): ApiResult<Unit> {
        // Same pattern as deleteElmetroLogs: cancellation is rethrown, and any other failure
        // becomes a DbFailure with a null code.
        return try {
            withContext(Dispatchers.IO) {
                deleteRawDataFromDb(usernameHash)
            }
            ApiResult.Success(Unit, 0)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            ApiResult.Error(DbFailure("deleteRawDataFor", e), null)
        }
    }

    override suspend fun deleteSyncReminders(): ApiResult<Unit> {
        return if (networkHandler.isConnected()) {
            requestSuspendWithCode(
                { elmetroApi.deleteSyncSchedule() },
                { _, _ -> Unit },
                Unit
            )
        } else {
            ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun deleteTreatment(name: String): ApiResult<Unit> {
        return if (networkHandler.isConnected()) {
            requestSuspendWithCode(
                { elmetroApi.deleteTreatment(name) },
                { _, _ -> Unit },
                Unit
            )
        } else {
            ApiResult.Error(NetworkErrorException())
        }
    }

}
