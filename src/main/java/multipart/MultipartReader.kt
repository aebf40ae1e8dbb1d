package multipart

import http.HeaderEntry
import java.io.Closeable
import okio.Buffer
import okio.BufferedSource
import okio.ByteString.Companion.encodeUtf8
import okio.Options
import okio.Source
import okio.Timeout

/**
 * Reads a multipart document from [source] whose parts are separated by lines
 * built from the given boundary.
 */
class MultipartReader(
    val source: BufferedSource,
    boundary: String
) : Closeable {
    private var partIndex = 0
    // True once this reader has been closed.
    private var closed = false
    private var noMoreParts = false
    // The part currently being read; cleared when it or the reader is closed.
    private var currentPart: PartSource? = null
    /**
     * Boundary line that opens the first part, with no leading CRLF before it.
     */
    private val dashBoundary = Buffer()
        .writeUtf8("--")
        .writeUtf8(boundary)
        .readByteString()
    /**
     * Every boundary after the first is preceded by CRLF, so a part body ends right before this
     * sequence.
     */
    private val crlfDashBoundary = Buffer()
        .writeUtf8("\r\n--")
        .writeUtf8(boundary)
        .readByteString()
    /**
     * Options tried after a boundary: the closing delimiter, a line end, the trailing dashes, or
     * padding whitespace.
     */
    private val delimiterOptions = Options.of("\r\n--$boundary--".encodeUtf8(), "\r\n".encodeUtf8(), "--".encodeUtf8(), " ".encodeUtf8(), "\t".encodeUtf8())

    /**
     * Returns how many bytes of the current part can be read before the next boundary,
     * at most [limit].
     * Calling this method may result in I/O.
     */
    fun bytesUntilBoundary(limit: Long): Long {
        // Buffers at least one full delimiter so a match can be found or ruled out.
        source.require(crlfDashBoundary.size.toLong())
        val index = source.buffer.indexOf(crlfDashBoundary)
        // With no delimiter in the buffer, the last delimiter-size minus one bytes are held back
        // because they may start a split delimiter. With a buffer of 100 bytes and a 12-byte
        // delimiter, at most 89 are returned.
        return if (index == -1L) {
            (limit).coerceAtMost(
                source.buffer.size - (crlfDashBoundary.size).toLong() + 1
            )
        }
        else {
            (limit).coerceAtMost(index)
        }
    }

    override fun close() {
        // Close is idempotent; a second call does nothing.
        if (closed) {
            return
        }
        closed = true
        currentPart = null
        source.close()
    }

    /**
     * The body of the current part, read from [source] up to the next boundary.
     */
    inner class PartSource : Source {
        override fun read(sink: Buffer, byteCount: Long): Long {
            require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
            // A part is readable only while it is the current part, so reading after close or
            // after moving on fails.
            if (currentPart !== this@PartSource) {
                throw IllegalStateException("closed")
            }
            val bytes = bytesUntilBoundary(byteCount)
            // Zero bytes before the boundary means the part body is finished, reported as end of
            // stream.
            return if (bytes == 0L) {
                -1L
            }
            else {
                source.read(sink, bytes)
            }
        }

        override fun close() {
            // Only clears the current part if it is this one, so closing a stale part leaves a
            // newer part readable.
            if (currentPart === this@PartSource) {
                currentPart = null
            }
        }

        override fun timeout(): Timeout {
            return source.timeout()
        }
    }

    class Part(
        val headers: List<HeaderEntry>,
        val body: BufferedSource
    ) : Closeable {
        /**
         * Closing a part closes only its body; the shared source stays open.
         */
        override fun close() {
            body.close()
        }
    }
}
