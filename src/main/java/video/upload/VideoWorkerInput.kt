/*
 * Describes one video to upload and carries it in two forms: as a Parcelable in broadcast extras
 * and as bytes from the binary serializer in worker input data. Both encodings use the same field
 * order: inspectionId, mutationId, userId, videoPath, fileExt. Each reader must match its writer.
 */
package video.upload

import android.os.Parcel
import android.os.Parcelable
import serialization.ObjectReader as BinaryReader
import serialization.ObjectSerializer as BinarySerializer
import serialization.ObjectWriter as BinaryWriter

internal data class VideoWorkerInput(
    val inspectionId: Int,
    val mutationId: Long,
    val userId: Long,
    val videoPath: String,
    val fileExt: String
) : Parcelable {

    /** The video file as the uri the worker opens. */
    val uri: String get() = videoPath

    companion object Serializer : BinarySerializer<VideoWorkerInput>() {
        /**
         * Exposes the companion serializer itself under a second name.
         */
        val SERIALIZER get() = this

        /**
         * Positional arguments rely on the constructor order matching the write order below;
         * swapping the two longs would silently mix up mutationId and userId.
         */
        override fun BinaryReader.read(): VideoWorkerInput {
            return VideoWorkerInput(
                readInt(),
                readLong(),
                readLong(),
                readString(charset),
                readString(charset)
            )
        }

        override fun BinaryWriter.write(obj: VideoWorkerInput) {
            writeInt(obj.inspectionId)
            writeLong(obj.mutationId)
            writeLong(obj.userId)
            writeString(obj.videoPath, charset)
            writeString(obj.fileExt, charset)
        }

        /**
         * JvmField makes CREATOR a static field on the class, which is where Android's parcel
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VideoWorkerInput> = object : Parcelable.Creator<VideoWorkerInput> {
            override fun createFromParcel(parcel: Parcel): VideoWorkerInput {
                // The non-null assertions throw if a string slot holds null.
                return VideoWorkerInput(
                    inspectionId = parcel.readInt(),
                    mutationId = parcel.readLong(),
                    userId = parcel.readLong(),
                    videoPath = parcel.readString()!!,
                    fileExt = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<VideoWorkerInput?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(inspectionId)
        parcel.writeLong(mutationId)
        parcel.writeLong(userId)
        parcel.writeString(videoPath)
        parcel.writeString(fileExt)
    }

    override fun describeContents(): Int {
        return 0
    }
}
