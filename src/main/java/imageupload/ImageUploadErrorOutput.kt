/*
 * Carries the user, inspection and request identifiers of a failed image upload so they can travel
 * with an error broadcast. The Parcel constructor reads the fields in the same order and types
 * that writeToParcel writes them (Long, Int, String). CREATOR rebuilds instances from a Parcel.
 */
package imageupload

import android.os.Parcel
import android.os.Parcelable

data class ImageUploadErrorOutput(val userId: Long,
                             val inspectionId: Int,
                             val requestId : String = "") : Parcelable {

    /**
     * Leaves requestId empty, the same as the default value in the primary constructor.
     */
    constructor(userId: Long, inspectionId: Int) : this(userId, inspectionId, "")

    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeInt(inspectionId)
        parcel.writeString(requestId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageUploadErrorOutput> {
        override fun createFromParcel(parcel: Parcel): ImageUploadErrorOutput {
            return ImageUploadErrorOutput(parcel)
        }

        override fun newArray(size: Int): Array<ImageUploadErrorOutput?> {
            return arrayOfNulls(size)
        }
    }

}
