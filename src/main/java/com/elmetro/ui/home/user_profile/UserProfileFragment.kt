/*
 * Hosts the user profile screen as Compose content inside a fragment. It passes a Hilt-provided
 * view model's state, events and action handler to UserProfileScreen, and turns the screen's
 * navigation callbacks into activity launches. onCreateView builds a ComposeView whose content
 * applies HiloTheme and renders the screen from the latest collected state. Navigation handlers
 * start activities through the host, which they cast to HomeActivity. The homeActivityListener is
 * assigned only by newInstance, so a fragment built any other way has it uninitialized.
 */
package com.elmetro.ui.home.user_profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.elmetro.ElmetroApplication
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.elmetro.ui.help.HelpActivity
import com.elmetro.ui.home.HomeActivity
import com.elmetro.ui.home.HomeActivityListener
import com.elmetro.ui.home.user_profile.edit.EditUserProfileActivity
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.ui.util.openHealthConnectScreen
import com.elmetro.ui.util.openManageSubscriptionScreen
import com.elmetro.ui.util.openSyncReminderEditScreen
import com.elmetro.uiCompose.screens.community.CommunityActivity
import com.elmetro.uiCompose.screens.medications.MedicationsActivity
import com.elmetro.uiCompose.screens.notes.NotesActivity
import com.elmetro.uiCompose.screens.profile.UserProfileScreen
import com.elmetro.uiCompose.screens.profile.UserProfileState
import com.elmetro.uiCompose.screens.profile.UserProfileViewModel
import com.elmetro.uiCompose.screens.reports.ReportsActivity
import com.elmetro.uiCompose.screens.settings.main.SettingsActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserProfileFragment : Hilt_UserProfileFragment() {

    /**
     * viewModels scopes the view model to this fragment, so it outlives configuration changes and
     * is the same instance the composable callbacks reference.
     */
    private val viewModel by viewModels<UserProfileViewModel>()

    /**
     * lateinit and set only in newInstance; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeActivityListener: HomeActivityListener

    /**
     * Filled by Hilt when the fragment attaches; it is handed to the weekly discovery dialog.
     */
    @Inject
    lateinit var sessionSharedPreference: SessionSharedPreference

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireActivity()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle rather than the
        // fragment itself, so a view destroyed on the back stack releases its composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            composeHiloTheme()
        }
    }

    @Composable
    private fun composeHiloTheme() {
        HiloTheme {
            // collectAsState subscribes to the view model's state flow; each emitted value
            // triggers recomposition with the new UserProfileState.
            composeScreen(viewModel.state.collectAsState().value)
        }
    }

    @Composable
    private fun composeScreen(state: UserProfileState) {
        // Several callbacks share a target: both subscription entries open the same subscription
        // screen, and profile and account both open the edit profile activity, while bracelet and
        // features do nothing.
        UserProfileScreen(
            state = state,
            events = viewModel.events,
            onAction = viewModel::onAction,
            onNavigateToSubscription = ::openManageSubscription,
            onNavigateToManageSubscription = ::openManageSubscription,
            onNavigateToBracelet = {},
            onNavigateToFeatures = {},
            onNavigateToProfile = ::navigateToEditProfile,
            onNavigateToHealthConnect = ::openHealthConnect,
            onNavigateToSyncReminder = ::openSyncReminderEdit,
            onNavigateToReport = ::navigateToReports,
            onNavigateToMedications = ::navigateToMedications,
            onNavigateToAllNotes = ::navigateToNotes,
            onNavigateToAccount = ::navigateToEditProfile,
            onNavigateToSettings = ::navigateToSettings,
            onNavigateToCommunity = ::navigateToCommunity,
            onNavigateToHelp = ::navigateToHelp,
        )
    }

    private fun navigateToHiloCoreCard() {
        // The let block skips the launch when the fragment is detached and activity is null; the
        // cast throws ClassCastException if the host is not a HomeActivity.
        activity?.let {
            it.startActivity(Intent(activity as HomeActivity, DebugHiloCoreCardActivity::class.java))
        }
    }

    private fun navigateToLatestReading() {
        activity?.let {
            it.startActivity(Intent(activity as HomeActivity, DebugLatestReadingActivity::class.java))
        }
    }

    private fun showWeeklyDiscoveryDialog() {
        // Showing through childFragmentManager with a fixed tag ties the dialog to this fragment's
        // lifecycle.
        DebugWeeklyDiscoveryDialog.newInstance(sessionSharedPreference)
            .show(childFragmentManager, "DebugWeeklyDiscoveryDialog")
    }

    private fun navigateToCommunity() {
        activity?.let {
            it.startActivity(Intent(activity as HomeActivity, CommunityActivity::class.java))
        }
    }

    private fun navigateToNotes() {
        activity?.let {
            it.startActivity(Intent(activity as HomeActivity, NotesActivity::class.java))
        }
    }

    private fun navigateToReports() {
        activity?.let {
            it.startActivity(Intent(activity as HomeActivity, ReportsActivity::class.java))
        }
    }

    private fun navigateToMedications() {
        activity?.let {
            it.startActivity(Intent(activity as HomeActivity, MedicationsActivity::class.java))
        }
    }

    private fun navigateToEditProfile() {
        activity?.let {
            it.startActivity(Intent(activity as HomeActivity, EditUserProfileActivity::class.java))
        }
    }

    private fun navigateToSettings() {
        activity?.let {
            it.startActivity(Intent(activity as HomeActivity, SettingsActivity::class.java))
        }
    }

    private fun navigateToHelp() {
        activity?.let {
            it.startActivity(Intent(activity as HomeActivity, HelpActivity::class.java))
        }
    }

    /**
     * Requires an attached fragment and an ElmetroApplication, since both requireActivity and the
     * cast throw otherwise.
     */
    private fun uploadLogs() {
        (requireActivity().application as ElmetroApplication).logUploadScheduler.uploadNow()
        // The toast only confirms the request was made; the result of uploadNow is not checked.
        Toast.makeText(requireContext(), "Mobile log upload triggered", Toast.LENGTH_SHORT).show()
    }

    /**
     * activity may be null here, and the helper receives it unchanged; the same holds for the next
     * two helpers.
     */
    private fun openManageSubscription() = openManageSubscriptionScreen(activity)

    private fun openHealthConnect() = openHealthConnectScreen(activity)

    private fun openSyncReminderEdit() = openSyncReminderEditScreen(activity)


    companion object {
        @JvmStatic
        fun newInstance(
            homeActivityListener: HomeActivityListener
        ): UserProfileFragment = UserProfileFragment().apply {
            // The listener is assigned before the instance is returned, so the caller gets a
            // fragment with homeActivityListener already set.
            this.homeActivityListener = homeActivityListener
        }
    }

}
