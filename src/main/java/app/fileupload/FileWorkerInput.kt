/*
 * Holds the request details for one upload and moves them across Android Parcels. writeToParcel
 * and createFromParcel must list the fields in the same order, because a Parcel stores values by
 * position, not by name.
 */
package app.fileupload

import android.os.Parcel
import android.os.Parcelable

data class FileWorkerInput(
    val requestId: String,
    val inspectionId: Int,
    val stockNumber: String,
    val userId: Long,
    val uri: String,
    val part: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(requestId)
            writeInt(inspectionId)
            writeString(stockNumber)
            writeLong(userId)
            writeString(uri)
            writeString(part)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FileWorkerInput> {
        override fun createFromParcel(parcel: Parcel): FileWorkerInput {
            with(parcel) {
                // Kotlin evaluates named arguments in the order written, so these reads follow the
                // write order above; every string is written non-null, and !! would throw on a
                // null one.
                return FileWorkerInput(
                    requestId = readString()!!,
                    inspectionId = readInt(),
                    stockNumber = readString()!!,
                    userId = readLong(),
                    uri = readString()!!,
                    part = readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<FileWorkerInput?> {
            return arrayOfNulls(size)
        }
    }
}
