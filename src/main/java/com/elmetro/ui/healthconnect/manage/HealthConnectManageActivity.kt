/*
 * Hosts the Health Connect management screen in Compose. Its state, event stream and actions come
 * from a view model obtained with the viewModels delegate. onCreate plays the entering slide and
 * renders HealthConnectManageScreen inside HiloTheme. The redirect callback closes the activity
 * through the overridden finish, which plays the exit slide, and the login callback calls
 * redirectToLogin.
 */
package com.elmetro.ui.healthconnect.manage

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.elmetro.R
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.ui.util.extensions.overrideTransitionCompat
import com.elmetro.uiCompose.screens.healthconnect.HealthConnectManageScreen
import com.elmetro.uiCompose.screens.healthconnect.HealthConnectManageViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HealthConnectManageActivity : Hilt_HealthConnectManageActivity() {

    /**
     *******************************************************************************
     * Attributes
     *******************************************************************************
     */
    @Inject
    lateinit var presenter: HealthConnectManagerPresenter

    /**
     * As a lazy delegate, the instance is created on first access inside setContent and kept
     * across configuration changes by the activity's ViewModelStore.
     */
    private val viewModel: HealthConnectManageViewModel by viewModels()

    /**
     *******************************************************************************
     * Override
     *******************************************************************************
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overrideTransitionCompat(R.anim.right_slide_in, R.anim.hold)

        setContent {
            HiloTheme {
                // collectAsState turns the state flow into Compose state, so each new value
                // recomposes the screen.
                val state by viewModel.state.collectAsState()
                HealthConnectManageScreen(
                    state = state,
                    events = viewModel.events,
                    onRedirect = { finish() },
                    onRedirectToLogin = { redirectToLogin() },
                    onAction = viewModel::onAction,
                )
            }
        }
    }

    override fun finish() {
        super.finish()
        // Placed after super.finish so the slide-out replaces the default closing animation.
        overrideTransitionCompat(R.anim.hold, R.anim.right_slide_out)
    }
}
