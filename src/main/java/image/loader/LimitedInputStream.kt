/*
 * Wraps an InputStream and passes reads, skips and close straight to it. Only available() behaves
 * differently: it returns a fixed large count until a read reports end of stream, and 0 after
 * that.
 */
package image.loader

import java.io.InputStream

internal class LimitedInputStream(private val delegate: InputStream) : InputStream() {
    // Reported as available until the delegate hits the end of the stream.
    private var remaining: Int = 1_073_741_824

    override fun available(): Int = remaining

    override fun close() {
        delegate.close()
    }

    override fun read(): Int {
        val byte = delegate.read()
        // Only the end-of-stream marker changes the count. Ordinary reads leave it as it is, and
        // skip never changes it.
        if (byte == -1) remaining = 0
        return byte
    }

    override fun skip(n: Long): Long = delegate.skip(n)

    override fun read(b: ByteArray?): Int {
        val count = delegate.read(b)
        if (count == -1) remaining = 0
        return count
    }

    /**
     * With len 0, a delegate that follows the InputStream contract returns 0 rather than -1, so
     * the count stays unchanged.
     */
    override fun read(b: ByteArray?, off: Int, len: Int): Int {
        val count = delegate.read(b, off, len)
        if (count == -1) remaining = 0
        return count
    }
}
