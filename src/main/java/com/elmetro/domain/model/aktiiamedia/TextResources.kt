/*
 * Parcelable set of four translations (en, it, fr, de) of one text, selected by language code. The
 * Parcel constructor reads the four strings in the order writeToParcel writes them, so
 * ElmetroMediaItem can embed it inline.
 */
package com.elmetro.domain.model.aktiiamedia

import android.os.Parcel
import android.os.Parcelable

data class TextResources (val en : String,
                          val it : String,
                          val fr : String,
                          val de : String) : Parcelable {
    /**
     * Each !! throws if that slot holds null, but writeToParcel only writes non-null strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Only exact lowercase codes match. Any other value, such as "es" or "EN", falls back to en.
     */
    fun getValueForLanguage(language: String): String {
        return when (language) {
            "en" -> en
            "it" -> it
            "fr" -> fr
            "de" -> de
            else -> en
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en)
        parcel.writeString(it)
        parcel.writeString(fr)
        parcel.writeString(de)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextResources> {
        override fun createFromParcel(parcel: Parcel): TextResources {
            return TextResources(parcel)
        }

        override fun newArray(size: Int): Array<TextResources?> {
            return arrayOfNulls(size)
        }
    }
}
