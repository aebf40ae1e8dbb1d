/*
 * Holds one previewable file with its translation key, state code and photo flag. It is a
 * Parcelable that round-trips through a Parcel in a fixed field order.
 */
package app.damage2

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class PreviewItem(
    val filePath: Uri,
    val carPartTranslationKey: String,
    val previewState: Int,
    val isPhoto: Boolean,
    val itemId: String = "",
) : Parcelable {

    constructor(parcel: Parcel) : this(
        filePath = parcel.readParcelable<Uri>(PreviewItem::class.java.classLoader)!!,
        carPartTranslationKey = parcel.readString()!!,
        previewState = parcel.readInt(),
        isPhoto = parcel.readInt() != 0,
        itemId = parcel.readString()!!,
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(filePath, flags)
        parcel.writeString(carPartTranslationKey)
        parcel.writeInt(previewState)
        // The Boolean is written as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (isPhoto) 1 else 0)
        parcel.writeString(itemId)
    }

    companion object CREATOR : Parcelable.Creator<PreviewItem> {
        override fun createFromParcel(parcel: Parcel): PreviewItem {
            return PreviewItem(parcel)
        }

        override fun newArray(size: Int): Array<PreviewItem?> {
            return arrayOfNulls(size)
        }
    }

}
