/*
 * Injectable presenter that only keeps the view cast to RegistrationMethodView after BasePresenter
 * stores it; a non-matching view throws ClassCastException.
 */
package com.elmetro.ui.registration.registrationmethod

import android.content.Context
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import javax.inject.Inject

class RegistrationMethodPresenter @Inject constructor(
) : BasePresenter() {
    private var view: RegistrationMethodView? = null

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        this.view = view as RegistrationMethodView
    }
}
