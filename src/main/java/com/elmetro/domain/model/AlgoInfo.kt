/*
 * Carries an algorithm version string through Android Parcelable. The string is the only field
 * written, and it is read back in the same order.
 */
package com.elmetro.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AlgoInfo(val version: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(version)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "AlgoInfo(version=$version)"
    }

    class Creator : Parcelable.Creator<AlgoInfo> {
        /**
         * Throws if the string read back is null.
         */
        override fun createFromParcel(parcel: Parcel): AlgoInfo = AlgoInfo(parcel.readString()!!)

        override fun newArray(size: Int): Array<AlgoInfo?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field that Android looks up to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AlgoInfo> = Creator()
    }
}
