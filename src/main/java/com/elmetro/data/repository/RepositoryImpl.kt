/*
 * Implements the domain Repository on top of three API interfaces, a local database and session
 * preferences, and returns outcomes as ApiResult values rather than letting exceptions escape.
 * Each network method first asks networkHandler whether a connection exists. When offline it
 * returns a NetworkErrorException result without calling any API; otherwise it hands a request
 * lambda, a mapper and a fallback body to requestSuspendWithCode, which sorts status codes and
 * exceptions into Success or Error. Database methods switch to Dispatchers.IO, report Success with
 * code 0 and wrap failures in DbFailure with a null code. Coroutine cancellation is rethrown in
 * every such path instead of becoming a result.
 */
package com.elmetro.data.repository

import android.content.Context

import com.elmetro.data.db.ElmetroDatabase
import com.elmetro.data.model.dto.ElmetroApiInfoDTO
import com.elmetro.data.model.dto.AlgoInfoDto
import com.elmetro.data.model.dto.CuffMeasurementsOnDemandDto
import com.elmetro.data.model.dto.DayNightMeasurementsAverageDto
import com.elmetro.data.model.dto.DiaryDto
import com.elmetro.data.model.dto.FirstMeasurementDto
import com.elmetro.data.model.dto.G1TrialExpirationDateDto
import com.elmetro.data.model.dto.InitializationDto
import com.elmetro.data.model.dto.InitializationPassedDto
import com.elmetro.data.model.dto.LatestInitializationDto
import com.elmetro.data.model.dto.ListOfCountriesDto
import com.elmetro.data.model.dto.MeasurementsDto
import com.elmetro.data.model.dto.MedicationNewDto
import com.elmetro.data.model.dto.NotesDto
import com.elmetro.data.model.dto.OnboardingStepStateDto
import com.elmetro.data.model.dto.PairedPodAndCuffDto
import com.elmetro.data.model.dto.ResponseLoginDto
import com.elmetro.data.model.dto.SleepDetailsDto
import com.elmetro.data.model.dto.SleepSummaryDto
import com.elmetro.data.model.dto.StepsDetailsDto
import com.elmetro.data.model.dto.SyncReminderWeekScheduleDto
import com.elmetro.data.model.dto.TTRDetailsDto
import com.elmetro.data.model.dto.TTRDto
import com.elmetro.data.model.dto.TreatmentDto
import com.elmetro.data.model.dto.TreatmentEditConfirmationMessageDto
import com.elmetro.data.model.dto.TreatmentsNotificationsDto
import com.elmetro.data.model.dto.UserDto
import com.elmetro.data.model.dto.aktiiamedia.ElmetroMediaItemDto
import com.elmetro.data.model.dto.aktiiamedia.ElmetroMediaItemsDto
import com.elmetro.data.model.dto.alldata.bloodpressure.BPAllDataDto
import com.elmetro.data.model.dto.alldata.bloodpressure.LatestMeasurementDto
import com.elmetro.data.model.dto.rateapp.AppRatingInfoDto
import com.elmetro.data.model.dto.social.ElmetroSocialInfoDto
import com.elmetro.data.model.dto.weeklyinsight.AKTWeeklyInsightDto
import com.elmetro.data.net.ElmetroApi
import com.elmetro.data.net.ElmetroS3Api
import com.elmetro.data.net.ElmetroServerResolverApi
import com.elmetro.data.net.NetworkHandler
import com.elmetro.domain.exception.NetworkErrorException
import com.elmetro.domain.model.ElmetroApiInfo
import com.elmetro.domain.model.AlgoInfo
import com.elmetro.domain.model.CuffMeasurementsOnDemand
import com.elmetro.domain.model.DayNightMeasurementsAverage
import com.elmetro.domain.model.Diary
import com.elmetro.domain.model.FirstMeasurement
import com.elmetro.domain.model.G1TrialExpirationDate
import com.elmetro.domain.model.Initialization
import com.elmetro.domain.model.InitializationPassed
import com.elmetro.domain.model.LatestInitialization
import com.elmetro.domain.model.ListOfCountries
import com.elmetro.domain.model.Measurements
import com.elmetro.domain.model.MedicationNew
import com.elmetro.domain.model.Notes
import com.elmetro.domain.model.PairedPodAndCuff
import com.elmetro.domain.model.SleepDetails
import com.elmetro.domain.model.SleepSummary
import com.elmetro.domain.model.StepsDetails
import com.elmetro.domain.model.TTR
import com.elmetro.domain.model.Treatment
import com.elmetro.domain.model.TreatmentEditConfirmationMessage
import com.elmetro.domain.model.TreatmentsNotifications
import com.elmetro.domain.model.User
import com.elmetro.domain.model.aktiiamedia.ElmetroMediaItem
import com.elmetro.domain.model.aktiiamedia.ElmetroMediaItems
import com.elmetro.domain.model.alldata.bloodpressure.BPAllData
import com.elmetro.domain.model.alldata.bloodpressure.BPInfoMeasurement
import com.elmetro.domain.model.calibrationonboarding.OnboardingStepState
import com.elmetro.domain.model.dto.ResponseLogin
import com.elmetro.domain.model.rateapp.AppRatingInfo
import com.elmetro.domain.model.social.ElmetroSocialInfo
import com.elmetro.domain.model.weeklyinsight.AKTWeeklyInsightData
import com.elmetro.domain.repository.Repository
import com.elmetro.domain.sharedPreference.SessionSharedPreference

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.Unit
import okhttp3.ResponseBody
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.exception.SSLHandShakeErrorException
import com.elmetro.domain.exception.SocketErrorException
import com.elmetro.domain.exception.UnexpectedErrorException
import com.elmetro.domain.model.ErrorMessage
import com.elmetro.domain.model.SyncNotification
import com.elmetro.domain.model.TreatmentNotification
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.elmetro.domain.exception.DbFailure
import com.elmetro.domain.model.dto.MedicationTherapyRequest
import com.elmetro.domain.model.dto.RequestChangePassword
import org.joda.time.DateTime
import com.elmetro.domain.model.ElmetroLog
import com.elmetro.domain.model.dto.RequestCreateNote
import com.elmetro.domain.model.dto.RequestDeactivateAccount
import com.elmetro.domain.model.dto.RequestEditUser
import kotlinx.coroutines.yield
import okhttp3.ResponseBody.Companion.toResponseBody
import com.elmetro.data.model.dto.ApiPageDto
import com.elmetro.data.model.dto.TreatmentsDailyDto
import com.elmetro.domain.model.GapsReason
import com.elmetro.domain.model.healthconnect.HealthConnectMeasurement
import android.text.TextUtils
import com.elmetro.domain.enums.AKTSleepConfirmationStep
import com.elmetro.domain.model.PollSleep
import com.elmetro.domain.model.RawData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.ArrayList
import com.elmetro.data.model.dto.aktiiamedia.TextResourcesDto
import com.elmetro.domain.model.AKTSyncReminderSchedule
import com.elmetro.domain.model.dto.RequestSyncUploadUrl
import com.elmetro.data.db.entity.RawDataEntity
import com.elmetro.data.db.entity.WalkThroughEntity
import com.elmetro.domain.model.WalkThrough
import com.elmetro.domain.model.dto.RequestInitialization
import com.elmetro.data.model.dto.SleepingTimesDTO
import com.elmetro.domain.model.SleepingTimes
import com.elmetro.domain.model.dto.RequestPair
import com.elmetro.domain.model.dto.RequestRefreshToken
import com.elmetro.domain.model.dto.RequestRegistration
import com.elmetro.domain.model.dto.sso.RequestSSOLogin
import com.elmetro.domain.model.dto.sso.RequestSSORegistration
import com.elmetro.data.db.entity.ElmetroLogEntity
import com.elmetro.data.db.entity.PollSleepEntity
import com.elmetro.domain.model.dto.RequestResendVerificationEmail
import com.elmetro.domain.model.dto.RequestResetPassword
import com.elmetro.domain.model.rateapp.RequestAppFeedback
import com.elmetro.data.model.dto.TreatmentConsumptionDto
import com.elmetro.domain.model.TreatmentConsumption
import com.elmetro.domain.model.dto.RequestCuffMeasurement
import com.elmetro.domain.model.dto.RequestFcmToken
import com.elmetro.domain.model.dto.RequestMotivationGoal
import com.elmetro.domain.model.social.RequestUpdateElmetroSocialInfo
import com.elmetro.domain.model.dto.RequestVerifyPod
import com.elmetro.domain.model.rateapp.RequestUpdateRatingAppStatus
import okhttp3.RequestBody

// Repository that gives the app its data access. It holds the injected network and preference fields,
// the database handle, and the helpers that map network responses to domain models.
@Singleton
class RepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : Repository {

    /**
     * These fields are set by field injection after the constructor has run. Reading any of them
     * in an initializer, such as the one for elmetroDatabase, would throw
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var elmetroServerResolverApi: ElmetroServerResolverApi

    /**
     * Main backend API, used by most network methods. Login, registration, SSO, password reset,
     * verification e-mail and the country list go through elmetroServerResolverApi instead, while
     * token refresh stays on this one.
     */
    @Inject
    lateinit var elmetroApi: ElmetroApi

    /**
     * Used only for the tips and tricks content and for uploadRawData, which sends raw data to a
     * caller-given URL.
     */
    @Inject
    lateinit var elmetroS3Api: ElmetroS3Api

