/*
 * Drives the community screen: on creation it fetches whether the user has joined, then turns
 * actions from onAction into join or opt-out update requests. Each request runs in viewModelScope
 * and writes its outcome into CommunityState through updateState, with failures passed through
 * handleFailure into the error field until ErrorDismissed clears it. A successful join shows the
 * welcome sheet, and NavigateBack is emitted only after that sheet is dismissed or after a
 * successful opt-out. Opting out takes two actions in order: OptOutClicked opens the confirmation
 * dialog and OptOutConfirmed sends the request.
 */
package com.elmetro.uiCompose.screens.community

import androidx.lifecycle.viewModelScope
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.social.GetElmetroSocialInfoInteractor
import com.elmetro.domain.interactor.social.UpdateElmetroSocialInfoInteractor
import com.elmetro.domain.model.social.RequestUpdateElmetroSocialInfo
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.elmetro.uiCompose.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CommunityViewModel @Inject constructor(
  private val getElmetroSocialInfoInteractor: GetElmetroSocialInfoInteractor,
  private val updateElmetroSocialInfoInteractor: UpdateElmetroSocialInfoInteractor,
  sessionSharedPreference: SessionSharedPreference,
  featureFlagsSharedPreference: FeatureFlagsSharedPreference,
) : BaseViewModel<CommunityState>(
  sessionSharedPreference,
  featureFlagsSharedPreference,
  CommunityState(),
) {

  init {
    // Runs once per ViewModel instance, so membership is fetched when the screen's ViewModel is
    // first created.
    loadSocialInfo()
  }

  private fun loadSocialInfo() {
    // Set before launching so loading shows while the fetch is in flight; both result branches
    // reset it.
    updateState { copy(isLoading = true) }
    viewModelScope.launch {
      when (val result = getElmetroSocialInfoInteractor(Unit)) {
        is ApiResult.Success -> {
          updateState {
            copy(
              isJoined = result.data.joined,
              isLoading = false
            )
          }
        }

        is ApiResult.Error -> {
          val error = handleFailure(result.failure)
          updateState {
            copy(
              isLoading = false,
              error = error
            )
          }
        }
      }
    }
  }

  private fun joinCommunity() {
    viewModelScope.launch {
      // true requests joining; optOut sends the same request type with false.
      val request = RequestUpdateElmetroSocialInfo(true)
      when (val result = updateElmetroSocialInfoInteractor(request)) {
        is ApiResult.Success -> {
          updateState {
            copy(
              showWelcomeSheet = true
            )
          }
        }

        is ApiResult.Error -> {
          val error = handleFailure(result.failure)
          updateState {
            copy(showWelcomeSheet = false, error = error)
          }
        }
      }
    }
  }

  private fun optOut() {
    updateState { copy(isLoading = true) }
    viewModelScope.launch {
      val request = RequestUpdateElmetroSocialInfo(false)
      when (val result = updateElmetroSocialInfoInteractor(request)) {
        is ApiResult.Success -> {
          updateState { copy(isLoading = false) }
          // Emitted after the state update, so the loading flag is already cleared when the screen
          // leaves.
          emitEvent(CommunityEvent.NavigateBack)
        }

        is ApiResult.Error -> {
          val error = handleFailure(result.failure)
          updateState {
            copy(
              isLoading = false,
              error = error
            )
          }
        }
      }
    }
  }

  fun onAction(action: CommunityActions) {
    when (action) {
      CommunityActions.JoinClicked -> joinCommunity()
      CommunityActions.WelcomeSheetDismissed -> {
        updateState { copy(showWelcomeSheet = false) }
        emitEvent(CommunityEvent.NavigateBack)
      }

      CommunityActions.OptOutClicked -> updateState {
        copy(
          showOptOutDialog = true
        )
      }

      CommunityActions.OptOutConfirmed -> {
        // The dialog is hidden first, then optOut raises isLoading while its request runs.
        updateState { copy(showOptOutDialog = false) }
        optOut()
      }

      CommunityActions.OptOutDismissed -> updateState {
        copy(
          showOptOutDialog = false
        )
      }

      CommunityActions.ErrorDismissed -> updateState { copy(error = null) }
    }
  }
}
