/*
 * Keeps a typed reference to the SSO success view and reports the user's onboarding product to
 * analytics, using the session preferences from BasePresenter.
 */
package com.elmetro.ui.registration.ssosuccess

import android.content.Context

import com.elmetro.tracking.SegmentManager
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView

import javax.inject.Inject

class SSOSuccessPresenter @Inject constructor() : BasePresenter() {

    private var view: SSOSuccessView? = null

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        // This throws ClassCastException if the view does not implement SSOSuccessView.
        this.view = view as SSOSuccessView
    }

    fun updateSegment() {
        val session = sessionSharedPreference.getSession()
        // A missing product type is sent as an empty trait rather than skipped. For example, "PRO"
        // is sent as "pro".
        val onboardingProductType = sessionSharedPreference.getOnboardingProductType().orEmpty()
        val type = onboardingProductType.lowercase()
        // The id is null when no session is stored.
        SegmentManager.identifyUserWithTraitsMap(
            session?.usernameHash,
            mapOf("onboarding_product" to type)
        )
    }
}
