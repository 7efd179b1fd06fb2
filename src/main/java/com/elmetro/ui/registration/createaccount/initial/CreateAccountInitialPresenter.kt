/*
 * Holds the first-step registration inputs, validates them one field at a time, and shows the
 * results to the view. Each validator stores its result in a private flag and then calls
 * checkForm. checkForm ANDs all four flags, so the form counts as valid only after every validator
 * has passed at least once. The verify methods only read those stored flags, so each must follow
 * its matching validator. setView must run before any verify method or onAgreeClicked, and
 * requestRegistration must be assigned before onAgreeClicked.
 */
package com.elmetro.ui.registration.createaccount.initial

import android.content.Context
import com.elmetro.domain.model.dto.RequestRegistration
import com.elmetro.translations.R
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.util.AKTMeasurementSystem
import com.elmetro.ui.util.isValidEmail
import javax.inject.Inject
import io.reactivex.subjects.BehaviorSubject

class CreateAccountInitialPresenter @Inject constructor(

) : BasePresenter() {
	private lateinit var view: CreateAccountInitialView

	/**
	 * matches() requires the whole string to fit this character class; an empty string also fits,
	 * so emptiness and length are checked separately.
	 */
	private val firstAndLastNameRegex = Regex("[ \\p{L}-']*")

	var selectedUnit: AKTMeasurementSystem = AKTMeasurementSystem.METRIC
	/**
	 * Validators read these fields, not parameters, so callers assign the latest input before
	 * validating.
	 */
	var firstName: String = ""
	var lastName: String = ""
	var email: String = ""
	var password: String = ""

	/**
	 * onAgreeClicked writes into this, so it must be assigned first; reading it uninitialised
	 * throws UninitializedPropertyAccessException.
	 */
	lateinit var requestRegistration: RequestRegistration

	/**
	 * BehaviorSubjects replay their latest value to late subscribers; before the first
	 * validatePassword call they hold nothing and emit nothing.
	 */
	private val passwordLengthRule = BehaviorSubject.create<Boolean>()
	private val passwordUppercaseRule = BehaviorSubject.create<Boolean>()
	private val passwordLowercaseRule = BehaviorSubject.create<Boolean>()
	private val passwordNumberRule = BehaviorSubject.create<Boolean>()
	private val isFormValid = BehaviorSubject.create<Boolean>()

	/**
	 * Default false keeps the form invalid until each field's validator has run.
	 */
	private var isFirstNameValid: Boolean = false
	private var isLastNameValid: Boolean = false
	private var isEmailValid: Boolean = false
	private var isPasswordValid: Boolean = false

	override fun setView(view: BaseView, context: Context) {
		super.setView(view, context)
		// Throws ClassCastException if the supplied view does not implement
		// CreateAccountInitialView.
		this.view = view as CreateAccountInitialView
	}


	/**
	 * hide() gives subscribers an observe-only stream, so only this presenter can push values.
	 */
	fun passwordLengthRuleObservable() = passwordLengthRule.hide()
	fun passwordUppercaseRuleObservable() = passwordUppercaseRule.hide()
	fun passwordLowercaseRuleObservable() = passwordLowercaseRule.hide()
	fun passwordNumberRuleObservable() = passwordNumberRule.hide()
	fun isFormValidObservable() = isFormValid.hide()

	/**
	 * Copies the form into the request, with the email as username, and navigates; validity is not
	 * rechecked here.
	 */
	fun onAgreeClicked() {
		with(requestRegistration) {
			this.firstName = this@CreateAccountInitialPresenter.firstName
			this.lastName = this@CreateAccountInitialPresenter.lastName
			this.username = this@CreateAccountInitialPresenter.email
			this.password = this@CreateAccountInitialPresenter.password
		}

		view.openCreateAccountDetails()
	}

	fun isFirstNameValid(): Boolean {
		// Length is measured on trimmed text but the regex sees the raw text; " A" trims to length
		// 1 and fails, "Jo" passes, "Jo3" fails the regex.
		isFirstNameValid = firstName.trim().isNotEmpty() && firstName.trim().length >= 2 && firstName.matches(
			firstAndLastNameRegex
		)
		checkForm()
		return isFirstNameValid
	}

	fun isLastNameValid(): Boolean {
		isLastNameValid = lastName.trim().isNotEmpty() && lastName.trim().length >= 2 && lastName.matches(
			firstAndLastNameRegex
		)
		checkForm()
		return isLastNameValid
	}

	fun isEmailValid(): Boolean {
		isEmailValid = email.isValidEmail()
		checkForm()
		return isEmailValid
	}

	fun validatePassword(): Boolean {
		// "Abcdefg1" is 8 long with upper, lower and digit, so all rules pass; "abcdefg1" fails
		// only the uppercase rule.
		val passwordLength = password.length >= 8
		// The upper bound counts for validity but is not reported as a rule
		val passwordMaxLength = password.length <= 60
		val containsUppercase = password.any { it.isUpperCase() }
		val containsLowercase = password.any { it.isLowerCase() }
		val containsNumber = password.any { it.isDigit() }

		// Every rule emits on every call, even when unchanged, so subscribers may see repeats.
		passwordLengthRule.onNext(passwordLength)
		passwordUppercaseRule.onNext(containsUppercase)
		passwordLowercaseRule.onNext(containsLowercase)
		passwordNumberRule.onNext(containsNumber)

		// A 61-character password passing all four reported rules is still invalid here.
		isPasswordValid = passwordLength && passwordMaxLength && containsUppercase && containsLowercase && containsNumber

		checkForm()

		return isPasswordValid
	}

	private fun checkForm() {
		// Emits on every validator call, repeated values included.
		isFormValid.onNext(isFirstNameValid and isLastNameValid and isEmailValid and isPasswordValid)
	}

	/**
	 * Shows the "empty" message when the trimmed name is blank, and the pattern message for
	 * anything else, including names that are too short.
	 */
	fun verifyFirstName(): Boolean {
		if (isFirstNameValid) {
			view.hideFirstNameError()
		} else {
			if (firstName.trim().isEmpty()) view.showFirstNameError(context.getString(R.string.Registration_Error_First_Name_Empty))
			else view.showFirstNameError(context.getString(R.string.Registration_Error_First_Name_Pattern))
		}
		return isFirstNameValid
	}

	fun verifyLastName(): Boolean {
		if (isLastNameValid) {
			view.hideLastNameError()
		} else {
			if (lastName.trim().isEmpty()) view.showLastNameError(context.getString(R.string.Registration_Error_Last_Name_Empty))
			else view.showLastNameError(context.getString(R.string.Registration_Error_Last_Name_Pattern))
		}
		return isLastNameValid
	}

	/**
	 * The message choice trims the email, but validity uses the raw value from isEmailValid.
	 */
	fun verifyEmail(): Boolean {
		if (isEmailValid) {
			view.hideEmailError()
		} else {
			if (email.trim().isEmpty()) view.showEmailError(context.getString(R.string.Registration_Error_Email_Empty))
			else view.showEmailError(context.getString(R.string.Registration_Error_Email_Pattern))
		}
		return isEmailValid
	}
}
