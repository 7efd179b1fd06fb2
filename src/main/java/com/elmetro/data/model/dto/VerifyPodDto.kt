/*
 * Carries whether a pod can pair and converts that flag to VerifyPod.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.VerifyPod

data class VerifyPodDto(
        val canPair: Boolean
) {
        fun toVerifyPod(): VerifyPod {
                return VerifyPod(this.canPair)
        }
}
