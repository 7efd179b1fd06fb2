/*
 * Loads the user's community membership and lets the user join, leave or opt out, driving
 * ElmetroCommunityView through loader and state calls. setView must run before any other method,
 * because every path uses the lateinit view. Each operation shows the loader, runs its interactor
 * inside presenterScope and branches on ApiResult.Success or ApiResult.Error, with errors passed
 * to the base class's handleFailure. A successful join or leave triggers a fresh fetch, so the
 * screen follows the fetched joined flag rather than the requested one. Opt-out closes the screen
 * instead.
 */
package com.elmetro.ui.home.aktiiacommunity

import android.content.Context
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.social.GetElmetroSocialInfoInteractor
import com.elmetro.domain.interactor.social.UpdateElmetroSocialInfoInteractor
import com.elmetro.domain.model.social.ElmetroSocialInfo
import com.elmetro.domain.model.social.RequestUpdateElmetroSocialInfo
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import javax.inject.Inject
import kotlinx.coroutines.launch

class ElmetroCommunityPresenter @Inject constructor(val getElmetroSocialInfoInteractor: GetElmetroSocialInfoInteractor,
                                                   val updateElmetroSocialInfoInteractor: UpdateElmetroSocialInfoInteractor) : BasePresenter() {
    /**
     * Reading this before setView assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var view: ElmetroCommunityView
    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        // Throws ClassCastException if the view passed in does not implement ElmetroCommunityView.
        this.view = view as ElmetroCommunityView
    }

    /**
     * On success, handleGetSocialInfo hides the loader and shows the joined or join state.
     */
    fun getElmetroSocialInfo() {
        view.showLoader()
        presenterScope.launch {
            when (val result = getElmetroSocialInfoInteractor.invoke("")) {
                is ApiResult.Success -> handleGetSocialInfo(result.data)
                is ApiResult.Error -> {
                    handleFailure(result.failure)
                }
            }
        }
    }

    /**
     * Hides the loader shown by getElmetroSocialInfo, then picks the screen state from the joined
     * flag.
     */
    private fun handleGetSocialInfo(data: ElmetroSocialInfo) {
        view.hideLoader()
        if (data.joined) {
            view.showJoinedElmetro()
        } else {
            view.showJoinElmetro()
        }
    }

    /**
     * A success hides the loader and then calls getElmetroSocialInfo, which shows the loader again
     * and refetches. For example, joined = true ends on showJoinedElmetro only if the fetched data
     * reports joined.
     */
    fun updateElmetroSocialInfo(joined: Boolean) {
        view.showLoader()
        val param = RequestUpdateElmetroSocialInfo(joined)
        presenterScope.launch {
            when (val result = updateElmetroSocialInfoInteractor.invoke(param)) {
                is ApiResult.Success -> {
                    view.hideLoader()
                    getElmetroSocialInfo()
                }
                is ApiResult.Error -> {
                    handleFailure(result.failure)
                }
            }
        }
    }

    /**
     * Sends the same request as updateElmetroSocialInfo(false), but a success closes the screen
     * without refetching.
     */
    fun updateElmetroSocialInfoOptout() {
        view.showLoader()
        val param = RequestUpdateElmetroSocialInfo(false)
        presenterScope.launch {
            when (val result = updateElmetroSocialInfoInteractor.invoke(param)) {
                is ApiResult.Success -> {
                    view.hideLoader()
                    view.closeCommunityScreen()
                }
                is ApiResult.Error -> {
                    handleFailure(result.failure)
                }
            }
        }
    }
}
