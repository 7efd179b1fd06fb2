/*
 * Fetches measurements from the backend for a date window, writes them into Health Connect, and
 * stores the user's Health Connect permission choices in session preferences. A sync starts in
 * checkHealthConnectSync, passes the manager's readiness check, builds the request in
 * getHealthConnectMeasurements, and calls the interactor in presenterScope. A successful result is
 * handed to the manager for writing. setView must run first, because date formatting uses the
 * context it stores.
 */
package com.elmetro.ui.healthconnect.manage

import android.content.Context
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.healthconnect.GetMeasurementsForHealthConnectInteractor
import com.elmetro.domain.model.dto.RequestMeasurements
import com.elmetro.domain.model.healthconnect.HealthConnectMeasurement
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.healthconnect.util.HealthConnectManager
import com.elmetro.ui.util.formatDateForSendingToAPI
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.elmetro.domain.sharedPreference.session

class HealthConnectManagerPresenter @Inject
constructor(
        var getMeasurementsForHealthConnectInteractor: GetMeasurementsForHealthConnectInteractor,
        var healthConnectManager: HealthConnectManager
) :
    BasePresenter() {

    private lateinit var view: HealthConnectManageView

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        // The cast throws if the given view is not a HealthConnectManageView, so only that view
        // type can attach.
        this.view = view as HealthConnectManageView
    }

    private fun getHealthConnectMeasurements() {
        // The manager decides the window, from its unsynced start time up to its end time; both
        // are formatted for the API with the presenter's context.
        val (unsyncDateTime, endDateTime) = healthConnectManager.getHealthConnectMeasurementsDateTime()
        val startDateMeasurements = unsyncDateTime.formatDateForSendingToAPI(context)
        val endDateMeasurements = endDateTime.formatDateForSendingToAPI(context)
        // With no session, the request still goes out, using an empty username hash.
        val usernameHash = sessionSharedPreference.session?.usernameHash ?: ""
        val requestMeasurements = RequestMeasurements(startDateMeasurements, endDateMeasurements, usernameHash)
        presenterScope.launch {
            // Success forwards the measurement list for writing; errors go to the base presenter's
            // handleFailure.
            when (val result = getMeasurementsForHealthConnectInteractor(requestMeasurements)) {
                is ApiResult.Success -> handleHealthConnectMeasurements(
                    result.data
                )
                is ApiResult.Error -> handleFailure(
                    result.failure
                )
            }
        }
    }

    private fun handleHealthConnectMeasurements(response: List<HealthConnectMeasurement>) {
        healthConnectManager.writeHealthConnectMeasurements(
            response,
            object : HealthConnectManager.InsertCallback {
                override fun onSuccess() {}
                override fun onFailure(exception: java.lang.Exception) {}
            })
    }

    fun checkHealthConnectSync() {
        presenterScope.launch {
            try {
                if (healthConnectManager.isReadyForElmetroSync()){
                    getHealthConnectMeasurements()
                }
            } catch (e: Exception){
            }
        }
    }

    fun isElmetroHealthConnectPermissionsAllowed(): Boolean {
        return sessionSharedPreference.isElmetroHealthConnectPermissionsAllowed()
    }

    fun resetHealthConnectDenialCount(){
        sessionSharedPreference.resetHealthConnectDenialCount()
    }

    fun saveLastHealthConnectUser(){
        sessionSharedPreference.saveLastHealthConnectUserWithPermissions()
    }

    fun writeElmetroHealthConnectPermissions(isAllowed: Boolean) {
        sessionSharedPreference.saveElmetroHealthConnectPermissions(isAllowed)
        // A denial is only saved; a grant also starts a sync right away.
        if (isAllowed){
            checkHealthConnectSync()
        }
    }
}
