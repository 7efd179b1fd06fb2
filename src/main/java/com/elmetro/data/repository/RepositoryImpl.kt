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
    lateinit var elmetroApi: ElmetroApi

    @Inject
    lateinit var elmetroS3Api: ElmetroS3Api

    @Inject
    lateinit var elmetroServerResolverApi: ElmetroServerResolverApi

    @Inject
    lateinit var networkHandler: NetworkHandler

    @Inject
    lateinit var sessionSharedPreference: SessionSharedPreference

    /**
     * The database is opened once, when the singleton is built. It uses the application context,
     * so it does not hold on to any activity.
     */
    private val elmetroDatabase = ElmetroDatabase.getDatabase(context)

    /**
     * Each helper takes a parsed response body and an Int status code, and returns the domain
     * value. Only getG1TrialExpirationDate and isMotivationGoalSent branch on the code; the rest
     * map the body whatever the code is. The companion has no instance, so helpers that need
     * repository state take it as impl.
     */
    companion object {
        private fun getCalibrationStep(
            impl: RepositoryImpl,
            dto: OnboardingStepStateDto,
            i: Int
        ): OnboardingStepState {
            // The step is mapped first and then saved, so the stored state always equals the one
            // returned. Swapping these lines would try to persist a value that does not exist yet.
            val calibrationStep = dto.toCalibrationStepState()
            impl.sessionSharedPreference.saveOnboardingStepState(calibrationStep)
            return calibrationStep
        }

        // This has the same body as getCalibrationStep. Completing a step also overwrites the
        // saved onboarding state with the server's answer.
        private fun completeCalibrationStep(
            impl: RepositoryImpl,
            dto: OnboardingStepStateDto,
            i: Int
        ): OnboardingStepState {
            val calibrationStep = dto.toCalibrationStepState()
            impl.sessionSharedPreference.saveOnboardingStepState(calibrationStep)
            return calibrationStep
        }

        private fun getG1TrialExpirationDate(dto: G1TrialExpirationDateDto, i: Int): G1TrialExpirationDate {
            // Only 200 and 204 count as success here. Any other code throws NetworkErrorException
            // instead of returning a value. The code is passed on to the mapper, so a 204 with an
            // empty body still produces a G1TrialExpirationDate.
            return if (i == 200 || i == 204) {
                dto.toG1TrialExpirationDate(i)
            } else {
                throw NetworkErrorException()
            }
        }

        private fun getTipsAndTricksRequest(
            dto: ElmetroMediaItemsDto,
            i: Int
        ): ElmetroMediaItems {
            return dto.toElmetroMediaItems()
        }

        private fun getTipAndTrickRequest(
            dto: ElmetroMediaItemDto,
            i: Int
        ): ElmetroMediaItem {
            return dto.toElmetroMediaItem()
        }


        private fun getListOfCounties(
            dto: ListOfCountriesDto,
            i: Int
        ): ListOfCountries {
            return dto.toListOfCounties()
        }

        private fun loginSSO(
            dto: ResponseLoginDto,
            i: Int
        ): ResponseLogin {
            return dto.toLoginResponse()
        }

        private fun login(
            dto: ResponseLoginDto,
            i: Int
        ): ResponseLogin {
            return dto.toLoginResponse()
        }

        private fun initializationCheckQi(dto: InitializationPassedDto, i: Int): InitializationPassed {
            return dto.toInitializationPassed()
        }

        private fun getInitializations(list: List<InitializationDto>, i: Int): List<Initialization> {
            // Order is kept, and an empty list maps to an empty list.
            return list.map { it.toInitialization() }
        }

        private fun getNotes(
            dto: NotesDto,
            i: Int
        ): Notes {
            return dto.toNotes()
        }

        private fun getSleepForDate(
            dto: SleepDetailsDto,
            i: Int
        ): SleepDetails {
            return dto.toSleepDetails()
        }

        private fun getSleepSummaryForDate(
            dto: SleepSummaryDto,
            i: Int
        ): SleepSummary {
            return dto.toSleepSummary()

        }

        private fun getDayNightAvgMeasurements(
            dto: DayNightMeasurementsAverageDto,
            i: Int
        ): DayNightMeasurementsAverage {
            return dto.toDayNightMeasurementsAverage()
        }

        private fun getDailyTTR(
            dto: TTRDto,
            i: Int
        ): TTR {
            return dto.toTTR()
        }

        private fun getMonthlyTTR(
            dto: TTRDto,
            i: Int
        ): TTR {
            return dto.toTTR()
        }

        private fun getTTRDetailsMeasurements(
            dto: TTRDetailsDto,
            i: Int
        ): Measurements {
            return dto.toMeasurements()
        }

        private fun getDailyMeasurements(
            dto: MeasurementsDto,
            i: Int
        ): Measurements {
            return dto.toMeasurements()
        }

        private fun getMonthlyMeasurements(
            dto: MeasurementsDto,
            i: Int
        ): Measurements {
            return dto.toMeasurements()
        }

        private fun getAllBP(
            dto: BPAllDataDto,
            i: Int
        ): BPAllData {
            return dto.toBPAllData()
        }

        // A measurement without a timestamp means there is no latest measurement yet.
        private fun getLatestMeasurement(
            dto: LatestMeasurementDto,
            i: Int
        ): BPInfoMeasurement? {
            // Only exactly 0L is treated as absent. Every other value, including negative ones,
            // goes to toBPInfoMeasurement, so callers must handle a null result.
            return if (dto.dateTime == 0L)
                null
            else
                dto.toBPInfoMeasurement()
        }

        // bpfMethod is passed on to every converted measurement, so one call yields values for a
        // single method.
        private fun getMeasurementsForHealthConnect(
            bpfMethod: String,
            dto: MeasurementsDto,
            i: Int
        ) = dto.toHealthConnectMeasurements(bpfMethod)

        private fun getElmetroApiInfo(
            dto: ElmetroApiInfoDTO,
            i: Int
        ): ElmetroApiInfo {
            return dto.toElmetroApiInfo()
        }

        // The URL is returned unchanged and is not checked for format or emptiness.
        private fun getSyncUploadUrl(
            url: String,
            i: Int
        ): String {
            return url
        }

        private fun getUser(
            dto: UserDto,
            i: Int
        ): User {
            return dto.toUser()
        }

        private fun getTreatmentsNotifications(
            dto: TreatmentsNotificationsDto,
            i: Int
        ): TreatmentsNotifications {
            return dto.toTreatmentsNotifications()
        }

        private fun getAlgoInfo(
            dto: AlgoInfoDto,
            i: Int
        ): AlgoInfo {
            return dto.toAlgoInfo()
        }

        private fun getAppRatingInfo(
            dto: AppRatingInfoDto,
            i: Int
        ): AppRatingInfo {
            return dto.toAppRating()
        }

        private fun isMotivationGoalSent(relevantSend: Boolean, statusCode: Int): Boolean {
            // The result depends on the status code alone. Only 200 gives true, so 201 or 204
            // report false, and relevantSend does not change the outcome.
            return statusCode == 200
        }

        private fun getElmetroSocialInfo(
            dto: ElmetroSocialInfoDto,
            i: Int
        ): ElmetroSocialInfo {
            return dto.toElmetroSocial()
        }

        // This endpoint has no body, so the response is Unit and nothing is converted. The other
        // Unit helpers below follow the same rule.
        private fun addNewMedication(response: Unit, statusCode: Int) {
        }

        // The same map instance is returned unchanged. Its key and value types are wildcards, so
        // callers must cast entries themselves.
        private fun getGapsReasonsForDate(
            listOfIds: HashMap<*, *>,
            statusCode: Int
        ): HashMap<*, *> {
            return listOfIds
        }

        private fun addNewTreatment(
            treatmentConfirmationMsgDto: TreatmentEditConfirmationMessageDto,
            statusCode: Int
        ): TreatmentEditConfirmationMessage {
            return treatmentConfirmationMsgDto.toTreatmentEditConfirmationMessage()
        }

        private fun deleteTreatment(response: Unit, statusCode: Int) {
        }

        private fun editUser(
            t: Unit, statusCode: Int
        ) {

        }

        // Treatment mapping lives on the instance, so the repository is passed in explicitly.
        private fun getAllTreatments(
            impl: RepositoryImpl,
            list: List<TreatmentDto>,
            i: Int
        ): List<Treatment> {
            return impl.mapToListOfTreatments(list)
        }

        // This delegates to mapToListOfMedication, which returns a new list on every call.
        private fun getMedications(
            impl: RepositoryImpl,
            list: List<MedicationNewDto>,
            i: Int
        ): List<MedicationNew> {
            return impl.mapToListOfMedication(list)
        }

        private fun deleteUser(
            t: Unit,
            statusCode: Int
        ) {

        }

        private fun changePassword(response: Unit, statusCode: Int) {
        }

        private fun logout(response: Unit, statusCode: Int) {
        }

        private fun getLatestInitialization(
            dto: LatestInitializationDto,
            i: Int
        ): LatestInitialization {
            return dto.toLatestInitialization()
        }

        private fun getStepsForDate(
            dto: StepsDetailsDto,
            i: Int
        ): StepsDetails {
            return dto.toStepsDetails()
        }

        private fun getPairedPodAndCuff(dto: PairedPodAndCuffDto, i: Int): PairedPodAndCuff {
            return dto.toPairedPodAndCuff()
        }

        private fun editNoteRequest(unit: Unit, i: Int) {
        }

        private fun deleteNoteRequest(unit: Unit, i: Int) {
        }

        // The same schedule DTO feeds both this helper and getSyncRemindersNotifications. Each one
        // projects a different view of it.
        private fun getSyncRemindersScheduler(
            responseDto: SyncReminderWeekScheduleDto,
            i: Int
        ) = responseDto.mapToAKTSchedulerWeek()

        private fun getSyncRemindersNotifications(
            responseDto: SyncReminderWeekScheduleDto,
            i: Int
        ) = responseDto.mapToSyncNotifications()

        private fun deleteSyncReminders(unit: Unit, i: Int) {
        }

        // The body is returned still unread. The caller must consume and close it, or the
        // underlying OkHttp connection is not released.
        private fun downloadPhysicianReport(
            body: ResponseBody,
            i: Int
        ): ResponseBody {
            return body
        }

        private fun getDailyDiary(
            dto: DiaryDto,
            i: Int
        ): Diary {
            return dto.toDiary()
        }

        private fun getFirstMeasurement(
            dto: FirstMeasurementDto,
            i: Int
        ): FirstMeasurement {
            return dto.toFirstMeasurement()
        }

        private fun getWeeklyInsight(
            dto: AKTWeeklyInsightDto,
            i: Int
        ): AKTWeeklyInsightData {
            return dto.toDomain()
        }

        private fun getOnDemandCuffMeasurements(
            dto: CuffMeasurementsOnDemandDto,
            i: Int
        ): CuffMeasurementsOnDemand {
            return dto.toCuffMeasurements()
        }

        // This produces the same mapping as initializationCheckQi for the same DTO type.
        private fun initialization(
            dto: InitializationPassedDto,
            i: Int
        ) = dto.toInitializationPassed()
    }

    /**
     * The result keeps input order, and empty input gives an empty list. Only name and
     * activeIngredient are carried into each MedicationNew. The list is mutable, so callers can
     * append to it without affecting the DTOs.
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

}
