/*
 * Converts integer lists to and from JSON text with Gson. Any failure is logged through the held
 * reporter and comes back as null instead of an exception.
 */
package app.data.db

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.domain.ReporterHolder

class IntListSerializer(val serializer: ReporterHolder) {
    fun serialize(list: List<Int>?): String? {
        var str: String? = null
        // A null list returns null right away and logs nothing.
        if (list != null) {
            val reporterHolder = serializer
            try {
                str = Gson().toJson(list, object : TypeToken<List<Int>>() {}.type)
            } catch (th: Throwable) {
                reporterHolder.reporter.log("Failed to serialize: $list")
            }
        }
        return str
    }

    fun deserialize(data: String?): List<Int>? {
        val reporterHolder = serializer
        var list: List<Int>?
        try {
            // Malformed input throws here; the catch logs it and returns null.
            list = Gson().fromJson<List<Int>>(data, object : TypeToken<List<Int>>() {}.type)
        } catch (th: Throwable) {
            reporterHolder.reporter.log("Failed to parse: $data")
            list = null
        }
        return list
    }
}
