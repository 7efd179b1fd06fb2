/*
 * Parcelable holder for a treatments dashboard; @Parcelize generates its parceling code.
 */
package com.elmetro.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Diary(
    var medication: TreatmentsDashboard
) : Parcelable
