/*
 * Holds one treatment time as both its text and a parsed Joda DateTime, plus a checked flag, and
 * makes it Parcelable by hand. fromString derives dateTime from the text so the two agree, and
 * writeToParcel and Creator must keep the same field order.
 */
package com.elmetro.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.elmetro.domain.util.AKTDateTimeUtil
import org.joda.time.DateTime

data class TreatmentTime(
    var time: String,
    var checked: Boolean = false,
    var dateTime: DateTime
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(time)
        // The Boolean is stored as an int, and Creator reads any nonzero value back as true.
        parcel.writeInt(if (checked) 1 else 0)
        parcel.writeSerializable(dateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TreatmentTime> = Creator()

        fun fromString(time: String, checked: Boolean): TreatmentTime {
            return TreatmentTime(time, checked, AKTDateTimeUtil.createTime(time))
        }
    }

    class Creator : Parcelable.Creator<TreatmentTime> {
        /**
         * Fields are read in the exact order writeToParcel wrote them, and a null time string
         * throws at the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): TreatmentTime {
            return TreatmentTime(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readSerializable() as DateTime
            )
        }

        override fun newArray(size: Int): Array<TreatmentTime?> {
            return arrayOfNulls(size)
        }
    }
}
