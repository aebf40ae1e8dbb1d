package app.json3

import app.domain.ReporterHolder
import app.inspection.model.MetaData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Transform between JSON presentation of metadata and its domain object.
 * A default instance is returned when the stored record can't be parsed or is empty.
 */
class MetaConverter(private val serializer: ReporterHolder) {

    /**
     * Never returns null: null or empty input and any parse error all give a default MetaData.
     */
    fun fromJson(json: String): MetaData {
        var data: MetaData? = null
        try {
            val type = object : TypeToken<MetaData>() {}.type
            // Gson yields null for empty input and does not throw.
            data = Gson().fromJson(json, type)
        } catch (e: Throwable) {
            serializer.reporter.log("Failed to parse: $json")
        }
        return data ?: MetaData()
    }

    /**
     * Returns null only when serialization throws.
     */
    fun toJson(item: MetaData): String? {
        return try {
            val type = object : TypeToken<MetaData>() {}.type
            Gson().toJson(item, type)
        } catch (ex: Throwable) {
            serializer.reporter.log("Failed to serialize: $item")
            null
        }
    }
}
