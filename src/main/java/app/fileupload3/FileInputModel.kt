/*
 * Holds one file's upload details: inspection id, user id and five text fields. A companion
 * serializer turns them into bytes and back. Its read and write must handle the fields in the same
 * order.
 */
package app.fileupload3

import serialization.ObjectWriter as DataSink
import serialization.ObjectReader as DataSource
import serialization.ObjectSerializer
import java.io.IOException

data class FileInputModel(
    val inspectionId: Int,
    val userId: Long,
    val stockNumber: String,
    val fileId: String,
    val filePath: String,
    val fileType: String,
    val part: String
) {
    companion object : ObjectSerializer<FileInputModel>() {
        val SERIALIZER get() = this
        // Each string is read after its length, which is stored as a long
        override fun DataSource.read(): FileInputModel = FileInputModel(
            inspectionId = readInt(),
            userId = readLong(),
            stockNumber = readString(readLong(), charset),
            fileId = readString(readLong(), charset),
            filePath = readString(readLong(), charset),
            fileType = readString(readLong(), charset),
            part = readString(readLong(), charset)
        )

        /**
         * Writes the fields in the exact order read() takes them back. Reordering, adding or
         * removing a field on one side only would misalign every value after it.
         */
        @Throws(IOException::class)
        override fun DataSink.write(obj: FileInputModel) {
            writeInt(obj.inspectionId)
            writeLong(obj.userId)
            writeString(obj.stockNumber, charset)
            writeString(obj.fileId, charset)
            writeString(obj.filePath, charset)
            writeString(obj.fileType, charset)
            writeString(obj.part, charset)
        }
    }
}
