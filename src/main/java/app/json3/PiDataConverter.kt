/*
 * Converts InspectionPiData to and from JSON with a new Gson per call. Parse and serialize
 * failures are both logged through the reporter and returned as null, so callers can't tell them
 * apart from a null input.
 */
package app.json3

import app.domain.ReporterHolder
import app.inspection.model.InspectionPiData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Transform between JSON presentation of inspection detail and its domain object.
 */
class PiDataConverter(private val serializer: ReporterHolder) {

    /**
     * A null input makes Gson return null without logging.
     */
    fun fromJson(json: String?): InspectionPiData? {
        return try {
            Gson().fromJson<InspectionPiData>(json, object : TypeToken<InspectionPiData>() {}.type)
        } catch (e: Throwable) {
            serializer.reporter.log("Failed to parse: $json")
            null
        }
    }

    fun toJson(piData: InspectionPiData?): String? {
        return try {
            Gson().toJson(piData, object : TypeToken<InspectionPiData>() {}.type)
        } catch (ex: Throwable) {
            serializer.reporter.log("Failed to serialize: $piData")
            null
        }
    }
}
