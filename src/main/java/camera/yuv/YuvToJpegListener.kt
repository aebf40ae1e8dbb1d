/*
 * Casts its untyped value per callback: b records a close completer on a YuvToJpegProcessor, and a
 * forwards an exception to c.
 */
package camera.yuv

class YuvToJpegListener(private val value: Any?) : s3.b_2.c_2<Any?>, u90.f_2 {

    override fun b(completer: s3.b_2.a_2<Any?>): Any {
        value as YuvToJpegProcessor
        // Writes closeCompleter while holding value.lock.
        synchronized(value.lock) {
            value.closeCompleter = completer
            return "YuvToJpegProcessor-close"
        }
    }

    override fun a(exception: Exception) {
        value as lf0.m_2<*>
        (value as xf0.f_2.a_2<*>).c(exception)
    }
}
