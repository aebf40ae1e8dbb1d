/*
 * Turns an OkHttp response body into text without consuming it. The whole body is buffered and
 * gzip is inflated from a copy. Fixed marker strings replace bodies that are missing, use another
 * encoding, look binary or are empty.
 */
package app.ui.compose

import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import okio.Buffer
import okio.GzipSource

@Throws(IOException::class)
fun Response.readResponseBody(): String {
    val responseBody = body
    if (responseBody == null || !promisesBody()) {
        return "RESPONSE_BODY_NULL_OR_INVALID_ENCODING"
    }
    val contentEncoding = this.header("Content-Encoding")
    if (contentEncoding != null &&
        !contentEncoding.equals("identity", ignoreCase = true) &&
        !contentEncoding.equals("gzip", ignoreCase = true)
    ) {
        return "RESPONSE_BODY_NULL_OR_INVALID_ENCODING"
    }
    var buffer = responseBody.source()
    // Buffer the entire body.
    buffer.request(Long.MAX_VALUE)
    // This is the source's own buffer holding the whole body, so every later read goes through a
    // clone and the body stays readable.
    var buffer2 = buffer.buffer
    if ("gzip".equals(header("Content-Encoding"), ignoreCase = true)) {
        GzipSource(buffer2.clone()).use { source ->
            buffer2 = Buffer().apply { this.writeAll(source) }
        }
    }
    var charset = Charset.forName("UTF-8")
    val contentType = responseBody.contentType()
    if (contentType != null) {
        charset = contentType.charset(charset)
    }
    // Treat the body as binary if its first code points contain control characters.
    var isNonPrintableCharacterPresent: Boolean
    try {
        val prefix = Buffer()
        val byteCount = if (buffer2.size < 64) buffer2.size else 64L
        buffer2.copyTo(prefix, 0L, byteCount)

        var pureAscii = true
        var i = 0
        // At most 16 code points within the first 64 bytes are checked. Tabs, newlines and other
        // whitespace controls pass, while a NUL marks the body as non-printable.
        while (i < 16) {
            if (prefix.exhausted()) {
                break
            }
            val codePoint = prefix.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                pureAscii = false
                break
            }
            i++
        }
        isNonPrintableCharacterPresent = !pureAscii
    } catch (e: EOFException) {
        isNonPrintableCharacterPresent = true
    }
    if (isNonPrintableCharacterPresent) {
        return "GZIP_RESPONSE"
    }

    // An unknown length of -1 still reads the text, and only an explicit zero returns the empty
    // marker.
    return if (responseBody.contentLength() != 0L) {
        buffer2.clone().readString(charset)
    } else {
        "EMPTY_RESPONSE"
    }
}
