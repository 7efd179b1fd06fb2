package com.elmetro.data.repository

import android.content.Context
import com.elmetro.data.model.dto.ApiPageDto
import com.elmetro.data.model.dto.DayNightMeasurementsAverageDto
import com.elmetro.data.model.dto.DiaryDto
import com.elmetro.data.model.dto.FirstMeasurementDto
import com.elmetro.data.model.dto.MeasurementsDto
import com.elmetro.data.model.dto.OnboardingStepStateDto
import com.elmetro.data.model.dto.TTRDto
import com.elmetro.data.model.dto.TreatmentsDailyDto
import com.elmetro.data.model.dto.alldata.bloodpressure.BPAllDataDto
import com.elmetro.data.model.dto.rateapp.AppRatingInfoDto
import com.elmetro.data.net.ElmetroApi
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.NetworkErrorException
import com.elmetro.domain.model.DayNightMeasurementsAverage
import com.elmetro.domain.model.Diary
import com.elmetro.domain.model.FirstMeasurement
import com.elmetro.domain.model.Measurements
import com.elmetro.domain.model.TTR
import com.elmetro.domain.model.Treatment
import com.elmetro.domain.model.alldata.bloodpressure.BPAllData
import com.elmetro.domain.model.calibrationonboarding.OnboardingStepState
import com.elmetro.domain.model.rateapp.AppRatingInfo
import com.elmetro.domain.repository.Repository
import javax.inject.Inject
import javax.inject.Singleton

// Implements the repository's remote calls. Each getter checks the network state and
// either sends the request through requestSuspendWithCode or returns a network error.
@Singleton
class RepositoryImpl(
    val context: Context,
) : Repository {

    /**
     * Field injection: elmetroApi must be set before any getter runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var elmetroApi: ElmetroApi

    // api

    override suspend fun getAllBP(
        from: String?,
        to: String?,
        page: Int,
        size: Int,
        measurementType: String?
    ): ApiResult<BPAllData> =
        when (networkHandler.isConnected) {
            // isConnected is read once, before the request is made. A connection lost after this
            // check is not caught by this branch.
            true -> {
                // from, to, page, size and measurementType are passed to the API unchanged.
                // Nothing here checks their ranges or nulls.
                requestSuspendWithCode(
                    { elmetroApi.getBPMeasurements(from, to, page, size, measurementType) },
                    { it.toBPAllData() },
                    BPAllDataDto(
                        emptyList(),
                        ApiPageDto()
                    )
                )
            }
            // When offline, the API is never called and the caller gets an Error result instead of
            // a thrown exception. Every getter below follows this pattern.
            false -> ApiResult.Error(NetworkErrorException())
        }

    /**
     * The last argument is an empty list, unlike the other getters, which pass an empty DTO
     * object.
     */
    override suspend fun getAllTreatments(): ApiResult<List<Treatment>> =
        when (networkHandler.isConnected) {
            true -> {
                requestSuspendWithCode(
                    { elmetroApi.getAllTreatments() },
                    { it.toTreatment() },
                    arrayListOf()
                )
            }
            false -> ApiResult.Error(NetworkErrorException())
        }

    override suspend fun getAppRatingInfo(): ApiResult<AppRatingInfo> =
        when (networkHandler.isConnected) {
            true -> {
                requestSuspendWithCode(
                    { elmetroApi.getRatingInfo() },
                    { it.toAppRatingInfo() },
                    AppRatingInfoDto()
                )
            }
            false -> ApiResult.Error(NetworkErrorException())
        }

    override suspend fun getCalibrationStep(): ApiResult<OnboardingStepState> =
        when (networkHandler.isConnected) {
            true -> {
                requestSuspendWithCode(
                    { elmetroApi.getCalibrationStep() },
                    { it.toOnboardingStepState() },
                    OnboardingStepStateDto()
                )
            }
            false -> ApiResult.Error(NetworkErrorException())
        }

    /**
     * The date string is forwarded as given. Its format is not checked here.
     */
    override suspend fun getDailyDiary(date: String): ApiResult<Diary> =
        when (networkHandler.isConnected) {
            true -> {
                // This placeholder is built with an explicit empty treatments list rather than a
                // no-argument DiaryDto constructor.
                requestSuspendWithCode(
                    { elmetroApi.getDailyDiary(date) },
                    { it.toDiary() },
                    DiaryDto(TreatmentsDailyDto(arrayListOf()))
                )
            }
            false -> ApiResult.Error(NetworkErrorException())
        }

    override suspend fun getDailyMeasurements(date: String): ApiResult<Measurements> =
        when (networkHandler.isConnected) {
            true -> {
                requestSuspendWithCode(
                    { elmetroApi.getDailyMeasurements(date) },
                    { it.toMeasurements() },
                    MeasurementsDto()
                )
            }
            false -> ApiResult.Error(NetworkErrorException())
        }

    override suspend fun getDailyTTR(date: String): ApiResult<TTR> =
        when (networkHandler.isConnected) {
            true -> {
                requestSuspendWithCode(
                    { elmetroApi.getDailyTTR(date) },
                    { it.toTTR() },
                    TTRDto()
                )
            }
            false -> ApiResult.Error(NetworkErrorException())
        }

    override suspend fun getDayNightAvgMeasurements(date: String): ApiResult<DayNightMeasurementsAverage> =
        when (networkHandler.isConnected) {
            true -> {
                requestSuspendWithCode(
                    { elmetroApi.getDayNightAvgMeasurements(date) },
                    { it.toDayNightMeasurementsAverage() },
                    DayNightMeasurementsAverageDto()
                )
            }
            false -> ApiResult.Error(NetworkErrorException())
        }

    override suspend fun getFirstMeasurement(): ApiResult<FirstMeasurement> =
        when (networkHandler.isConnected) {
            true -> {
                requestSuspendWithCode(
                    { elmetroApi.getFirstMeasurement() },
                    { it.toFirstMeasurement() },
                    FirstMeasurementDto()
                )
            }
            false -> ApiResult.Error(NetworkErrorException())
        }

}
