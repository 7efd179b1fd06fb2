/*
 * Three answer states; NO_ANSWER is the default that ContraindicationViewDescriptor starts with.
 */
package com.elmetro.domain.model.view

enum class ContraindicationAnswer {
    NO_ANSWER,
    YES,
    NO
}
