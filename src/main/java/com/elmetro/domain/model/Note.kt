/*
 * Represents a dated note that Android can pass between components as a Parcel. writeToParcel
 * writes the six fields in a fixed order and Creator reads them back in that same order, so the
 * two must change together.
 */
package com.elmetro.domain.model

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class Note(val id: String, val text: String, val date: String, val dateTime: DateTime, val formattedDate: String, var isFirst: Boolean = false)
    : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(text)
        dest.writeString(date)
        // Joda DateTime is Serializable, so it goes through Java serialization rather than a
        // primitive write.
        dest.writeSerializable(dateTime)
        dest.writeString(formattedDate)
        // A Parcel has no boolean write here, so the flag is stored as 1 or 0; reading treats any
        // nonzero int as true.
        dest.writeInt(if (isFirst) 1 else 0)
    }

    class Creator : Parcelable.Creator<Note> {
        override fun createFromParcel(parcel: Parcel): Note {
            return Note(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as DateTime,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Note?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Note> = Creator()
    }
}
