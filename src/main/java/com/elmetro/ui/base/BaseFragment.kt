/*
 * Fragment-side BaseView that forwards loader and login-redirect calls to its hosting
 * BaseActivity.
 */
package com.elmetro.ui.base

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment(),BaseView {
    override fun showLoader() {
        // Skipped when detached or hosted by a non-BaseActivity, so late calls do nothing.
        if(activity!=null&&isAdded) {
            (activity as? BaseActivity)?.showLoader()
        }
    }

    override fun hideLoader() {
        if(activity!=null&&isAdded)
        (activity as? BaseActivity)?.hideLoader()
    }

    override fun redirectToLogin() {
        if(activity!=null&&isAdded) {

            (activity as? BaseActivity)?.redirectToLogin()
        }
    }
}
