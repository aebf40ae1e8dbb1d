package app.json3

import app.domain.ReporterHolder
import app.inspection.model.InspectionAction
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Transform between JSON presentation of list of items and it's domain object.
 */
class JsonItemListCodec(val serializer: ReporterHolder) {

    /**
     * Any parse error is logged and returns null instead of an empty list.
     */
    fun fromJsonList(json: String): List<InspectionAction>? {
        return try {
            Gson().fromJson<List<InspectionAction>>(json, object : TypeToken<List<InspectionAction>>() {}.type)
        } catch (e: Throwable) {
            serializer.reporter.log("Failed to parse: $json")
            null
        }
    }
}
