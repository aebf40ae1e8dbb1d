/*
 * Parcelable result of a successful upload. It pairs the server's image id and url with the
 * request, inspection and user the upload belongs to. On the wire the fields go in the order Long,
 * String, Int, Long, String, and writeToParcel and the Parcel constructor share that order.
 */
package imageupload

import android.os.Parcel
import android.os.Parcelable

data class ImageWorkerOutput (val serverImageId: Long,
                              val requestId: String,
                              val inspectionId: Int,
                              val userId: Long,
                              val url: String) : Parcelable {

    /**
     * Reads must follow the exact order of writeToParcel below, or values land in the wrong
     * fields.
     */
    constructor(parcel: Parcel) : this(parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(serverImageId)
        parcel.writeString(requestId)
        parcel.writeInt(inspectionId)
        parcel.writeLong(userId)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageWorkerOutput> {
        override fun createFromParcel(parcel: Parcel): ImageWorkerOutput {
            return ImageWorkerOutput(parcel)
        }

        override fun newArray(size: Int): Array<ImageWorkerOutput?> {
            return arrayOfNulls(size)
        }
    }

}
