package serialization

import java.nio.charset.Charset
import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource

/**
 * The binary form in which the upload workers hand their models to each other through WorkManager's
 * input and output data: ints and longs big-endian, strings as their byte count (a long) then the bytes.
 */
class ObjectReader(private val source: BufferedSource) {
    fun readInt(): Int = source.readInt()
    fun readLong(): Long = source.readLong()
    fun readString(byteCount: Long, charset: Charset): String = source.readString(byteCount, charset)
    fun readString(charset: Charset): String = readString(readLong(), charset)
}

class ObjectWriter(private val sink: BufferedSink) {
    fun writeInt(value: Int) { sink.writeInt(value) }
    fun writeLong(value: Long) { sink.writeLong(value) }
    fun writeString(value: String, charset: Charset) {
        val bytes = value.toByteArray(charset)
        sink.writeLong(bytes.size.toLong())
        sink.write(bytes)
    }
}

/** What every serializer of a model does; the helpers below take any of them. */
interface Codec<T> {
    fun decode(reader: ObjectReader): T
    fun encode(obj: T, writer: ObjectWriter)
}

/** A serializer written as `ObjectReader.read()` / `ObjectWriter.write(obj)`. */
abstract class ObjectSerializer<T> : Codec<T> {
    open val charset: Charset = Charsets.UTF_8
    abstract fun ObjectReader.read(): T
    abstract fun ObjectWriter.write(obj: T)
    final override fun decode(reader: ObjectReader): T = reader.read()
    final override fun encode(obj: T, writer: ObjectWriter) = writer.write(obj)
}

/** A serializer written as `read(input)` / `write(obj, output)`. */
abstract class Serializer<T> : Codec<T> {
    open val charset: Charset = Charsets.UTF_8
    abstract fun read(input: ObjectReader): T
    abstract fun write(obj: T, output: ObjectWriter)
    final override fun decode(reader: ObjectReader): T = read(reader)
    final override fun encode(obj: T, writer: ObjectWriter) = write(obj, writer)
}

fun <T> serializeToBytes(serializer: Codec<T>, obj: T): ByteArray {
    val buffer = Buffer()
    serializer.encode(obj, ObjectWriter(buffer))
    return buffer.readByteArray()
}

fun <T> T.serializeToBytes(serializer: Codec<T>): ByteArray = serializeToBytes(serializer, this)

fun <T> deserialize(serializer: Codec<T>, bytes: ByteArray): T =
    serializer.decode(ObjectReader(Buffer().write(bytes)))

fun <T> ByteArray.deserialize(serializer: Codec<T>): T = deserialize(serializer, this)

object SerializationUtils {
    fun <T> serialize(serializer: Codec<T>, obj: T): ByteArray = serializeToBytes(serializer, obj)
    fun <T> deserialize(serializer: Codec<T>, bytes: ByteArray): T = serialization.deserialize(serializer, bytes)
}