    /**
     * Queried at the top of each network method. When it reports no connection the method returns
     * ApiResult.Error(NetworkErrorException()) straight away, so no request is attempted and
     * requestSuspendWithCode is never entered.
     */
    @Inject
    lateinit var networkHandler: NetworkHandler

    /**
     * Holds the state that lives outside the network and database. This covers the sync reminder
     * and treatment notification lists with their counters, the survey notification data, and the
     * onboarding step written by the calibration mappers.
     */
    @Inject
    lateinit var sessionSharedPreference: SessionSharedPreference

    /**
     * Obtained from the application context while the instance is constructed, so it can be used
     * as soon as the object exists. Every DAO call in this class reaches it on Dispatchers.IO,
     * either directly through withContext or through runDb.
     */
    internal val elmetroDatabase = ElmetroDatabase.getDatabase(context)

    /**
     * Mappers handed to requestSuspendWithCode have the shape (body, statusCode) -> result and run
     * only on a 2xx response. Functions in a companion have no repository receiver, so the ones
     * that must write preferences or use instance helpers take the repository as impl. Most of
     * them ignore statusCode and only convert the DTO.
     */
    companion object {
        // Saves the converted step to session preferences before returning it, so the stored
        // onboarding state follows every successful fetch. requestSuspendWithCode substitutes
        // OnboardingStepStateDto() when the body is missing. An empty 2xx response therefore still
        // overwrites the stored step with whatever that default converts to.
        private fun getCalibrationStep(
            impl: RepositoryImpl,
            dto: OnboardingStepStateDto,
            statusCode: Int
        ): OnboardingStepState {
            val calibrationStep = dto.toCalibrationStepState()
            impl.sessionSharedPreference.saveOnboardingStepState(calibrationStep)
            return calibrationStep
        }

        // Same conversion and save as getCalibrationStep. It is the mapper for the completion
        // call, so after a successful completion the preference holds the step the server sends
        // back. An HTTP error never reaches this function, so the stored step is then left as it
        // was.
        private fun completeCalibrationStep(
            impl: RepositoryImpl,
            dto: OnboardingStepStateDto,
            statusCode: Int
        ): OnboardingStepState {
            val calibrationStep = dto.toCalibrationStepState()
            impl.sessionSharedPreference.saveOnboardingStepState(calibrationStep)
            return calibrationStep
        }

        // Accepts only 200 and 204 and throws for any other code. requestSuspendWithCode lets this
        // run for the whole 200..299 range, so a 201, for example, throws here and ends as an
        // Error result rather than a Success. The status code itself is handed on to the DTO
        // conversion.
        private fun getG1TrialExpirationDate(dto: G1TrialExpirationDateDto, statusCode: Int): G1TrialExpirationDate {
            return if (statusCode == 200 || statusCode == 204) {
                dto.toG1TrialExpirationDate(statusCode)
            } else {
                throw NetworkErrorException()
            }
        }

        private fun getTipsAndTricksRequest(
            dto: ElmetroMediaItemsDto,
            statusCode: Int
        ): ElmetroMediaItems {
            return dto.toElmetroMediaItems()
        }

        private fun getTipAndTrickRequest(
            dto: ElmetroMediaItemDto,
            statusCode: Int
        ): ElmetroMediaItem {
            return dto.toElmetroMediaItem()
        }


        private fun getListOfCounties(
            dto: ListOfCountriesDto,
            statusCode: Int
        ): ListOfCountries {
            return dto.toListOfCounties()
        }

        // Mapper for the SSO login. registerSSO and refreshToken call the same toLoginResponse
        // inline, so every authentication path yields the same ResponseLogin shape.
        private fun loginSSO(
            dto: ResponseLoginDto,
            statusCode: Int
        ): ResponseLogin {
            return dto.toLoginResponse()
        }

        // Mapper for the password login through the resolver API. The conversion matches
        // loginSSO's, so callers can handle both results with the same code.
        private fun login(
            dto: ResponseLoginDto,
            statusCode: Int
        ): ResponseLogin {
            return dto.toLoginResponse()
        }

        // Converts the quality-check answer. The initialization mapper further down converts the
        // same DTO type in the same way.
        private fun initializationCheckQi(dto: InitializationPassedDto, statusCode: Int): InitializationPassed {
            return dto.toInitializationPassed()
        }

        // Converts each item in order, so the result keeps the server's order. A body-less 2xx
        // arrives here as the emptyList() default and yields an empty list.
        private fun getInitializations(list: List<InitializationDto>, statusCode: Int): List<Initialization> {
            return list.map { it.toInitialization() }
        }

        // Converts a notes page. When the body is missing, the NotesDto(emptyList(), ApiPageDto())
        // default from getNotes is converted instead, giving an empty page.
        private fun getNotes(
            dto: NotesDto,
            statusCode: Int
        ): Notes {
            return dto.toNotes()
        }

        // Mapper for getSleepForDate. A missing body is replaced by SleepDetailsDto() before it
        // reaches this conversion.
        private fun getSleepForDate(
            dto: SleepDetailsDto,
            statusCode: Int
        ): SleepDetails {
            return dto.toSleepDetails()
        }

        private fun getSleepSummaryForDate(
            dto: SleepSummaryDto,
            statusCode: Int
        ): SleepSummary {
            return dto.toSleepSummary()

        }

        private fun getDayNightAvgMeasurements(
            dto: DayNightMeasurementsAverageDto,
            statusCode: Int
        ): DayNightMeasurementsAverage {
            return dto.toDayNightMeasurementsAverage()
        }

        private fun getDailyTTR(
            dto: TTRDto,
            statusCode: Int
        ): TTR {
            return dto.toTTR()
        }

        // Mapper for the monthly TTR call. It converts the DTO exactly as the daily TTR path does
        // with toTTR.
        private fun getMonthlyTTR(
            dto: TTRDto,
            statusCode: Int
        ): TTR {
            return dto.toTTR()
        }

        private fun getTTRDetailsMeasurements(
            dto: TTRDetailsDto,
            statusCode: Int
        ): Measurements {
            return dto.toMeasurements()
        }

        private fun getDailyMeasurements(
            dto: MeasurementsDto,
            statusCode: Int
        ): Measurements {
            return dto.toMeasurements()
        }

        // Mapper for the measurements of a period. getMeasurementsForHealthConnect reads the same
        // endpoint but uses a different conversion.
        private fun getMonthlyMeasurements(
            dto: MeasurementsDto,
            statusCode: Int
        ): Measurements {
            return dto.toMeasurements()
        }

        private fun getAllBP(
            dto: BPAllDataDto,
            statusCode: Int
        ): BPAllData {
            return dto.toBPAllData()
        }

        // A measurement without a timestamp means there is no latest measurement yet.
        private fun getLatestMeasurement(
            dto: LatestMeasurementDto,
            statusCode: Int
        ): BPInfoMeasurement? {
            return if (dto.dateTime == 0L)
                null
            else
                dto.toBPInfoMeasurement()
        }

        // userId is passed on to every converted measurement.
        private fun getMeasurementsForHealthConnect(
            userId: String,
            dto: MeasurementsDto,
            statusCode: Int
        ) = dto.toHealthConnectMeasurements(userId)

        // Converts the backend information. The default DTO it may receive carries the time of the
        // call, because getElmetroApiInfo builds that default with DateTime().millis.
        private fun getElmetroApiInfo(
            dto: ElmetroApiInfoDTO,
            statusCode: Int
        ): ElmetroApiInfo {
            return dto.toElmetroApiInfo()
        }

        private fun getSyncUploadUrl(
            url: String,
            statusCode: Int
        ): String {
            return url
        }

        // Mapper for getUser. An empty body reaches it as UserDto().
        private fun getUser(
            dto: UserDto,
            statusCode: Int
        ): User {
            return dto.toUser()
        }

        private fun getTreatmentsNotifications(
            dto: TreatmentsNotificationsDto,
            statusCode: Int
        ): TreatmentsNotifications {
            return dto.toTreatmentsNotifications()
        }

        // Mapper for getAlgoInfo. A missing body arrives as AlgoInfoDto("").
        private fun getAlgoInfo(
            dto: AlgoInfoDto,
            statusCode: Int
        ): AlgoInfo {
            return dto.toAlgoInfo()
        }

        // Mapper for getAppRatingInfo. A missing body arrives as AppRatingInfoDto().
        private fun getAppRatingInfo(
            dto: AppRatingInfoDto,
            statusCode: Int
        ): AppRatingInfo {
            return dto.toAppRating()
        }

        private fun isMotivationGoalSent(relevantSend: Boolean, statusCode: Int): Boolean {
            // The result depends on the body and the status code. Only a true body with 200 gives
            // true, so a false body, 201 or 204 report false.
            return relevantSend && statusCode == 200
        }

        // Mapper for getElmetroSocialInfo. A missing body arrives as ElmetroSocialInfoDto(false).
        private fun getElmetroSocialInfo(
            dto: ElmetroSocialInfoDto,
            statusCode: Int
        ): ElmetroSocialInfo {
            return dto.toElmetroSocial()
        }

        private fun addNewMedication(response: Unit, statusCode: Int) {
        }

        private fun getGapsReasonsForDate(
            gapsReasons: HashMap<*, *>,
            statusCode: Int
        ): HashMap<*, *> {
            return gapsReasons
        }

        // Returns the server's confirmation message for a new treatment. When the body is missing,
        // the TreatmentEditConfirmationMessageDto("") default is converted instead, so the success
        // still carries a message object.
        private fun addNewTreatment(
            treatmentConfirmationMsgDto: TreatmentEditConfirmationMessageDto,
            statusCode: Int
        ): TreatmentEditConfirmationMessage {
            return treatmentConfirmationMsgDto.toTreatmentEditConfirmationMessage()
        }

        private fun deleteTreatment(response: Unit, statusCode: Int) {
        }

        private fun editUser(
            response: Unit, statusCode: Int
        ) {

        }

        // Reaches the private instance helper mapToListOfTreatments through impl, because a
        // companion function has no repository receiver of its own. Callers pass this for impl.
        private fun getAllTreatments(
            impl: RepositoryImpl,
            list: List<TreatmentDto>,
            statusCode: Int
        ): List<Treatment> {
            return impl.mapToListOfTreatments(list)
        }

        // Reaches mapToListOfMedication through impl for the same reason as getAllTreatments. An
        // empty body arrives as the mutableListOf() default and yields an empty list.
        private fun getMedications(
            impl: RepositoryImpl,
            list: List<MedicationNewDto>,
            statusCode: Int
        ): List<MedicationNew> {
            return impl.mapToListOfMedication(list)
        }

        private fun deleteUser(
            response: Unit,
            statusCode: Int
        ) {

        }

        private fun changePassword(response: Unit, statusCode: Int) {
        }

        private fun logout(response: Unit, statusCode: Int) {
        }

        // Mapper for getLatestInitialization. A missing body arrives as LatestInitializationDto().
        private fun getLatestInitialization(
            dto: LatestInitializationDto,
            statusCode: Int
        ): LatestInitialization {
            return dto.toLatestInitialization()
        }

        private fun getStepsForDate(
            dto: StepsDetailsDto,
            statusCode: Int
        ): StepsDetails {
            return dto.toStepsDetails()
        }

        // Mapper for getPairedPodAndCuff. A missing body arrives as PairedPodAndCuffDto().
        private fun getPairedPodAndCuff(dto: PairedPodAndCuffDto, statusCode: Int): PairedPodAndCuff {
            return dto.toPairedPodAndCuff()
        }

        private fun editNoteRequest(response: Unit, statusCode: Int) {
        }

        private fun deleteNoteRequest(response: Unit, statusCode: Int) {
        }

        private fun getSyncRemindersScheduler(
            responseDto: SyncReminderWeekScheduleDto,
            statusCode: Int
        ) = responseDto.mapToAKTSchedulerWeek()

        private fun getSyncRemindersNotifications(
            responseDto: SyncReminderWeekScheduleDto,
            statusCode: Int
        ) = responseDto.mapToSyncNotifications()

        private fun deleteSyncReminders(response: Unit, statusCode: Int) {
        }

        private fun downloadPhysicianReport(
            body: ResponseBody,
            statusCode: Int
        ): ResponseBody {
            return body
        }

        private fun getDailyDiary(
            dto: DiaryDto,
            statusCode: Int
        ): Diary {
            return dto.toDiary()
        }

        private fun getFirstMeasurement(
            dto: FirstMeasurementDto,
            statusCode: Int
        ): FirstMeasurement {
            return dto.toFirstMeasurement()
        }

        private fun getWeeklyInsight(
            dto: AKTWeeklyInsightDto,
            statusCode: Int
        ): AKTWeeklyInsightData {
            return dto.toDomain()
        }

        // Mapper for getOnDemandCuffMeasurements. A missing body arrives as a DTO holding an empty
        // list.
        private fun getOnDemandCuffMeasurements(
            dto: CuffMeasurementsOnDemandDto,
            statusCode: Int
        ): CuffMeasurementsOnDemand {
            return dto.toCuffMeasurements()
        }

        // Mapper for initialization. It converts exactly like initializationCheckQi; the two
        // requests differ only in the fields they send.
        private fun initialization(
            dto: InitializationPassedDto,
            statusCode: Int
        ) = dto.toInitializationPassed()
    }

