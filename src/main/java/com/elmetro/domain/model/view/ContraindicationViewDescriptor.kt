/*
 * Describes one question for display: a type, two texts and an optional icon. The var fields
 * descriptionList and answer can change after construction, and they count in equals and hashCode.
 */
package com.elmetro.domain.model.view

import android.graphics.drawable.Drawable

data class ContraindicationViewDescriptor(
    val type: ContraindicationQuestionType,
    val title: String,
    val subtitle: String,
    val icon: Drawable?,
    var descriptionList: List<String>? = null,
    var answer : ContraindicationAnswer = ContraindicationAnswer.NO_ANSWER
)
