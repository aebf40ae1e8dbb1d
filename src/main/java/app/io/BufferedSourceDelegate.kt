package app.io

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

import java.nio.charset.Charset

/**
 * Класс обёртка над [BufferedSource].
 *
 * Класс обрабатывает метод [BufferedSource.readString]: перед строкой читается её длина в байтах.
 *
 */
class BufferedSourceDelegate(source: Buffer) : BufferedSource by source {

    private val delegate = source

    override fun readString(charset: Charset): String {
        // Reads the 8-byte length and then exactly that many bytes. This matches the sink's format
        // and fails on plain unprefixed strings.
        val size = readLong()
        return delegate.readString(size, charset)
    }

    override fun rangeEquals(offset: Long, bytes: ByteString): Boolean {
        return delegate.rangeEquals(0, bytes)
    }
}
