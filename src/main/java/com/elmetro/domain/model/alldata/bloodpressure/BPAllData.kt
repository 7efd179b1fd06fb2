/*
 * One page of measurements together with the ApiPage that describes it.
 */
package com.elmetro.domain.model.alldata.bloodpressure

import com.elmetro.domain.model.ApiPage

data class BPAllData(
    val measurements: List<BPInfoMeasurement>,
    val page: ApiPage
)
