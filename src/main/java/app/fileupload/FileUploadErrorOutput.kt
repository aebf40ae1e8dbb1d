/*
 * Carries the ids of a failed upload and moves them across Android Parcels. The creator must read
 * the fields in the same order writeToParcel writes them: userId, then inspectionId, then
 * requestId, which is not the constructor order.
 */
package app.fileupload

import android.os.Parcel
import android.os.Parcelable

data class FileUploadErrorOutput(
    val inspectionId: Int,

    val userId: Long,

    val requestId: String
) : Parcelable {
    /**
     * Two-argument form for callers without a request id; it passes a fixed requestId to the
     * primary constructor.
     */
    constructor(inspectionId: Int, userId: Long) : this(inspectionId, userId, "")

    // userId comes first here, ahead of the constructor order
    override fun toString(): String =
        "FileUploadErrorOutput(userId=$userId, inspectionId=$inspectionId, requestId=$requestId)"

    /**
     * Uses all three properties, matching the data-class equals; for userId=2 and inspectionId=3
     * it gives (2*31+3)*31 = 2015 plus requestId.hashCode().
     */
    override fun hashCode(): Int = (userId.hashCode() * 31 + inspectionId) * 31 + requestId.hashCode()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(userId)
            writeInt(inspectionId)
            writeString(requestId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FileUploadErrorOutput> {
        override fun createFromParcel(parcel: Parcel): FileUploadErrorOutput {
            with(parcel) {
                val userId = readLong()
                val inspectionId = readInt()
                val requestId = readString()!!
                return FileUploadErrorOutput(inspectionId, userId, requestId)
            }
        }

        override fun newArray(size: Int): Array<FileUploadErrorOutput?> {
            return arrayOfNulls(size)
        }
    }
}
