/*
 * Turns a list of VehicleImageInput into a JSON string and back with Gson, using a new Gson
 * instance for each call. runSafe catches failures in either direction, reports the list or JSON
 * through the ReporterHolder, and returns null in their place.
 */
package inspection.serialization

import app.domain.ReporterHolder
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.data.db.Log2

class VehicleImageListJsonMapper(private val serializer: ReporterHolder) {

    fun serialize(items: List<VehicleImageInput>?): String? =
        runSafe({ serializer.reporter.log("Failed to serialize: $items") }) {
            Gson().toJson(items, VehicleImageListSerializeType().type)
        }

    fun deserialize(json: String?): List<VehicleImageInput>? =
        runSafe({ Log2.log("Failed to parse: ", json, serializer.reporter) }) {
            Gson().fromJson<List<VehicleImageInput>>(json, VehicleImageListParseType().type)
        }

    // Runs the block and returns null after reporting when it throws
    private fun <R: Any> runSafe(onError: () -> Unit, lambda: () -> R?): R? {
        var result: R? = null
        try {
            result = lambda()
        } catch (error: Throwable) {
            onError()
        }
        return result
    }

    /**
     * Subclassing TypeToken keeps the List element type at runtime, so Gson builds
     * VehicleImageInput objects rather than generic maps.
     */
    inner class VehicleImageListSerializeType: TypeToken<List<VehicleImageInput>>()

    inner class VehicleImageListParseType: TypeToken<List<VehicleImageInput>>()
}