    /**
     * Builds a new list with one MedicationNew per DTO, in input order, copying only name and
     * activeIngredient. An empty input yields an empty list. The result is a fresh MutableList, so
     * changing it does not affect the DTO list.
     */
    private fun mapToListOfMedication(medications: List<MedicationNewDto>): MutableList<MedicationNew> {
        val medicationList = mutableListOf<MedicationNew>()

        for (medication in medications) {
            medicationList.add(
                MedicationNew(
                    name = medication.name,
                    activeIngredient = medication.activeIngredient
                )
            )
        }

        return medicationList
    }

    // -------------------------------------------------------------------------
    // Helpers
    // -------------------------------------------------------------------------

    private fun mapToListOfTreatments(treatmentsDto: List<TreatmentDto>): List<Treatment> =
        treatmentsDto.map { it.toTreatment() }

    /**
     * Runs one API call and folds its outcome into an ApiResult. A 2xx response is mapped with its
     * real status code and returned as Success with that code. For example, a 204 with no body
     * maps default instead, giving Success(mapper(default, 204), 204). A non-2xx response becomes
     * an HttpErrorException. Thrown exceptions become Errors with a null code, except
     * cancellation, which is rethrown. The default parameter is what stops a body-less success
     * from reaching the mapper as null.
     */
    private suspend fun <T, R> requestSuspendWithCode(
        call: suspend () -> Response<T>,
        mapper: (response: T, code: Int) -> R,
        default: T,
    ): ApiResult<R> {
        return try {
            // call() can throw instead of returning a Response, for example on a lost connection
            // or an unreadable body. Those throws are handled by the outer catch clauses below.
            val response = call()
            val code = response.code()
            // Only 200..299 count as success. Any other code that arrives as a Response, 3xx
            // included, takes the error branch with that code.
            if (code in 200..299) {
                val body = response.body() ?: default
                // Mapping has its own try so that a conversion failure keeps the HTTP code. It is
                // reported as UnexpectedErrorException("transform (HTTP 200)") with code 200,
                // rather than going to the code-less outer handler.
                try {
                    ApiResult.Success(mapper(body, code), code)
                } catch (e: CancellationException) {
                    // Rethrown so that a cancellation raised inside the mapper stops the coroutine
                    // instead of being reported as a conversion failure.
                    throw e
                } catch (exception: Exception) {
                    ApiResult.Error(
                        UnexpectedErrorException("transform (HTTP $code)", exception),
                        code
                    )
                }
            } else {
                // error?.string() reads the entire error body, and an OkHttp ResponseBody can be
                // read only once. When no error body exists, the message falls back to "Http error
                // <code>", for example "Http error 404".
                val error = response.errorBody()
                ApiResult.Error(
                    HttpErrorException(code, ErrorMessage(code.toString(), error?.string() ?: "Http error $code"), ),
                    code
                )
            }
        } catch (httpException: HttpException) {
            // A thrown HttpException also carries a status code, so it is reported like a non-2xx
            // Response. The message comes from the exception rather than from an error body.
            val code = httpException.code()
            ApiResult.Error(
                HttpErrorException(code, ErrorMessage(code.toString(), httpException.message()!!)),
                code
            )
        } catch (e: Failure) {
            // A Failure is already a domain error, so it is passed through unchanged, with no
            // code.
            ApiResult.Error(e, null)
        } catch (e: SSLHandshakeException) {
            // SSLHandshakeException and SocketTimeoutException are both IOException subclasses.
            // These clauses must stay above the IOException clause, or those errors would be
            // reported as a plain NetworkErrorException.
            ApiResult.Error(SSLHandShakeErrorException(e.message ?: "SSL Error"), null)
        } catch (e: SocketTimeoutException) {
            ApiResult.Error(SocketErrorException(e.message ?: "Timeout"), null)
        } catch (e: IOException) {
            // Parsing failures surface as IOExceptions but are not connectivity problems
            when {
                // Checks both the exception and its cause, since a parser error can arrive wrapped
                // inside another IOException. Any other IOException is reported as
                // NetworkErrorException.
                e is MalformedJsonException || e.cause is JsonParseException || e.cause is MalformedJsonException ->
                    ApiResult.Error(
                        UnexpectedErrorException("requestSuspendWithCode (malformed response)", e),
                        null
                    )

                else -> ApiResult.Error(NetworkErrorException(), null)
            }
        } catch (e: CancellationException) {
            // On the JVM, Kotlin's coroutine CancellationException is this java.util.concurrent
            // type, so rethrowing it keeps structured cancellation working. This clause must stay
            // above the Exception clause that follows.
            throw e
        } catch (e: Exception) {
            // Anything left, including a RuntimeException thrown by the call lambda, becomes
            // UnexpectedErrorException tagged with the function name.
            ApiResult.Error(UnexpectedErrorException("requestSuspendWithCode", e), null)
        }
    }

    // For mappers that read only the body.
    private suspend fun <T, R> requestSuspendWithCode(
        call: suspend () -> Response<T>,
        mapper: (response: T) -> R,
        default: T,
    ): ApiResult<R> = requestSuspendWithCode(call, { response: T, _: Int -> mapper(response) }, default)

    /**
     * Inline with a crossinline block, so the block body is inlined into the withContext lambda.
     * It only moves the block onto Dispatchers.IO and leaves error handling to the caller; saveLog
     * and savePollSleep wrap it in their own try.
     */
    private suspend inline fun <T> runDb(crossinline block: suspend () -> T): T =
        withContext(Dispatchers.IO) { block() }

