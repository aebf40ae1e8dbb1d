/*
 * Holds an upload's result: the identifying ids, the local video path and a URL string. Like the
 * input type, it encodes the same five fields in the same order both as a Parcelable and through
 * the binary serializer.
 */
package video.upload

import android.os.Parcel
import android.os.Parcelable
import serialization.ObjectReader as BinaryReader
import serialization.ObjectSerializer as BinarySerializer
import serialization.ObjectWriter as BinaryWriter

internal data class VideoWorkerOutput(
    val inspectionId: Int,
    val mutationId: Long,
    val userId: Long,
    val videoLocalPath: String,
    val videoUrl: String
) : Parcelable {

    companion object Serializer : BinarySerializer<VideoWorkerOutput>() {

        /**
         * Reads int, long, long, string, string by position, so the constructor order and the
         * write order must stay aligned; the two longs cannot be told apart in the bytes.
         */
        override fun BinaryReader.read(): VideoWorkerOutput {
            return VideoWorkerOutput(
                readInt(),
                readLong(),
                readLong(),
                readString(charset),
                readString(charset)
            )
        }

        override fun BinaryWriter.write(obj: VideoWorkerOutput) {
            writeInt(obj.inspectionId)
            writeLong(obj.mutationId)
            writeLong(obj.userId)
            writeString(obj.videoLocalPath, charset)
            writeString(obj.videoUrl, charset)
        }

        /**
         * Exposed as a static field so that Parcelable lookups find the creator on the class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VideoWorkerOutput> = object : Parcelable.Creator<VideoWorkerOutput> {
            override fun createFromParcel(parcel: Parcel): VideoWorkerOutput {
                return VideoWorkerOutput(
                    inspectionId = parcel.readInt(),
                    mutationId = parcel.readLong(),
                    userId = parcel.readLong(),
                    videoLocalPath = parcel.readString()!!,
                    videoUrl = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<VideoWorkerOutput?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Must mirror createFromParcel's read order exactly, because a parcel holds only values and no
     * field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(inspectionId)
        parcel.writeLong(mutationId)
        parcel.writeLong(userId)
        parcel.writeString(videoLocalPath)
        parcel.writeString(videoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }
}
