/*
 * Callbacks a presenter uses to toggle loading and force re-login.
 */
package com.elmetro.ui.base

interface BaseView {
    fun showLoader()

    fun hideLoader()

    fun redirectToLogin()
}
