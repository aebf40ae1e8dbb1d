/*
 * Converts SellerInfo to and from JSON with a new Gson per call. Any thrown error is caught, its
 * input is logged through the reporter, and null is returned in place of a result.
 */
package app.json3

import app.domain.ReporterHolder
import app.inspection.model.SellerInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Transform between JSON presentation of profile and its domain object.
 */
class JsonProfileCodec(private val serializer: ReporterHolder) {

    /**
     * A null input makes Gson return null without logging, just like a parse failure without the
     * log.
     */
    fun fromJson(json: String?): SellerInfo? {
        return try {
            Gson().fromJson<SellerInfo>(json, object : TypeToken<SellerInfo>() {}.type)
        } catch (e: Throwable) {
            serializer.reporter.log("Failed to parse: $json")
            null
        }
    }

    fun toJson(profile: SellerInfo?): String? {
        return try {
            Gson().toJson(profile, object : TypeToken<SellerInfo>() {}.type)
        } catch (ex: Throwable) {
            serializer.reporter.log("Failed to serialize: $profile")
            null
        }
    }
}
