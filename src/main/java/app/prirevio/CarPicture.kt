/*
 * Describes one picture slot, with its translation key, area, photo or video type and car part,
 * plus a mutable frame, file path and skip and N/A flags. It is Parcelable, so writeToParcel and
 * CarPictureCreator must read and write the fields in the same order.
 */
package app.prirevio

import android.os.Parcel
import android.os.Parcelable

data class CarPicture(
    val translationKey: String,
    val imageArea: String,
    val type: PictureType,
    val part: PicturePart,
    var frameId: Int? = null,
    var filePath: String? = null,
    var isNAButtonAvailable: Boolean = false,
    var markedAsSkipped: Boolean = false,
) : Parcelable {
    /**
     * Builds a picture that already has a file, leaving frameId null and the N/A button off.
     */
    constructor(
        translationKey: String,
        imageArea: String,
        type: PictureType,
        part: PicturePart,
        filePath: String,
        markAsSkipped: Boolean,
    ) : this(
        translationKey = translationKey,
        imageArea = imageArea,
        type = type,
        part = part,
        frameId = null,
        filePath = filePath,
        isNAButtonAvailable = false,
        markedAsSkipped = markAsSkipped,
    )

    override fun describeContents() = 0

    /**
     * Enums are written by name so that valueOf can restore them on read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(translationKey)
        writeString(imageArea)
        writeString(type.name)
        writeString(part.name)
        // Writes a presence flag before the value, so frameId 7 writes 1 then 7, while null writes
        // only 0.
        if (frameId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(frameId!!)
        }
        writeString(filePath)
        writeInt(if (isNAButtonAvailable) 1 else 0)
        writeInt(if (markedAsSkipped) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarPicture> = CarPictureCreator()
    }

    class CarPictureCreator : Parcelable.Creator<CarPicture> {
        override fun createFromParcel(parcel: Parcel): CarPicture {
            // The first four strings must be non-null, and an unknown enum name makes valueOf
            // throw.
            return CarPicture(
                translationKey = parcel.readString()!!,
                imageArea = parcel.readString()!!,
                type = PictureType.valueOf(parcel.readString()!!),
                part = PicturePart.valueOf(parcel.readString()!!),
                frameId = if (parcel.readInt() == 0) null else parcel.readInt(),
                filePath = parcel.readString(),
                isNAButtonAvailable = parcel.readInt() != 0,
                markedAsSkipped = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<CarPicture?> {
            return arrayOfNulls(size)
        }
    }
}
