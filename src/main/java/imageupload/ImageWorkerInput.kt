/*
 * Parcelable holder for one image upload request: request id, inspection and stock identifiers,
 * user, file uri and part. writeToParcel and the Parcel constructor must list the fields in the
 * same order and types (String, Int, String, Long, String, String). Adding a field means changing
 * both in step.
 */
package imageupload

import android.os.Parcel
import android.os.Parcelable

data class ImageWorkerInput (val requestId: String,
                        val inspectionId: Int,
                        val stockNumber: String,
                        val userId: Long,
                        val uri: String,
                        val part : String) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestId)
        parcel.writeInt(inspectionId)
        parcel.writeString(stockNumber)
        parcel.writeLong(userId)
        parcel.writeString(uri)
        parcel.writeString(part)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR lets Android rebuild single instances and arrays of this type from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ImageWorkerInput> {
        override fun createFromParcel(parcel: Parcel): ImageWorkerInput {
            return ImageWorkerInput(parcel)
        }

        override fun newArray(size: Int): Array<ImageWorkerInput?> {
            return arrayOfNulls(size)
        }
    }
}