    /**
     * Writes the counter before the list, and the counter is always the list size. Three
     * notifications store 3, and getSyncReminderNotificationsCounter then reads that number back
     * without decoding the stored list.
     */
    private fun saveSyncReminderNotificationsData(syncRemindersNotifications: List<SyncNotification>) {
        sessionSharedPreference.saveSyncReminderNotificationsCounter(syncRemindersNotifications.size)
        sessionSharedPreference.saveSyncReminderNotifications(syncRemindersNotifications)
    }

    /**
     * Same write order as the sync reminder variant: the counter is set to the list size, then the
     * list itself is saved, so getTreatmentNotificationsCounter matches the stored list.
     */
    private fun saveTreatmentNotificationsData(treatmentsNotifications: List<TreatmentNotification>) {
        sessionSharedPreference.saveTreatmentNotificationsCounter(treatmentsNotifications.size)
        sessionSharedPreference.saveTreatmentNotifications(treatmentsNotifications)
    }

    /**
     * The request DTO is built only when a connection exists. The response body is ignored, and a
     * success maps to Unit with the HTTP code.
     */
    override suspend fun addNewMedication(medicationNew: MedicationNew): ApiResult<Unit> {
        return if (networkHandler.isConnected()) {
            val medicationNewDto = MedicationNewDto.createFromMedicationNew(medicationNew)
            requestSuspendWithCode(
                { elmetroApi.addNewMedication(medicationNewDto) },
                { _, _ -> Unit },
                Unit
            )
        } else {
            ApiResult.Error(NetworkErrorException())
        }
    }

    /**
     * Unlike the other create and delete calls, this one returns the server's confirmation
     * message, mapped by the companion addNewTreatment.
     */
    override suspend fun addNewTreatment(newTherapy: MedicationTherapyRequest): ApiResult<TreatmentEditConfirmationMessage> {
        return if (networkHandler.isConnected()) {
            requestSuspendWithCode(
                { elmetroApi.addNewTreatment(newTherapy) },
                { dto, code -> addNewTreatment(dto, code) },
                TreatmentEditConfirmationMessageDto("")
            )
        } else {
            ApiResult.Error(NetworkErrorException())
        }
    }

    /**
     * The body is discarded, so the result only says whether the server accepted the change; an
     * HTTP failure carries the error body text.
     */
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

    /**
     * Local only: no connectivity check and no result value.
     */
    override fun clearSurveyNotification() {
        sessionSharedPreference.clearSurveyNotification()
    }

    /**
     * On success the companion mapper also saves the returned step in session preferences. On an
     * HTTP or network error the stored step is left untouched.
     */
    override suspend fun completeCalibrationStep(): ApiResult<OnboardingStepState> {
        return if (networkHandler.isConnected()) {
            requestSuspendWithCode(
                { elmetroApi.completeCalibrationStep() },
                { dto, code -> completeCalibrationStep(this, dto, code) },
                OnboardingStepStateDto()
            )
        } else {
            ApiResult.Error(NetworkErrorException())
        }
    }

    /**
     * Success carries 0 as its code, because a database call has no HTTP status. Which rows
     * timeFrom selects for deletion is decided by the DAO.
     */
    override suspend fun deleteElmetroLogs(timeFrom: DateTime): ApiResult<Unit> {
        return try {
            withContext(Dispatchers.IO) {
                elmetroDatabase.elmetroLogDao().deleteLogs(timeFrom)
            }
            ApiResult.Success(Unit, 0)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            ApiResult.Error(DbFailure("deleteElmetroLogs", e), null)
        }
    }

