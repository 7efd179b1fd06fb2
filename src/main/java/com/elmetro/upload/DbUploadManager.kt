/*
 * Polls the local database on a timer and uploads the raw-data rows one at a time. Each scheduler
 * tick calls startUploading, which reads rows through the interactor on an IO coroutine scope. A
 * non-empty result fills the queue only when nothing is queued or uploading, and an empty result
 * stops the scheduler. The synchronized isUploading flag lets only one upload unit run at a time,
 * and each finished upload starts the next. Unpairing the pod is handled here too.
 */
package com.elmetro.upload

import com.elmetro.domain.ble.PodBle
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.interactor.GetLocalRawDataInteractor
import com.elmetro.domain.model.RawData
import com.elmetro.domain.model.dto.RequestGetRawData
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.elmetro.scheduler.CustomScheduler

import java.util.LinkedList

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@Singleton
class DbUploadManager @Inject constructor(
	var getLocalRawDataInteractor: GetLocalRawDataInteractor,
	var sessionSharedPreference: SessionSharedPreference,
	var podBle: PodBle,
	var dbUploadUnitFactory: DbUploadUnitFactory
) : UnpairPodListener, StartStopScheduler {

	companion object {
		private const val TAG = "DbUploadManager"
	}

	/**
	 * SupervisorJob keeps a failing coroutine from cancelling the other coroutines in this scope.
	 */
	private val uploadScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
	private val uploadQueue = LinkedList<RawData>()
	/**
	 * Set and cleared only inside synchronized methods. It stays true from the poll until
	 * startUpload returns.
	 */
	private var isUploading = false
	private val scheduler: CustomScheduler = CustomScheduler(10) { startUploading() }

	private fun getRawDataFromDb() {
		uploadScope.launch {
			val result = getLocalRawDataInteractor(
				RequestGetRawData(sessionSharedPreference.getSession()?.usernameHash ?: "")
			)
			when (result) {
				is ApiResult.Success -> handleGetRawDataSuccess(result.data)
				is ApiResult.Error -> handleGetRawDataFailure(result.failure)
			}
		}
	}

	private fun handleGetRawDataFailure(failure: Failure) {
		// Failures are ignored here
	}

	@Synchronized
	private fun handleGetRawDataSuccess(rawData: List<RawData>) {
		if (rawData.isEmpty()) {
			// Polling stops once no rows remain, until startScheduler is called again.
			stopScheduler()
			return
		}
		// Rows still queued or uploading come back in this result; they are fetched again on a later tick.
		if (isUploading || uploadQueue.isNotEmpty()) {
			return
		}
		uploadQueue.addAll(rawData)
		processNextUpload()
	}

	// <editor-fold desc="Upload management Queue">
	@Synchronized
	internal fun onUploadComplete() {
		isUploading = false
		// Each completion pulls the next row. The chain ends when the queue is empty.
		processNextUpload()
	}

	@Synchronized
	private fun processNextUpload() {
		if (isUploading) {
			return
		}
		if (uploadQueue.isEmpty()) {
			return
		}

		isUploading = true
		val nextData = uploadQueue.poll()
		// Clears the flag again so that a null poll cannot block later uploads.
		if (nextData == null) {
			isUploading = false
			return
		}
		// The upload runs outside the lock. onUploadComplete runs after startUpload returns,
		// whatever it returned.
		uploadScope.launch {
			val uploadUnit = dbUploadUnitFactory.create()
			uploadUnit.startUpload(nextData).let {
				onUploadComplete()
			}
		}
	}
	// </editor-fold>

	fun startUploading() {
		getRawDataFromDb()
	}

	override fun startScheduler() {
		scheduler.startScheduler()
	}

	override fun stopScheduler() {
		scheduler.stopScheduler()
	}

	override fun unpairPod() {
		// The address is read before deletePairedPod so it is still available for removeBond. The
		// unbond step is skipped when no address is stored.
		val pod = sessionSharedPreference.getSession()?.macAddressPod
		sessionSharedPreference.deletePairedPod()
		podBle.disconnect()
		pod?.let { podBle.removeBond(it) }
	}

}
