package gson.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import java.io.OutputStreamWriter
import java.nio.charset.Charset

class GsonRequestBodyConverter<T> (
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) : ij0.e_2<T, nh0.b0_2> {

    /**
     * Serialises the value as UTF-8 JSON into an in-memory buffer, then wraps the bytes as a
     * request body.
     */
    override fun convert(value: T): nh0.b0_2 {
        val buffer = bi0.e_2()
        val writer = OutputStreamWriter(bi0.f_2(buffer), UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes the writer chain; reading the buffer before this could give truncated
        // JSON.
        jsonWriter.close()
        return nh0.b0_2(MEDIA_TYPE, buffer.O0())
    }

    companion object {
        /**
         * Declared charset matches the UTF-8 writer below.
         */
        private val MEDIA_TYPE = nh0.v_2.a_2.b("application/json; charset=UTF-8")
        private val UTF_8: Charset = Charset.forName("UTF-8")
    }

}
