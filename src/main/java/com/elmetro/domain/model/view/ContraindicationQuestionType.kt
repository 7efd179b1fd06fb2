/*
 * Fixed set of question kinds, made Parcelable through @Parcelize so they can be passed in a
 * Bundle.
 */
package com.elmetro.domain.model.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ContraindicationQuestionType : Parcelable {
    BIRTHDAY,
    PREGNANCY,
    HEART_CONDITIONS,
    MEDICAL_CONDITIONS,
    OTHER_CONDITIONS
}
