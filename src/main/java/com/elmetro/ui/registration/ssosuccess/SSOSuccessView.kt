/*
 * Gives SSOSuccessPresenter a view type to cast to.
 */
package com.elmetro.ui.registration.ssosuccess

import com.elmetro.ui.base.BaseView

interface SSOSuccessView : BaseView {
}
