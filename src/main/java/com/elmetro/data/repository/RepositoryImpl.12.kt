package com.elmetro.data.repository

import com.elmetro.data.model.dto.DiaryDto
import com.elmetro.data.model.dto.OnboardingStepStateDto
import com.elmetro.data.model.dto.TreatmentConsumptionDto
import com.elmetro.data.model.dto.TreatmentsDailyDto
import com.elmetro.data.net.ElmetroApi
import com.elmetro.data.net.ElmetroS3Api
import com.elmetro.data.net.ElmetroServerResolverApi
import com.elmetro.data.net.NetworkHandler
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.NetworkErrorException
import com.elmetro.domain.model.Diary
import com.elmetro.domain.model.TreatmentConsumption
import com.elmetro.domain.model.calibrationonboarding.OnboardingStepState
import com.elmetro.domain.model.dto.RequestCuffMeasurement
import com.elmetro.domain.model.dto.RequestFcmToken
import com.elmetro.domain.model.dto.RequestMotivationGoal
import com.elmetro.domain.model.social.RequestUpdateElmetroSocialInfo
import com.elmetro.domain.repository.Repository
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import java.util.ArrayList
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance per component. Every dependency is field-injected, so the class keeps no
 * state of its own beyond these references.
 */
@Singleton
class RepositoryImpl @Inject constructor() : Repository {

    /**
     * These are set by member injection after the empty constructor runs. Reading any of them
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var elmetroApi: ElmetroApi

    @Inject
    lateinit var elmetroS3Api: ElmetroS3Api

    @Inject
    lateinit var elmetroServerResolverApi: ElmetroServerResolverApi

    @Inject
    lateinit var networkHandler: NetworkHandler

    @Inject
    lateinit var sessionSharedPreference: SessionSharedPreference

    override suspend fun sendMotivationGoalRequest(requestMotivationGoal: RequestMotivationGoal): ApiResult<Unit> {
        // When offline, the API is never called and the caller gets a NetworkErrorException at
        // once. A passing check does not mean the request will succeed, since the connection can
        // drop before the call.
        return if (networkHandler.isConnected()) {
            // The response needs no mapping, so the identity lambda passes it through. Unit is the
            // third argument.
            requestSuspendWithCode({ elmetroApi.sendMotivationGoal(requestMotivationGoal) }, { it }, Unit)
        } else {
            ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun sendOnDemandCuffMeasurements(requestCuffMeasurement: RequestCuffMeasurement): ApiResult<Unit> {
        return if (networkHandler.isConnected()) {
            requestSuspendWithCode({ elmetroApi.sendOnDemandCuffMeasurements(requestCuffMeasurement) }, { it }, Unit)
        } else {
            ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun sendTreatmentConsumption(treatmentConsumption: TreatmentConsumption): ApiResult<Diary> {
        return if (networkHandler.isConnected()) {
            // The domain consumption is rebuilt as its DTO from date and medication only. The
            // third argument is a DiaryDto holding an empty treatments list rather than null.
            requestSuspendWithCode({
                elmetroApi.sendTreatmentConsumption(
                    TreatmentConsumptionDto(
                        treatmentConsumption.date,
                        treatmentConsumption.medication
                    )
                )
            }, { it.toDomain() }, DiaryDto(TreatmentsDailyDto(ArrayList())))
        } else {
            ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun setFcmMessagingToken(requestFcmToken: RequestFcmToken): ApiResult<Unit> {
        if (networkHandler.isConnected()) {
            return requestSuspendWithCode({ elmetroApi.setFcmMessagingToken(requestFcmToken) }, { it }, Unit)
        } else {
            return ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun skipOnboarding(): ApiResult<OnboardingStepState> {
        if (networkHandler.isConnected()) {
            // Unlike the Unit calls, this response is mapped to the domain type, with an empty
            // OnboardingStepStateDto as the third argument.
            return requestSuspendWithCode({ elmetroApi.skipOnboarding() }, { it.toDomain() }, OnboardingStepStateDto())
        } else {
            return ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun unpairCuff(): ApiResult<Unit> {
        return if (networkHandler.isConnected()) {
            requestSuspendWithCode({ elmetroApi.unpairCuff() }, { it }, Unit)
        } else {
            ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun unpairPod(): ApiResult<Unit> {
        return if (networkHandler.isConnected()) {
            requestSuspendWithCode({ elmetroApi.unpairPod() }, { it }, Unit)
        } else {
            ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun updateElmetroSocialInfo(info: RequestUpdateElmetroSocialInfo): ApiResult<Unit> {
        return if (networkHandler.isConnected()) {
            requestSuspendWithCode({ elmetroApi.updateElmetroSocialInfo(info) }, { it }, Unit)
        } else {
            ApiResult.Error(NetworkErrorException())
        }
    }
}
