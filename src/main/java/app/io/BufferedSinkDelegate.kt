package app.io

import okio.Buffer
import okio.BufferedSink

import java.nio.charset.Charset

/**
 * Класс обёртка над [BufferedSink].
 *
 * Класс обрабатывает метод [BufferedSink.writeString]: перед строкой записывается её длина в байтах.
 *
 */
class BufferedSinkDelegate(sink: Buffer) : BufferedSink by sink {

    private val delegate = sink

    override fun writeString(string: String, charset: Charset): BufferedSink {
        // An 8-byte length counted in bytes, not chars, comes first. In UTF-8, "ab" writes 2L and
        // then 2 bytes. The length must use the same charset as the write.
        writeLong(string.toByteArray(charset).size.toLong())
        return delegate.writeString(string, charset)
    }
}
