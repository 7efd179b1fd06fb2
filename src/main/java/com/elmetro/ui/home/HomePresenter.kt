/*
 * Home screen presenter that ties the upload managers to the screen's lifecycle. onStart recovers
 * orphaned raw data, enqueues a database upload and starts the FCM scheduler, in that order.
 * onDestroy stops that scheduler. setView must run first: it stores the view, then calls
 * initializeFirebase.
 */
package com.elmetro.ui.home

import android.content.Context

import com.elmetro.domain.constants.Constants
import com.elmetro.domain.model.WalkThrough
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.upload.DbUploadScheduler
import com.elmetro.upload.FcmUploadManager
import com.elmetro.upload.SyncUploadManager

import javax.inject.Inject
import com.elmetro.domain.sharedPreference.session

class HomePresenter @Inject constructor(val fcmUploadManager: FcmUploadManager, var dbUploadScheduler: DbUploadScheduler, var syncUploadManager: SyncUploadManager) : BasePresenter() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var currentWalkThrough: WalkThrough
    private var view: HomeView? = null
    var refreshDataOnResume: Constants.PeriodScreenDataRefresh = Constants.PeriodScreenDataRefresh.DATA_REFRESH_ENABLED
    private var usernameHash: String? = null

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        // The view must be a HomeView, or this cast throws ClassCastException.
        this.view = view as HomeView
        initializeFirebase()

    }

    val isFirstInitialization: Boolean
        get() {
            val session = sessionSharedPreference.session
            // True when there is no stored session, or when the session has no
            // latestInitialization.
            return session?.latestInitialization == null
        }

    override fun onDestroy() {
        super.onDestroy()
        fcmUploadManager.stopScheduler()
    }

    fun onStart() {
        syncUploadManager.recoverOrphanedRawData()
        dbUploadScheduler.enqueueUpload()
        fcmUploadManager.startScheduler()
    }
}
