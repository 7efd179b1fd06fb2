package com.elmetro.ui.home.insights

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.GetOnDemandCuffMeasurementsInteractor
import com.elmetro.domain.interactor.GetSleepDetailsInteractor
import com.elmetro.domain.interactor.GetSleepSummaryInteractor
import com.elmetro.domain.interactor.GetTipAndTrickInteractor
import com.elmetro.domain.interactor.GetTipsAndTricksInteractor
import com.elmetro.domain.interactor.rateapp.GetAppRateInfoInteractor
import com.elmetro.domain.model.Measurement
import com.elmetro.domain.model.TipsAndTricksManager
import com.elmetro.domain.model.dto.RequestMeasurements
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.util.formatDateForSendingToAPI
import java.util.ArrayList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class InsightsPresenter : BasePresenter() {

    private lateinit var getTipsAndTricksInteractor: GetTipsAndTricksInteractor
    lateinit var getTipAndTrickInteractor: GetTipAndTrickInteractor
    lateinit var getAppRateInfoInteractor: GetAppRateInfoInteractor
    private lateinit var onDemandCuffMeasurementsInteractor: GetOnDemandCuffMeasurementsInteractor
    private lateinit var getSleepSummaryInteractor: GetSleepSummaryInteractor
    private lateinit var getSleepDetailsInteractor: GetSleepDetailsInteractor
    private lateinit var insightsFromDate: DateTime
    /**
     * Captured once when the presenter is built, so every later cuff fetch ends at that instant
     * rather than at the time of the call.
     */
    private val insightsToDate: DateTime = DateTime.now()
    private lateinit var measurements: ArrayList<Measurement>

    /**
     * insightsFromDate is lateinit and must be assigned before this runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private suspend fun getOnDemandCuffMeasurement() {
        val from: String = formatDateForSendingToAPI(insightsFromDate, context)
        val to: String = formatDateForSendingToAPI(insightsToDate, context)

        val requestMeasurements: RequestMeasurements = RequestMeasurements(from, to)

        when (val result =
            onDemandCuffMeasurementsInteractor(requestMeasurements)) {
            is ApiResult.Success -> handleOnDemandCuffMeasurement(
                onDemandCuffMeasurements = result.data
            )

            is ApiResult.Error -> handleFailure(result.failure)
        }
    }

    private fun getRatingAppInfo() {
        presenterScope.launch {
            // Errors are dropped here, unlike the cuff and sleep fetches, which pass them to
            // handleFailure.
            when (val result =
                getAppRateInfoInteractor("")) {
                is ApiResult.Success -> handleGetRatingAppInfo(appRatingInfo = result.data)
                is ApiResult.Error -> {}
            }
        }
    }

    private suspend fun getSleep() {
        // Do the last 7 days, including today
        val requestMeasurements: RequestMeasurements = DateTime.now().let {
            val from: String = formatDateForSendingToAPI(
                date = it.minusDays(6).withTimeAtStartOfDay(),
                context = context,
            )
            val to: String = formatDateForSendingToAPI(it, context)

            RequestMeasurements(from, to)
        }

        when (val result = getSleepDetailsInteractor(
            requestMeasurements
        )) {
            is ApiResult.Success -> handleGetSleep(result.data)
            is ApiResult.Error -> handleFailure(result.failure)
        }
    }

    private suspend fun getSleepSummaryForConfirmation() {
        val now: DateTime = DateTime()
        val date: String = formatDateForSendingToAPI(now, context)

        when (val result =
            getSleepSummaryInteractor(date)) {
            is ApiResult.Success -> handleGetSleepSummary(result.data)
            is ApiResult.Error -> handleGetSleepSummaryFailure()
        }
    }

    private fun getSyncReminderNotifications() {
        presenterScope.launch {
            delay(7000L)
            presenterScope.launch {
            }
        }
    }

    /**
     * Only "current", "next" and "previous" do anything; any other value is ignored. Each call
     * starts its own coroutine, so rapid calls can finish in any order.
     */
    private fun getTipAndTrick(operation: String) {
        when (operation) {
            "current" -> {
                presenterScope.launch {
                    // The property is lateinit, so this read throws if it has not been assigned by
                    // the time the coroutine runs.
                    val getTipAndTrickInteractor: GetTipAndTrickInteractor =
                        this@InsightsPresenter.getTipAndTrickInteractor
                    val currentId: String =
                        TipsAndTricksManager.getIdForFetch("current").toString()

                    when (val result =
                        getTipAndTrickInteractor(currentId)) {
                        is ApiResult.Success -> handleGetTipAndTrickCurrent(
                            result.data
                        )

                        is ApiResult.Error -> {}
                    }
                }
            }

            "next" -> {
                presenterScope.launch {
                    val getTipAndTrickInteractor: GetTipAndTrickInteractor =
                        this@InsightsPresenter.getTipAndTrickInteractor
                    val nextId: String = TipsAndTricksManager.getIdForFetch("next").toString()

                    when (val result =
                        getTipAndTrickInteractor(nextId)) {
                        is ApiResult.Success -> handleGetTipAndTrickNext(result.data)

                        is ApiResult.Error -> {}
                    }
                }
            }

            "previous" -> {
                presenterScope.launch {
                    val getTipAndTrickInteractor: GetTipAndTrickInteractor =
                        this@InsightsPresenter.getTipAndTrickInteractor
                    val previousId: String =
                        TipsAndTricksManager.getIdForFetch("previous").toString()

                    when (val result =
                        getTipAndTrickInteractor(previousId)) {
                        is ApiResult.Success -> handleGetTipAndTrickPrevious(result.data)
                        is ApiResult.Error -> {}
                    }
                }
            }
        }
    }

    private suspend fun getTipsAndTricks() {
        when (val result =
            getTipsAndTricksInteractor("")) {
            is ApiResult.Success -> handleGetTipsAndTricks(result.data)
            is ApiResult.Error -> {}
        }
    }
}
