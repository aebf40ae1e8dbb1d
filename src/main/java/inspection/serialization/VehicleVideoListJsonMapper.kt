/*
 * Converts a list of VehicleVideoInput to and from JSON with Gson, using a separate TypeToken
 * subclass for each direction so the generic element type survives. Any Throwable is caught by
 * runSafe, reported with the input, and returned to the caller as null.
 */
package inspection.serialization

import app.domain.ReporterHolder
import com.brisavia.purchaseapp.db.common.models.VehicleVideoInput
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.data.db.Log2

class VehicleVideoListJsonMapper(private val serializer: ReporterHolder) {

    fun serialize(items: List<VehicleVideoInput>?): String? =
        runSafe({ serializer.reporter.log("Failed to serialize: $items") }) {
            Gson().toJson(items, VehicleVideoListSerializeType().type)
        }

    fun deserialize(json: String?): List<VehicleVideoInput>? =
        runSafe({ Log2.log("Failed to parse: ", json, serializer.reporter) }) {
            Gson().fromJson<List<VehicleVideoInput>>(json, VehicleVideoListParseType().type)
        }

    // Runs the block and returns null after reporting when it throws
    private fun <R: Any> runSafe(onError: () -> Unit, lambda: () -> R?): R? {
        // A block that throws leaves this null, and a block that returns null gives the same
        // value, so callers cannot tell the two cases apart.
        var result: R? = null
        try {
            result = lambda()
        } catch (error: Throwable) {
            onError()
        }
        return result
    }

    inner class VehicleVideoListSerializeType: TypeToken<List<VehicleVideoInput>>()

    inner class VehicleVideoListParseType: TypeToken<List<VehicleVideoInput>>()
}
