/*
 * Holds one image upload's identifiers and file location, and turns them to and from a stream
 * through a nested serializer.
 */
package app.imagesync

import serialization.Serializer
import serialization.ObjectReader as SerializerInput
import serialization.ObjectWriter as SerializerOutput

/**
 * Every field is required, so a missing value must be supplied as a value of its type rather than
 * null.
 */
data class ImageInputModel(
    val inspectionId: Int,
    val userId: Long,
    val stockNumber: String,
    val imageId: String,
    val imagePath: String,
    val fileType: String,
    val part: String
) {
    companion object {
        @JvmField
        val SERIALIZER = ImageInputModelSerializer()
    }

    class ImageInputModelSerializer : Serializer<ImageInputModel>() {
        /**
         * Fields must be read in exactly the order write emits them: an int, then a long, then
         * five strings, each string read with a long length before its text.
         */
        override fun read(input: SerializerInput): ImageInputModel {
            return ImageInputModel(
                inspectionId = input.readInt(),
                userId = input.readLong(),
                stockNumber = input.readString(input.readLong(), charset),
                imageId = input.readString(input.readLong(), charset),
                imagePath = input.readString(input.readLong(), charset),
                fileType = input.readString(input.readLong(), charset),
                part = input.readString(input.readLong(), charset)
            )
        }

        /**
         * Reordering, adding or removing a write here breaks every stream that read then parses,
         * so both methods must change together.
         */
        override fun write(obj: ImageInputModel, output: SerializerOutput) {
            obj.run {
                output.writeInt(inspectionId)
                output.writeLong(userId)
                output.writeString(stockNumber, SERIALIZER.charset)
                output.writeString(imageId, SERIALIZER.charset)
                output.writeString(imagePath, SERIALIZER.charset)
                output.writeString(fileType, SERIALIZER.charset)
                output.writeString(part, SERIALIZER.charset)
            }
        }
    }
}
