/*
 * Carries a finished upload's ids and the resulting url, which the tracker's track receives, and
 * moves them across Android Parcels. The Parcel order is requestId, inspectionId, userId, url,
 * which is not the constructor order, so the creator reads into locals first.
 */
package app.fileupload

import android.os.Parcel
import android.os.Parcelable

/**
 * @param requestId can also be referred as file id
 */
data class FileWorkerOutput(
    val inspectionId: Int,
    val userId: Long,
    val requestId: String,
    val url: String
) : Parcelable {
    // requestId comes first here, ahead of the constructor order
    override fun toString(): String =
        "FileWorkerOutput(requestId=$requestId, inspectionId=$inspectionId, userId=$userId, url=$url)"

    /**
     * Uses all four properties, matching the data-class equals; for a requestId hash of 1,
     * inspectionId=2, userId=3 and a url hash of 4 it gives ((1*31+2)*31+3)*31+4 = 31810.
     */
    override fun hashCode(): Int =
        ((requestId.hashCode() * 31 + inspectionId) * 31 + userId.hashCode()) * 31 + url.hashCode()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(requestId)
            writeInt(inspectionId)
            writeLong(userId)
            writeString(url)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FileWorkerOutput> {
        override fun createFromParcel(parcel: Parcel): FileWorkerOutput {
            with(parcel) {
                val requestId = readString()!!
                val inspectionId = readInt()
                val userId = readLong()
                val uri = readString()!!
                // Passed positionally in constructor order; the local uri holds the url that was
                // read last.
                return FileWorkerOutput(inspectionId, userId, requestId, uri)
            }
        }

        override fun newArray(size: Int): Array<FileWorkerOutput?> {
            return arrayOfNulls(size)
        }
    }
}
