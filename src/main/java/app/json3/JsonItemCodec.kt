/*
 * Converts BuyerInfo to and from JSON with a new Gson per call. Any failure, including malformed
 * JSON, is logged through the reporter and returned as null, so callers must handle null.
 */
package app.json3

import app.domain.ReporterHolder
import app.inspection.model.BuyerInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Transform between JSON presentation of item and its domain object.
 */
class JsonItemCodec(private val serializer: ReporterHolder) {

    /**
     * A null input makes Gson return null without logging.
     */
    fun fromJson(json: String?): BuyerInfo? {
        return try {
            Gson().fromJson<BuyerInfo>(json, object : TypeToken<BuyerInfo>() {}.type)
        } catch (e: Throwable) {
            serializer.reporter.log("Failed to parse: $json")
            null
        }
    }

    fun toJson(item: BuyerInfo?): String? {
        return try {
            Gson().toJson(item, object : TypeToken<BuyerInfo>() {}.type)
        } catch (ex: Throwable) {
            serializer.reporter.log("Failed to serialize: $item")
            null
        }
    }
}
