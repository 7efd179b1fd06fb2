package com.elmetro.ui.registration.legalscreen

import android.content.Context
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import javax.inject.Inject
import unnamed.dk5
import unnamed.s90

class LegalTermsPresenter @Inject constructor() : BasePresenter() {
    private var view: LegalTermsView? = null

    private val termsAccepted: s90 = s90.d()
    private val deviceAccepted: s90 = s90.d()

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        this.view = view as LegalTermsView
    }

    fun termsOfServiceObservable(): dk5 {
        return termsAccepted.hide()
    }

    fun deviceObservable(): dk5 {
        return deviceAccepted.hide()
    }

    fun isBothChecked(): Boolean {
        // Both flags must be exactly true; a null value counts as unchecked.
        return termsAccepted.e() == true && deviceAccepted.e() == true
    }

    fun onTermsOfServiceChecked() {
        // Only an existing Boolean is flipped; when e() yields null, nothing is passed to onNext
        // and the flag stays unset.
        val value = termsAccepted.e() as Boolean?
        if (value != null) {
            termsAccepted.onNext(!value)
        }

    }
    fun onDeviceChecked() {
        val value = deviceAccepted.e() as Boolean?
        if (value != null) {
            deviceAccepted.onNext(!value)
        }
    }
}
