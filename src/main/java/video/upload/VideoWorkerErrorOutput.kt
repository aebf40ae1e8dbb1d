/*
 * Parcelable record of a failed upload: inspection id, user id and local path, with hand-written
 * equality, hashing and text form. The parcel order is userId, inspectionId, localPath, and
 * createFromParcel must read in exactly the order writeToParcel writes.
 */
package video.upload

import android.os.Parcel
import android.os.Parcelable

internal class VideoWorkerErrorOutput(
    val inspectionId: Int,
    val userId: Long,
    val localPath: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<VideoWorkerErrorOutput> {
        /**
         * Named arguments let the reads follow parcel order (long, int, string) even though the
         * constructor lists inspectionId first; a null string throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): VideoWorkerErrorOutput {
            return VideoWorkerErrorOutput(
                userId = parcel.readLong(),
                inspectionId = parcel.readInt(),
                localPath = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<VideoWorkerErrorOutput?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeInt(inspectionId)
        parcel.writeString(localPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoWorkerErrorOutput) return false
        return userId == other.userId &&
            inspectionId == other.inspectionId &&
            localPath == other.localPath
    }

    /**
     * Mixes the three fields in order, e.g. userId 0 and inspectionId 5 give 0, then 5, then 155
     * plus localPath's hash.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + inspectionId
        result = 31 * result + localPath.hashCode()
        return result
    }

    override fun toString(): String {
        return "VideoWorkerErrorOutput(userId=$userId, inspectionId=$inspectionId, localPath=$localPath)"
    }
}
