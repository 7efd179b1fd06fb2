/*
 * Parcelable media entry with an id, a media type, an image string and a localized title and text.
 * writeToParcel and the Parcel constructor must use the same order: id, mediaType, title, text,
 * img. Each TextResources is written inline and read back through TextResources.CREATOR.
 */
package com.elmetro.domain.model.aktiiamedia

import android.os.Parcel
import android.os.Parcelable

data class ElmetroMediaItem(
    val id : String = "",
    val mediaType : String = "",
    val title: TextResources,
    val text: TextResources,
    val img : String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        TextResources.CREATOR.createFromParcel(parcel),
        TextResources.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(mediaType)
        // Title goes before text. Both are TextResources, so swapping the order on only one side
        // would exchange them with no error.
        title.writeToParcel(parcel, flags)
        text.writeToParcel(parcel, flags)
        parcel.writeString(img)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ElmetroMediaItem> {
        override fun createFromParcel(parcel: Parcel): ElmetroMediaItem {
            return ElmetroMediaItem(parcel)
        }

        override fun newArray(size: Int): Array<ElmetroMediaItem?> {
            return arrayOfNulls(size)
        }
    }
}