    /**
     * Deletes the note with the given id on the server. The response body is ignored.
     */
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
                elmetroDatabase.rawDataDao().deleteRawData(usernameHash)
            }
            ApiResult.Success(Unit, 0)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            ApiResult.Error(DbFailure("deleteRawDataFor", e), null)
        }
    }

    /**
     * Removes the schedule on the server only. The locally saved sync reminder notifications and
     * their counter are not changed here.
     */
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

    /**
     * The treatment is identified by its name, which is passed straight to the API.
     */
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

    /**
     * The one-parameter lambda { it } selects the body-only overload of requestSuspendWithCode, so
     * the Unit body is returned as is with the response code.
     */
    override suspend fun deleteUser(requestDeactivateAccount: RequestDeactivateAccount): ApiResult<Unit> {
        return when (networkHandler.isConnected) {
            true -> requestSuspendWithCode(
                call = { elmetroApi.deleteUser(requestDeactivateAccount) },
                mapper = { it },
                default = Unit
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    /**
     * The return type is inferred as an ApiResult of ResponseBody. The body is passed through
     * unread, so the caller owns it and must consume or close it. A body-less success returns an
     * empty ResponseBody with no media type.
     */
    override suspend fun downloadPhysicianReport(from: String, to: String) = when (networkHandler.isConnected) {
        true -> requestSuspendWithCode(
                call = { elmetroApi.downloadPhysicianReport(from , to)},
                { it },
                default = "".toResponseBody(null))
        false -> ApiResult.Error(NetworkErrorException())
    }

    /**
     * Sends the whole note request together with the id of the note to replace. The response body
     * is discarded.
     */
    override suspend fun editNoteRequest(
        requestCreateNote: RequestCreateNote, id: String
    ): ApiResult<Unit> {
        return when (networkHandler.isConnected) {
            true -> requestSuspendWithCode(
                call = { elmetroApi.editNoteRequest(requestCreateNote, id) },
                mapper = { it },
                default = Unit
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    /**
     * Sends the edited user data; the body-only overload returns the Unit body as is.
     */
    override suspend fun editUser(requestEditUser: RequestEditUser): ApiResult<Unit> {
        return when (networkHandler.isConnected) {
            true -> requestSuspendWithCode(
                    call = {elmetroApi.editUser(requestEditUser)},
                    { it },
                    default = Unit)
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    /**
     * The default DTO is built on every connected call, even when the response has a body, because
     * Kotlin evaluates arguments first. Its timestamp is the current time in milliseconds.
     */
    override suspend fun getElmetroApiInfo(): ApiResult<ElmetroApiInfo> = when (networkHandler.isConnected) {
        true -> requestSuspendWithCode(
            call = { elmetroApi.getBackendInfo() },
            { dto, code -> getElmetroApiInfo(dto, code) },
            default = ElmetroApiInfoDTO("", DateTime().millis))
        false -> ApiResult.Error(NetworkErrorException())
    }

    /**
     * Filters stored logs by the given types and time. The conversion to ElmetroLog also runs on
     * the IO dispatcher, inside withContext.
     */
    override suspend fun getElmetroLogs(logTypes : List<String>, timeFrom: DateTime): ApiResult<List<ElmetroLog>> {
        return try {
            val list = withContext(Dispatchers.IO) {
                // yield() lets a cancellation that arrived during the dispatcher switch stop the
                // work before the query runs.
                yield()
                elmetroDatabase.elmetroLogDao().getLogs(logTypes, timeFrom).map { it.toElmetroLog() }
            }
            ApiResult.Success(list, 0)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ApiResult.Error(DbFailure("getElmetroLogs", ex), null)
        }
    }

    /**
     * A missing body falls back to ElmetroSocialInfoDto(false) before mapping.
     */
    override suspend fun getElmetroSocialInfo(): ApiResult<ElmetroSocialInfo> = when (networkHandler.isConnected) {
        true -> requestSuspendWithCode(
            call = { elmetroApi.getElmetroSocialInfo() },
            { dto, code -> getElmetroSocialInfo(dto, code) },
            default = ElmetroSocialInfoDto(false))
        false -> ApiResult.Error(NetworkErrorException())
    }

    /**
     * A missing body falls back to AlgoInfoDto("") before mapping.
     */
    override suspend fun getAlgoInfo(): ApiResult<AlgoInfo> = when (networkHandler.isConnected){
        true -> requestSuspendWithCode(
            call = { elmetroApi.getAlgoInfo() },
            { dto, code -> getAlgoInfo(dto, code) },
            default = AlgoInfoDto(""))
        false -> ApiResult.Error(NetworkErrorException())
    }

    // api

    override suspend fun getAllBP(
        from: String?,
        to: String?,
        page: Int,
        size: Int,
        measurementType: String?
    ): ApiResult<BPAllData> =
        when (networkHandler.isConnected) {
            true -> {
                // from, to, page, size and measurementType are passed through unchecked. A
                // body-less success becomes an empty measurement list with a default ApiPageDto.
                requestSuspendWithCode(
                    { elmetroApi.getBPMeasurements(from, to, page, size, measurementType) },
                    { it.toBPAllData() },
                    BPAllDataDto(
                        emptyList(),
                        ApiPageDto()
                    )
                )
            }
            false -> ApiResult.Error(NetworkErrorException())
        }

    override suspend fun getAllTreatments(): ApiResult<List<Treatment>> =
        when (networkHandler.isConnected) {
            true -> {
                // Passes this to the companion mapper so that it can reach mapToListOfTreatments.
                // A body-less success gives an empty list from the arrayListOf() default.
                requestSuspendWithCode(
                    { elmetroApi.getAllTreatments() },
                    { list, code -> getAllTreatments(this, list, code) },
                    arrayListOf()
                )
            }
            false -> ApiResult.Error(NetworkErrorException())
        }

    override suspend fun getAppRatingInfo(): ApiResult<AppRatingInfo> =
        when (networkHandler.isConnected) {
            true -> {
                // A missing body falls back to AppRatingInfoDto() before mapping.
                requestSuspendWithCode(
                    { elmetroApi.getRatingInfo() },
                    { dto, code -> getAppRatingInfo(dto, code) },
                    AppRatingInfoDto()
                )
            }
            false -> ApiResult.Error(NetworkErrorException())
        }

    override suspend fun getCalibrationStep(): ApiResult<OnboardingStepState> =
        when (networkHandler.isConnected) {
            true -> {
                // Each successful fetch also stores the step in session preferences through the
                // companion mapper, so reading it never happens without a write.
                requestSuspendWithCode(
                    { elmetroApi.getCalibrationStep() },
                    { dto, code -> getCalibrationStep(this, dto, code) },
                    OnboardingStepStateDto()
                )
            }
            false -> ApiResult.Error(NetworkErrorException())
        }

    override suspend fun getDailyDiary(date: String): ApiResult<Diary> =
        when (networkHandler.isConnected) {
            true -> {
                // The default is a diary with an empty daily treatment list, so a body-less
                // success shows no treatments rather than failing.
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
                // Converted inline with toMeasurements. A body-less success becomes the
                // MeasurementsDto() default.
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
                // Converted inline with toTTR. A body-less success becomes the TTRDto() default.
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
                // Converted inline. A body-less success becomes the
                // DayNightMeasurementsAverageDto() default.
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
                // Converted inline. A body-less success becomes the FirstMeasurementDto() default.
                requestSuspendWithCode(
                    { elmetroApi.getFirstMeasurement() },
                    { it.toFirstMeasurement() },
                    FirstMeasurementDto()
                )
            }
            false -> ApiResult.Error(NetworkErrorException())
        }

    override suspend fun getG1TrialExpirationDate(): ApiResult<G1TrialExpirationDate> {
        return when (networkHandler.isConnected) {
            // The fallback DTO holds null. The companion mapper then checks the code, so only a
            // 200 or 204 produces a Success.
            true -> requestSuspendWithCode(
                { elmetroApi.getG1TrialExpirationDate() },
                { dto, code -> getG1TrialExpirationDate(dto, code) },
                G1TrialExpirationDateDto(null)
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun getGapsReasonsForDate(date: String): ApiResult<HashMap<String, GapsReason>> {
        return when (networkHandler.isConnected) {
            // Returns the server's map as is, keyed by String. A body-less success gives an empty
            // map.
            true -> requestSuspendWithCode(
                { elmetroApi.getGapsReasonsForDate(date) },
                { it },
                hashMapOf()
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun getInitializations(limit: Int): ApiResult<List<Initialization>> {
        return when (networkHandler.isConnected) {
            // limit is passed to the server unchanged. An empty body gives an empty list.
            true -> requestSuspendWithCode(
                { elmetroApi.getInitializations(limit) },
                { list, code -> getInitializations(list, code) },
                emptyList()
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun getLatestInitialization(): ApiResult<LatestInitialization> {
        return when (networkHandler.isConnected) {
            true -> requestSuspendWithCode(
                { elmetroApi.getLatestInitialization() },
                { dto, code -> getLatestInitialization(dto, code) },
                LatestInitializationDto()
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun getLatestMeasurement(): ApiResult<BPInfoMeasurement?> {
        return when (networkHandler.isConnected) {
            // The result type allows null, so a Success may carry no measurement. Callers must
            // check the value as well as the result type.
            true -> requestSuspendWithCode(
                { elmetroApi.getLatestMeasurement() },
                { dto, code -> getLatestMeasurement(dto, code) },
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
            // A missing body falls back to ListOfCountriesDto() before mapping.
            true -> requestSuspendWithCode(
                { elmetroServerResolverApi.getCountries() },
                { dto, code -> getListOfCounties(dto, code) },
                ListOfCountriesDto()
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun getMeasurementsForHealthConnect(
        from: String,
        to: String,
        userId: String
    ): ApiResult<List<HealthConnectMeasurement>> {
        return when (networkHandler.isConnected) {
            // Calls the same period endpoint as getMonthlyMeasurements but converts the body into
            // HealthConnectMeasurement items. userId is captured by the mapper lambda and handed
            // to the conversion.
            true -> requestSuspendWithCode(
                { elmetroApi.getMeasurementsForPeriod(from, to) },
                { dto, code -> getMeasurementsForHealthConnect(userId, dto, code) },
                MeasurementsDto()
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun getMedications(): ApiResult<List<MedicationNew>> {
        return when (networkHandler.isConnected) {
            // Passes this so that the companion mapper can reach mapToListOfMedication. An empty
            // body gives an empty list.
            true -> requestSuspendWithCode(
                { elmetroApi.getMedication() },
                { list, code -> getMedications(this, list, code) },
                mutableListOf()
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun getMonthlyMeasurements(
        from: String,
        to: String
    ): ApiResult<Measurements> {
        return when (networkHandler.isConnected) {
            // Uses getMeasurementsForPeriod with the given range. getMeasurementsForHealthConnect
            // calls the same endpoint with a different conversion.
            true -> requestSuspendWithCode(
                { elmetroApi.getMeasurementsForPeriod(from, to) },
                { dto, code -> getMonthlyMeasurements(dto, code) },
                MeasurementsDto()
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun getMonthlyTTR(
            from: String,
            to: String): ApiResult<TTR> =
            when (networkHandler.isConnected) {
                // The range is passed to the monthly TTR endpoint, and the body is converted with
                // toTTR.
                true -> requestSuspendWithCode(
                        {
                            elmetroApi.getMonthlyTTR(
                                    from, to)
                        },
                        { dto, code -> getMonthlyTTR(dto, code) },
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
                // from and to may be null and are passed through as given. page and size select
                // the page. An empty body gives an empty page with a default ApiPageDto.
                true -> requestSuspendWithCode(
                        { elmetroApi.getNotes(
                                from, to, page, size) },
                        { dto, code -> getNotes(dto, code) },
                        NotesDto(emptyList(), ApiPageDto()))
                false -> ApiResult.Error(NetworkErrorException())
            }

    override suspend fun getOnDemandCuffMeasurements(
            from: String,
            to: String,
    ): ApiResult<CuffMeasurementsOnDemand> =
            when (networkHandler.isConnected) {
                // A body-less success becomes a DTO holding an empty list of cuff measurements.
                true -> requestSuspendWithCode(
                        { elmetroApi.getOnDemandCuffMeasurements(
                                from, to) },
                        { dto, code -> getOnDemandCuffMeasurements(dto, code) },
                        CuffMeasurementsOnDemandDto(emptyList()))
                false -> ApiResult.Error(NetworkErrorException())
            }

    override suspend fun getPairedPodAndCuff(): ApiResult<PairedPodAndCuff> =
            when (networkHandler.isConnected) {
                // A missing body falls back to PairedPodAndCuffDto() before mapping.
                true -> requestSuspendWithCode(
                        { elmetroApi.getPairedPodAndCuff() },
                        { dto, code -> getPairedPodAndCuff(dto, code) },
                        PairedPodAndCuffDto()
                )
                false -> ApiResult.Error(NetworkErrorException())
            }

    /**
     * When no row exists for usernameHash, a fresh PollSleep is returned that starts at
     * BED_TIME_STEP with the current time as lastPresentedDate. That fresh value is not written to
     * the database; savePollSleep must be called to keep it.
     */
    override suspend fun getPollSleep(usernameHash: String): ApiResult<PollSleep> =
        try {
            val sleep = withContext(Dispatchers.IO) {
                elmetroDatabase.pollSleepDao().getPollSleepForUser(usernameHash)?.toPollSleep()
                    ?: PollSleep(usernameHash, AKTSleepConfirmationStep.BED_TIME_STEP.value, DateTime().millis)
            }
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
                // orEmpty turns a null DAO result into an empty list, so a user with no stored
                // rows gets Success(emptyList(), 0) rather than an error.
                val list = withContext(Dispatchers.IO) { elmetroDatabase.rawDataDao().loadRawData(usernameHash).orEmpty().map { it.toRawData() } }
                ApiResult.Success(list, 0)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResult.Error(DbFailure("getRawDataFor", e), null)
            }


    /**
     * Decodes the stored string with Gson. A null or empty string and any parse failure all give
     * an empty list, so callers always get a list and never an exception from decoding.
     */
    override fun getSavedSyncReminderNotifications(): ArrayList<SyncNotification> {
        val serializedArray =
                sessionSharedPreference.getSyncReminderNotifications()
        return if (!TextUtils.isEmpty(
                        serializedArray)) {
            val gson = Gson()
            // The anonymous TypeToken subclass keeps the generic element type at runtime. Gson
            // needs it to build SyncNotification objects instead of untyped maps.
            val arrayListSyncNotificationType: Type =
                    object : TypeToken<ArrayList<SyncNotification>>() {}.type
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

    /**
     * Same decoding as getSavedSyncReminderNotifications, applied to the stored treatment
     * notifications string.
     */
    override fun getSavedTreatmentNotifications(): ArrayList<TreatmentNotification> {
        val serializedArray =
                sessionSharedPreference.getTreatmentNotifications()
        return if (!TextUtils.isEmpty(
                        serializedArray)) {
            val gson = Gson()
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
                // from and to bound the sleep period. A missing body falls back to
                // SleepDetailsDto().
                true -> requestSuspendWithCode(
                        { elmetroApi.getSleepForDate(from, to) },
                        { dto, code -> getSleepForDate(dto, code) },
                        SleepDetailsDto())
                false -> ApiResult.Error(NetworkErrorException())
            }

    override suspend fun getSleepSummaryForDate(date: String): ApiResult<SleepSummary> {
        return when (networkHandler.isConnected) {
            // The mapper here is a ResultToRequestResultMapper object built with
            // RequestType.GET_SLEEP_SUMMARY rather than a lambda. The explicit type arguments fix
            // T and R for requestSuspendWithCode.
            true -> requestSuspendWithCode<SleepSummaryDto, SleepSummary>(
                call = {
                    elmetroApi.getSleepSummaryForDate(date)
                },
                mapper = ResultToRequestResultMapper<SleepSummaryDto, SleepSummary>(RequestType.GET_SLEEP_SUMMARY),
                SleepSummaryDto()
            )

            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun getStepsForDate(from: String, to: String): ApiResult<StepsDetails> {
        return when (networkHandler.isConnected) {
            // Same mapper pattern as getSleepSummaryForDate, with RequestType.GET_STEPS_DETAILS
            // and a StepsDetailsDto() fallback for a missing body.
            true -> requestSuspendWithCode<StepsDetailsDto, StepsDetails>(
                call = {
                    elmetroApi.getStepsForDate(from, to)
                },
                mapper = ResultToRequestResultMapper<StepsDetailsDto, StepsDetails>(RequestType.GET_STEPS_DETAILS),
                StepsDetailsDto()
            )

            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override fun getSurveyNotificationFormUrl(): String? {
        // Returns what saveSurveyNotification stored as the form URL; no network is involved.
        return sessionSharedPreference.getSurveyNotificationFormUrl()
    }

    override fun getSurveyNotificationSurveyType(): String? {
        // Returns what saveSurveyNotification stored as the survey type; no network is involved.
        return sessionSharedPreference.getSurveyNotificationSurveyType()
    }

    /**
     * Reads the counter written with the list by saveSyncReminderNotificationsData.
     */
    override fun getSyncReminderNotificationsCounter(): Int = sessionSharedPreference.getSyncReminderNotificationsCounter()

    override suspend fun getSyncRemindersNotifications(): ApiResult<List<SyncNotification>> {
        return when(networkHandler.isConnected) {
            // Shares the getSyncSchedule endpoint with getSyncRemindersScheduler; the two differ
            // only in the RequestType given to the mapper. A missing body falls back to a DTO with
            // hasContent = false. The result is not saved here; saveSyncRemindersNotifications
            // does that.
            true -> requestSuspendWithCode<SyncReminderWeekScheduleDto, List<SyncNotification>>(
                call = { elmetroApi.getSyncSchedule() },
                mapper = ResultToRequestResultMapper<SyncReminderWeekScheduleDto, List<SyncNotification>>(RequestType.GET_SYNC_REMINDER_DATES_AND_TIMES),
                SyncReminderWeekScheduleDto(hasContent = false)
            )

            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun getSyncRemindersScheduler(): ApiResult<List<AKTSyncReminderSchedule>> {
        return when(networkHandler.isConnected) {
            // Reads the same schedule as getSyncRemindersNotifications but asks the mapper for the
            // scheduler view through RequestType.CREATE_AKT_SCHEDULE_FOR_SYNC_REMINDER.
            true -> requestSuspendWithCode<SyncReminderWeekScheduleDto, List<AKTSyncReminderSchedule>>(
                call = { elmetroApi.getSyncSchedule() },
                mapper = ResultToRequestResultMapper<SyncReminderWeekScheduleDto, List<AKTSyncReminderSchedule>>(RequestType.CREATE_AKT_SCHEDULE_FOR_SYNC_REMINDER),
                SyncReminderWeekScheduleDto(hasContent = false)
            )

            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun getSyncUploadUrl(requestSyncUploadUrl: RequestSyncUploadUrl): ApiResult<String> {
        return when(networkHandler.isConnected) {
            // The body is the URL itself as a String. A body-less success falls back to the
            // empty-string default given as the last argument.
            true -> requestSuspendWithCode<String, String>(
                call = { elmetroApi.getSyncUploadUrl(requestSyncUploadUrl) },
                mapper = ResultToRequestResultMapper<String, String>(RequestType.GET_SYNC_UPLOAD_URL),
                ""
            )

            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun getTTRDetailsMeasurements(
        from: String,
        to: String
    ): ApiResult<Measurements> {
        return when (networkHandler.isConnected) {
            // Uses the TTR details measurements endpoint, not the period endpoint, and maps
            // through RequestType.GET_MEASUREMENTS. A missing body falls back to TTRDetailsDto().
            true -> requestSuspendWithCode<TTRDetailsDto, Measurements>(
                call = {
                    elmetroApi.getMeasurementsForTTRDetails(
                        from,
                        to
                    )
                },
                mapper = ResultToRequestResultMapper(RequestType.GET_MEASUREMENTS),
                TTRDetailsDto()
            )

            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun getTipAndTrickRequest(id: String): ApiResult<ElmetroMediaItem> {
        // Fetched from elmetroS3Api by id, not from the main backend.
        return when(networkHandler.isConnected) {
            // The fallback item has every string empty and both text resources default, so an
            // empty body still maps to an ElmetroMediaItem instead of failing.
            true -> requestSuspendWithCode<ElmetroMediaItemDto, ElmetroMediaItem>(
                call = { elmetroS3Api.getTipAndTrick(id) },
                mapper = ResultToRequestResultMapper<ElmetroMediaItemDto, ElmetroMediaItem>(RequestType.GET_TIP_AND_TRICK),
                ElmetroMediaItemDto("", "", TextResourcesDto(), TextResourcesDto(), "")
            )

            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun getTipsAndTricksRequest(): ApiResult<ElmetroMediaItems> {
        return when(networkHandler.isConnected) {
            // The list comes from elmetroS3Api. A body-less success becomes an empty list of media
            // items.
            true -> requestSuspendWithCode<ElmetroMediaItemsDto, ElmetroMediaItems>(
                call = { elmetroS3Api.getTipsAndTricks() },
                mapper = ResultToRequestResultMapper<ElmetroMediaItemsDto, ElmetroMediaItems>(RequestType.GET_TIPS_AND_TRICKS),
                ElmetroMediaItemsDto(emptyList())
            )

            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    /**
     * Reads the counter written with the list by saveTreatmentNotificationsData.
     */
    override fun getTreatmentNotificationsCounter(): Int = sessionSharedPreference.getTreatmentNotificationsCounter()

    override suspend fun getTreatmentsNotifications(): ApiResult<TreatmentsNotifications> {
        return when (networkHandler.isConnected) {
            // A missing body falls back to a DTO made of two empty ArrayLists. The result is not
            // stored; saveTreatmentNotifications does that.
            true -> requestSuspendWithCode<TreatmentsNotificationsDto, TreatmentsNotifications>(
                call = { elmetroApi.getTreatmentsNotifications() },
                mapper = ResultToRequestResultMapper<TreatmentsNotificationsDto, TreatmentsNotifications>(
                    RequestType.GET_TREATMENT_NOTIFICATION
                ),
                TreatmentsNotificationsDto(ArrayList(), ArrayList())
            )

            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun getUser(): ApiResult<User> =
        when (networkHandler.isConnected) {
            // The explicit type arguments fix the DTO and domain types. The companion getUser
            // converts the body, or UserDto() when the body is missing.
            true -> requestSuspendWithCode<UserDto, User>(
                { elmetroApi.getUser() },
                { dto, code -> getUser(dto, code) },
                UserDto()
            )
            false -> ApiResult.Error(NetworkErrorException())
        }

    override suspend fun getWalkThroughFor(usernameHash: String?): ApiResult<WalkThrough> =
        try {
            // usernameHash may be null and is passed to the DAO as given. The conversion runs on
            // the IO dispatcher, so any failure in the lookup or the conversion ends as DbFailure.
            val walkThrough = withContext(Dispatchers.IO) { elmetroDatabase.walkThroughDao().getWalkThroughFor(usernameHash).toWalkThrough() }
            ApiResult.Success(walkThrough, 0)
        } catch (throwable: CancellationException) {
            // Cancellation must propagate instead of becoming a DbFailure
            throw throwable
        } catch (throwable: Exception) {
            ApiResult.Error(DbFailure("getWalkThroughFor", throwable), null)
        }

    override suspend fun getWeeklyInsight(): ApiResult<AKTWeeklyInsightData> =
        when (networkHandler.isConnected) {
            // A missing body falls back to AKTWeeklyInsightDto() before conversion.
            true -> requestSuspendWithCode<AKTWeeklyInsightDto, AKTWeeklyInsightData>(
                { elmetroApi.getWeeklyInsight() },
                { dto, code -> getWeeklyInsight(dto, code) },
                AKTWeeklyInsightDto()
            )
            false -> ApiResult.Error(NetworkErrorException())
        }

    /**
     * Local read of the survey notification flag; no network is involved.
     */
    override fun hasPendingSurveyNotification(): Boolean = sessionSharedPreference.hasPendingSurveyNotification()

    /**
     * Sends the pod and cuff fields, the attempt, the raw data and the sync time as separate
     * arguments. The answer is converted by the companion initialization.
     */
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
                { dto, code -> initialization(dto, code) },
                InitializationPassedDto()
            )
            false -> ApiResult.Error(NetworkErrorException())
        }

    override suspend fun initializationCheckQi(requestInitialization: RequestInitialization): ApiResult<InitializationPassed> =
        when (networkHandler.isConnected) {
            true -> requestSuspendWithCode<InitializationPassedDto, InitializationPassed>(
                {
                    // Sends only the pod fields, the attempt number and rawData; the cuff values
                    // and sync time that initialization sends are not part of this call.
                    elmetroApi.initializationCheckQi(
                        requestInitialization.firmwareRevisionPod,
                        requestInitialization.serialNumberPod,
                        requestInitialization.manufacturerNamePod,
                        requestInitialization.attempt,
                        requestInitialization.rawData
                    )
                },
                { dto, code -> initializationCheckQi(dto, code) },
                InitializationPassedDto()
            )
            false -> ApiResult.Error(NetworkErrorException())
        }

    override suspend fun insertRawData(rawData: RawData): ApiResult<Unit> {
        // Copies each domain field into the entity. The entity is built before the try, so only
        // the insert itself is guarded and turned into DbFailure on error.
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
            withContext(Dispatchers.IO) { elmetroDatabase.rawDataDao().insertRawData(rawDataObject) }
            ApiResult.Success(Unit, 0)
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Exception) {
            ApiResult.Error(DbFailure("insertRawData", throwable), null)
        }
    }

    override suspend fun insertWalkThrough(walkThrough: WalkThrough): ApiResult<Unit> {
        // The entity is built outside the try. Only the insert runs on the IO dispatcher and is
        // turned into DbFailure on error.
        val walkThroughObject = WalkThroughEntity(
            usernameHash = walkThrough.usernameHash,
            walkThroughSync = walkThrough.walkThroughSync,
            walkThroughColors = walkThrough.walkThroughColors,
            walkThroughSwipeNavigation = walkThrough.walkThroughSwipeNavigation,
            walkThroughFingerNavigation = walkThrough.walkThroughFingerNavigation
        )
        return try {
            withContext(Dispatchers.IO) { elmetroDatabase.walkThroughDao().insertWalkThrough(walkThroughObject) }
            ApiResult.Success(Unit, 0)
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Exception) {
            ApiResult.Error(DbFailure("insertWalkThrough", throwable), null)
        }
    }

    override suspend fun isMotivationGoalSent(): ApiResult<Boolean> =
        when (networkHandler.isConnected) {
            // A missing body falls back to false, and the mapper then returns false whatever the
            // code is.
            true -> requestSuspendWithCode<Boolean, Boolean>(
                { elmetroApi.getMotivationalGoal() },
                { sent, code -> isMotivationGoalSent(sent, code) },
                false
            )
            false -> ApiResult.Error(NetworkErrorException())
        }

    override suspend fun login(
        email: String?,
        password: String?
    ): ApiResult<ResponseLogin> {
        return when (networkHandler.isConnected) {
            // Sends a form-encoded password grant to the resolver API. email and password may be
            // null and are passed through as given.
            true -> requestSuspendWithCode(
                call = {
                    elmetroServerResolverApi.login(
                        "application/x-www-form-urlencoded",
                        "password",
                        email,
                        password
                    )
                },
                mapper = { dto, code -> login(dto, code) },
                default = ResponseLoginDto()
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun loginSSO(requestSSOLogin: RequestSSOLogin): ApiResult<ResponseLogin> {
        return when (networkHandler.isConnected) {
            // Goes through the resolver API like login and converts with the companion loginSSO.
            true -> requestSuspendWithCode(
                call = { elmetroServerResolverApi.loginSSO(requestSSOLogin) },
                mapper = { dto, code -> loginSSO(dto, code) },
                default = ResponseLoginDto()
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun logout(): ApiResult<Unit> {
        return when (networkHandler.isConnected) {
            // Only the server call is made; no local session data is cleared here.
            true -> requestSuspendWithCode(
                call = { elmetroApi.logout() },
                mapper = { },
                default = Unit
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun overrideSleepForDate(
        date: String,
        sleepingTimes: SleepingTimes
    ): ApiResult<Unit> {
        return when (networkHandler.isConnected) {
            // start and end are copied into SleepingTimesDTO. The SleepSummaryDto the server
            // returns is discarded, so the result only tells success or failure.
            true -> requestSuspendWithCode(
                call = {
                    elmetroApi.overrideSleepForDate(
                        date,
                        SleepingTimesDTO(
                            sleepingTimes.start,
                            sleepingTimes.end
                        )
                    )
                },
                mapper = { _: SleepSummaryDto -> },
                default = SleepSummaryDto()
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun pairCuff(requestPair: RequestPair): ApiResult<Unit> {
        return when (networkHandler.isConnected) {
            // The body is discarded, and a success maps to Unit with the HTTP code.
            true -> requestSuspendWithCode(
                call = { elmetroApi.pairCuff(requestPair) },
                mapper = { },
                default = Unit
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun pairPod(requestPair: RequestPair): ApiResult<Unit> {
        return when (networkHandler.isConnected) {
            // Same shape as pairCuff, for the pod request.
            true -> requestSuspendWithCode(
                call = { elmetroApi.pairPod(requestPair) },
                mapper = { },
                default = Unit
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun refreshToken(requestRefreshToken: RequestRefreshToken): ApiResult<ResponseLogin> {
        return when (networkHandler.isConnected) {
            // Token refresh uses the OAuth2 "refresh_token" grant as a form-encoded body and goes
            // through elmetroApi, not the resolver API that login uses. The result maps to the same
            // ResponseLogin as a password login.
            true -> requestSuspendWithCode(
                call = {
                    elmetroApi.refreshToken(
                        "application/x-www-form-urlencoded",
                        "refresh_token",
                        requestRefreshToken.refreshToken
                    )
                },
                mapper = { it.toLoginResponse() },
                default = ResponseLoginDto()
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun register(requestRegistration: RequestRegistration): ApiResult<Unit> {
        return when (networkHandler.isConnected) {
            // Registration goes to the resolver API with an explicit JSON content type. The
            // response body is discarded.
            true -> requestSuspendWithCode(
                call = { elmetroServerResolverApi.register("application/json", requestRegistration) },
                mapper = { },
                default = Unit
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun registerSSO(requestRegistration: RequestSSORegistration): ApiResult<ResponseLogin> {
        return when (networkHandler.isConnected) {
            // Unlike register, the SSO registration returns login data, converted like the login
            // responses.
            true -> requestSuspendWithCode(
                call = { elmetroServerResolverApi.registerSSO("application/json", requestRegistration) },
                mapper = { it.toLoginResponse() },
                default = ResponseLoginDto()
            )
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun resendVerificationEmail(
        requestResendVerificationEmail: RequestResendVerificationEmail
    ): ApiResult<Unit> {
        return when (networkHandler.isConnected()) {
            // Sent to the resolver API with a JSON content type; the Unit body is returned as is.
            true -> requestSuspendWithCode(
                { elmetroServerResolverApi.resendVerificationEmail("application/json", requestResendVerificationEmail) },
                { it },
                Unit
            )

            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun resetPassword(requestResetPassword: RequestResetPassword): ApiResult<Unit> {
        return when (networkHandler.isConnected()) {
            // Sent to the resolver API with a JSON content type, like resendVerificationEmail.
            true -> requestSuspendWithCode(
                { elmetroServerResolverApi.resetPassword("application/json", requestResetPassword) },
                { it }, Unit)

            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun saveLog(elmetroLog: ElmetroLog): ApiResult<Unit> {
        val elmetroLogEntity = ElmetroLogEntity(
            type = elmetroLog.type,
            message = elmetroLog.message,
            time = elmetroLog.time
        )
        return try {
            // runDb only moves the insert to Dispatchers.IO. The surrounding try turns any
            // non-cancellation failure into DbFailure("saveLog").
            runDb { elmetroDatabase.elmetroLogDao().insertLog(elmetroLogEntity) }
            ApiResult.Success(Unit, 0)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Error(DbFailure("saveLog", e), null)
        }
    }

    override suspend fun savePollSleep(pollSleep: PollSleep): ApiResult<Unit> {
        // Stores the step and last presented date for the user. After this call, getPollSleep
        // returns this value instead of its fresh default.
        val pollSleepEntity = PollSleepEntity(
            usernameHash = pollSleep.usernameHash,
            step = pollSleep.step,
            lastPresentedDate = pollSleep.lastPresentedDate
        )
        return try {
            runDb { elmetroDatabase.pollSleepDao().insertPollSleep(pollSleepEntity) }
            ApiResult.Success(Unit, 0)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Error(DbFailure("savePollSleep", e), null)
        }
    }

    override fun saveSyncRemindersNotifications(syncReminderNotifications: List<SyncNotification>): ApiResult<Unit> {
        // Writes to preferences synchronously and returns Success(Unit, 0) once the write returns.
        // An exception from preferences is not caught here.
        saveSyncReminderNotificationsData(syncReminderNotifications)
        return ApiResult.Success(Unit, 0)
    }

    override fun saveTreatmentNotifications(treatmentsNotifications: List<TreatmentNotification>): ApiResult<Unit> {
        // Same pattern for treatment notifications: the counter and the list are saved, then
        // Success(Unit, 0) is returned.
        saveTreatmentNotificationsData(treatmentsNotifications)
        return ApiResult.Success(Unit, 0)
    }

    override fun saveSurveyNotification(formUrl: String?, surveyType: String?) {
        // Both values may be null and are handed to preferences as given.
        sessionSharedPreference.saveSurveyNotification(formUrl, surveyType)
    }

    override suspend fun saveSyncScheduler(syncSchedulers: HashMap<Int, AKTSyncReminderSchedule>): ApiResult<Unit> {
        return when (networkHandler.isConnected()) {
            true -> {
                // The map of schedules is turned into one week DTO before the request, and only
                // when a connection exists.
                val syncWeekScheduleDto = SyncReminderWeekScheduleDto.createFromWeeklyScheduler(
                    weeklySchedules = syncSchedulers
                )
                requestSuspendWithCode(
                    call = { elmetroApi.saveSyncSchedule(syncWeekScheduleDto) },
                    mapper = { it },
                    default = Unit
                )
            }
            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun searchMedications(name: String): ApiResult<List<String>> {
        return when (networkHandler.isConnected()) {
            true -> {
                // The body is the list of matching names. A body-less success gives an empty
                // ArrayList.
                requestSuspendWithCode(
                    call = { elmetroApi.searchMedication(name) },
                    mapper = { it },
                    default = ArrayList()
                )
            }

            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun sendAppFeedback(requestAppFeedback: RequestAppFeedback): ApiResult<Unit> {
        return when (networkHandler.isConnected()) {
            true -> {
                // Sends the feedback and returns the Unit body as is.
                requestSuspendWithCode(
                    call = { elmetroApi.sendAppFeedback(requestAppFeedback) },
                    mapper = { it },
                    default = Unit,
                )
            }

            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun sendCreateNoteRequest(requestCreateNote: RequestCreateNote): ApiResult<Unit> {
        return when (networkHandler.isConnected()) {
            true -> {
                // Creates a note on the server. editNoteRequest and deleteNoteRequest then work on
                // notes by id.
                requestSuspendWithCode(
                    call = { elmetroApi.sendCreateNoteRequest(requestCreateNote) },
                    mapper = { it },
                    default = Unit
                )
            }

            false -> ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun sendMotivationGoalRequest(requestMotivationGoal: RequestMotivationGoal): ApiResult<Unit> {
        return if (networkHandler.isConnected()) {
            // Sends the goal. isMotivationGoalSent is the call that reads back whether one was
            // sent.
            requestSuspendWithCode({ elmetroApi.sendMotivationGoal(requestMotivationGoal) }, { it }, Unit)
        } else {
            ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun sendOnDemandCuffMeasurements(requestCuffMeasurement: RequestCuffMeasurement): ApiResult<Unit> {
        return if (networkHandler.isConnected()) {
            // Uploads the given cuff measurements; the Unit body is returned with the response
            // code.
            requestSuspendWithCode({ elmetroApi.sendOnDemandCuffMeasurements(requestCuffMeasurement) }, { it }, Unit)
        } else {
            ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun sendTreatmentConsumption(treatmentConsumption: TreatmentConsumption): ApiResult<Diary> {
        return if (networkHandler.isConnected()) {
            requestSuspendWithCode({
                // Returns the Diary from the response. A body-less success gives a diary with no
                // treatments, as in getDailyDiary.
                elmetroApi.sendTreatmentConsumption(
                    TreatmentConsumptionDto(
                        treatmentConsumption.date,
                        treatmentConsumption.medication
                    )
                )
            }, { it.toDiary() }, DiaryDto(TreatmentsDailyDto(ArrayList())))
        } else {
            ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun setFcmMessagingToken(requestFcmToken: RequestFcmToken): ApiResult<Unit> {
        if (networkHandler.isConnected()) {
            // Passes the messaging token to the backend; the body is not used.
            return requestSuspendWithCode({ elmetroApi.setFcmMessagingToken(requestFcmToken) }, { it }, Unit)
        } else {
            return ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun skipOnboarding(): ApiResult<OnboardingStepState> {
        if (networkHandler.isConnected()) {
            // Converts the returned step inline. Unlike getCalibrationStep and
            // completeCalibrationStep, it does not save the step in session preferences.
            return requestSuspendWithCode({ elmetroApi.skipOnboarding() }, { it.toCalibrationStepState() }, OnboardingStepStateDto())
        } else {
            return ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun unpairCuff(): ApiResult<Unit> {
        return if (networkHandler.isConnected()) {
            // No request body is sent; the Unit body is returned with the response code.
            requestSuspendWithCode({ elmetroApi.unpairCuff() }, { it }, Unit)
        } else {
            ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun unpairPod(): ApiResult<Unit> {
        return if (networkHandler.isConnected()) {
            // Same shape as unpairCuff, for the pod.
            requestSuspendWithCode({ elmetroApi.unpairPod() }, { it }, Unit)
        } else {
            ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun updateElmetroSocialInfo(info: RequestUpdateElmetroSocialInfo): ApiResult<Unit> {
        return if (networkHandler.isConnected()) {
            // Sends the updated social info; the body is not used.
            requestSuspendWithCode({ elmetroApi.updateElmetroSocialInfo(info) }, { it }, Unit)
        } else {
            ApiResult.Error(NetworkErrorException())
        }
    }

    override suspend fun updateAppRatingStatus(updateRatingAppStatus: RequestUpdateRatingAppStatus) = when (networkHandler.isConnected) {
        // The two-parameter lambda selects the main overload, and both body and code are ignored.
        true -> requestSuspendWithCode(
            call = { elmetroApi.updateAppRateStatus(updateRatingAppStatus) },
            mapper = { _, _ -> Unit },
            default = Unit
        )
        false -> ApiResult.Error(NetworkErrorException())
    }

    override suspend fun updateFirmwareCuff(firmwareVersion:String) = when (networkHandler.isConnected) {
        // The firmware arrives as a ResponseBody passed through unread, so the caller must consume
        // or close it. A body-less success returns an empty body.
        true -> requestSuspendWithCode(
            call = { elmetroApi.updateFirmwareCuff(firmwareVersion) },
            mapper = { body, _ -> body },
            default = "".toResponseBody(null)
        )
        false -> ApiResult.Error(NetworkErrorException())
    }

    override suspend fun updateFirmwarePod(firmwareVersion:String,serialNumber:String) = when (networkHandler.isConnected) {
        // Like updateFirmwareCuff, but the request also carries the pod's serial number.
        true -> requestSuspendWithCode(
            call = { elmetroApi.updateFirmwarePod(firmwareVersion,serialNumber) },
            mapper = { body, _ -> body },
            default = "".toResponseBody(null)
        )
        false -> ApiResult.Error(NetworkErrorException())
    }


    override suspend fun uploadRawData(url: String,rawData: RequestBody?) = when (networkHandler.isConnected) {
        // Sends rawData to url through elmetroS3Api. rawData may be null and is passed through,
        // and any response body is discarded.
        true -> requestSuspendWithCode(
            call = { elmetroS3Api.uploadRawDate(url, rawData) },
            mapper = { _, _ -> Unit },
            default = Unit
        )
        false -> ApiResult.Error(NetworkErrorException())
    }



    override suspend fun deleteRawDataFor(id: Long): ApiResult<Unit> {
        // Overload that deletes a single row by id instead of all rows for a usernameHash, with
        // the same error handling.
        return try {
            withContext(Dispatchers.IO) {
                elmetroDatabase.rawDataDao().deleteRawData(id)
            }
            ApiResult.Success(Unit, 0)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Error(DbFailure("deleteRawDataFor", e), null)
        }
    }


    override suspend fun verifyPod(requestVerifyPod: RequestVerifyPod) = when (networkHandler.isConnected) {
        // Only the pod's advertising name is sent; the response body is discarded.
        true -> requestSuspendWithCode(
            call = { elmetroApi.verifyPod(requestVerifyPod.advertisingName) },
            mapper = { _, _ -> Unit },
            default = Unit
        )
        false -> ApiResult.Error(NetworkErrorException())
    }



    override suspend fun getRawDataFor(id: Long): ApiResult<RawData> {
        return try {
            val rawData = withContext(Dispatchers.IO) {
                // The !! turns a missing row into a NullPointerException. The Exception clause
                // below then reports it as DbFailure("getRawDataFor").
                elmetroDatabase.rawDataDao().loadRawData(id)!!.toRawData()
            }
            ApiResult.Success(rawData, 0)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Error(DbFailure("getRawDataFor", e), null)
        }
    }

    override suspend fun updateWalkThrough(walkThrough: WalkThrough): ApiResult<Unit> {
        // Builds the same entity as insertWalkThrough but calls the DAO's update, so which stored
        // row is changed is decided by the DAO.
        val entity = WalkThroughEntity(
            usernameHash = walkThrough.usernameHash,
            walkThroughSync = walkThrough.walkThroughSync,
            walkThroughColors = walkThrough.walkThroughColors,
            walkThroughSwipeNavigation = walkThrough.walkThroughSwipeNavigation,
            walkThroughFingerNavigation = walkThrough.walkThroughFingerNavigation
        )
        return try {
            withContext(Dispatchers.IO) {
                elmetroDatabase.walkThroughDao().updateWalkThrough(entity)
            }
            ApiResult.Success(Unit, 0)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Error(DbFailure("updateWalkThrough", e), null)
        }
    }

}
