/*
 * Tracks two checkbox states, terms of service and device, each in a BehaviorSubject, so a
 * subscriber gets the current value at once and then every change. The check handlers flip a flag,
 * the getters expose read-only streams, and isBothChecked combines the latest values of both.
 */
package com.elmetro.ui.registration.legalscreen

import android.content.Context
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import javax.inject.Inject
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class LegalTermsPresenter @Inject constructor() : BasePresenter() {
    private var view: LegalTermsView? = null

    private val termsAccepted: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val deviceAccepted: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        this.view = view as LegalTermsView
    }

    fun termsOfServiceObservable(): Observable<Boolean> {
        // hide() stops callers from pushing values into the subject.
        return termsAccepted.hide()
    }

    fun deviceObservable(): Observable<Boolean> {
        return deviceAccepted.hide()
    }

    fun isBothChecked(): Boolean {
        return termsAccepted.value == true && deviceAccepted.value == true
    }

    fun onTermsOfServiceChecked() {
        // Both flags start unchecked (false), so each tap flips the current value.
        val value = termsAccepted.value
        if (value != null) {
            termsAccepted.onNext(!value)
        }

    }
    fun onDeviceChecked() {
        val value = deviceAccepted.value
        if (value != null) {
            deviceAccepted.onNext(!value)
        }
    }
}
