package com.elmetro.data.repository

import com.elmetro.data.model.dto.G1TrialExpirationDateDto
import com.elmetro.data.model.dto.LatestInitializationDto
import com.elmetro.data.model.dto.ListOfCountriesDto
import com.elmetro.data.model.dto.MeasurementsDto
import com.elmetro.data.model.dto.alldata.bloodpressure.LatestMeasurementDto
import com.elmetro.data.net.ElmetroApi
import com.elmetro.data.net.ElmetroServerResolverApi
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.NetworkErrorException
import com.elmetro.domain.model.G1TrialExpirationDate
import com.elmetro.domain.model.GapsReason
import com.elmetro.domain.model.Initialization
import com.elmetro.domain.model.LatestInitialization
import com.elmetro.domain.model.ListOfCountries
import com.elmetro.domain.model.Measurements
import com.elmetro.domain.model.MedicationNew
import com.elmetro.domain.model.alldata.bloodpressure.BPInfoMeasurement
import com.elmetro.domain.model.healthconnect.HealthConnectMeasurement
import com.elmetro.domain.repository.Repository
import javax.inject.Inject
import javax.inject.Singleton

// Repository functions that fetch initialization, measurement, medication and
// country data from the API, each guarded by a connectivity check.
@Singleton
class RepositoryImpl @Inject constructor(
) : Repository {

    /**
     * Field injection: reading either lateinit property before the injector sets it throws
     * UninitializedPropertyAccessException, so no request method may run before injection.
     */
    @Inject
    lateinit var elmetroApi: ElmetroApi

    @Inject
    lateinit var elmetroServerResolverApi: ElmetroServerResolverApi

    override suspend fun getG1TrialExpirationDate(): ApiResult<G1TrialExpirationDate> {
        // Every method checks connectivity first. When offline it returns ApiResult.Error with
        // NetworkErrorException and never calls the API.
        return when (networkHandler.isConnected) {
            true -> requestSuspendWithCode(
                { elmetroApi.getG1TrialExpirationDate() },
                { it.toDomainModel() },
                G1TrialExpirationDateDto(null)
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun getGapsReasonsForDate(date: String): ApiResult<HashMap<String, GapsReason>> {
        return when (networkHandler.isConnected) {
            true -> requestSuspendWithCode(
                { elmetroApi.getGapsReasonsForDate(date) },
                { it.toDomainModel() },
                hashMapOf()
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun getInitializations(limit: Int): ApiResult<List<Initialization>> {
        return when (networkHandler.isConnected) {
            // limit is forwarded unchanged. Each returned item is mapped on its own, so an empty
            // response gives an empty list.
            true -> requestSuspendWithCode(
                { elmetroApi.getInitializations(limit) },
                { it.map { it.toDomainModel() } },
                emptyList()
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun getLatestInitialization(): ApiResult<LatestInitialization> {
        return when (networkHandler.isConnected) {
            true -> requestSuspendWithCode(
                { elmetroApi.getLatestInitialization() },
                { it.toDomainModel() },
                LatestInitializationDto()
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun getLatestMeasurement(): ApiResult<BPInfoMeasurement> {
        return when (networkHandler.isConnected) {
            true -> requestSuspendWithCode(
                { elmetroApi.getLatestMeasurement() },
                { it.toDomainModel() },
                LatestMeasurementDto(0L, 0, 0, 0, null)
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    /**
     * Countries come from elmetroServerResolverApi, not elmetroApi.
     */
    override suspend fun getListOfCounties(): ApiResult<ListOfCountries> {
        return when (networkHandler.isConnected) {
            true -> requestSuspendWithCode(
                { elmetroServerResolverApi.getCountries() },
                { it.toDomainModel() },
                ListOfCountriesDto()
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    /**
     * Calls the same period endpoint as getMonthlyMeasurements, and only the mapping differs.
     * userId is never sent to the API; it is used only by toListHealthModel.
     */
    override suspend fun getMeasurementsForHealthConnect(
        from: String,
        to: String,
        userId: String
    ): ApiResult<List<HealthConnectMeasurement>> {
        return when (networkHandler.isConnected) {
            true -> requestSuspendWithCode(
                { elmetroApi.getMeasurementsForPeriod(from, to) },
                { it.toListHealthModel(userId) },
                MeasurementsDto()
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun getMedications(): ApiResult<List<MedicationNew>> {
        return when (networkHandler.isConnected) {
            true -> requestSuspendWithCode(
                { elmetroApi.getMedication() },
                { it.toDomainModel() },
                mutableListOf()
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    /**
     * Both from and to are passed to the API as given, with no parsing or range check here.
     */
    override suspend fun getMonthlyMeasurements(
        from: String,
        to: String
    ): ApiResult<Measurements> {
        return when (networkHandler.isConnected) {
            true -> requestSuspendWithCode(
                { elmetroApi.getMeasurementsForPeriod(from, to) },
                { it.toDomainModel()},
                MeasurementsDto()
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }
}
