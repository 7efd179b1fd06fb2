/*
 * Parcels a list of treatments and a list of ints by writing each as a count followed by its
 * items, then rebuilds both in the same order. For example, two treatments and three ints are
 * written as 2, two treatment records, 3, then three ints, and any reordering on either side
 * misreads every later value.
 */
package com.elmetro.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class TreatmentsDashboard(
    var treatments: ArrayList<Treatment>,
    var showMedication: ArrayList<Int>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(treatments.size)
        treatments.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(showMedication.size)
        showMedication.forEach { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TreatmentsDashboard> = Creator()
    }

    class Creator : Parcelable.Creator<TreatmentsDashboard> {
        override fun createFromParcel(parcel: Parcel): TreatmentsDashboard {
            // Each Treatment is rebuilt with its own Parcelable creator, to match the per-item
            // writeToParcel call.
            return TreatmentsDashboard(
                ArrayList(parcel.readInt().let { size ->
                    MutableList(size) { parcelableCreator<Treatment>().createFromParcel(parcel) }
                }),
                ArrayList(parcel.readInt().let { size ->
                    MutableList(size) { parcel.readInt() }
                })
            )
        }

        override fun newArray(size: Int): Array<TreatmentsDashboard?> {
            return arrayOfNulls(size)
        }
    }
}
