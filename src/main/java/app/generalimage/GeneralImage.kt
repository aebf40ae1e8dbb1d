/*
 * Parcelable image record holding an optional hash and a mutable file path, written to and read
 * from the parcel in the same order: hash, then path.
 */
package app.generalimage

import android.os.Parcel
import android.os.Parcelable

data class GeneralImage(
    val hash: String?,
    var filePath: String
) : Parcelable {
    /**
     * Reads the fields in write order; a null path in the parcel throws at the !! assertion.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hash)
        parcel.writeString(filePath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeneralImage> {
        override fun createFromParcel(parcel: Parcel): GeneralImage {
            return GeneralImage(parcel)
        }

        override fun newArray(size: Int): Array<GeneralImage?> {
            return arrayOfNulls(size)
        }
    }
}
