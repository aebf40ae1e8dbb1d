/*
 * Converts an InspectionUser to and from JSON with Gson, building a fresh Gson for each call. Both
 * directions run inside runSafe, so any Throwable from Gson is reported through the ReporterHolder
 * and becomes a null result instead of reaching the caller.
 */
package inspection.serialization

import app.domain.ReporterHolder
import com.brisavia.purchaseapp.db.appointments.models.InspectionUser
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.data.db.Log2

class InspectionUserJsonMapper(private val serializer: ReporterHolder) {

    fun serialize(user: InspectionUser?): String? =
        runSafe({ serializer.reporter.log("Failed to serialize: $user") }) {
            Gson().toJson(user, InspectionUserSerializeType().type)
        }

    fun deserialize(json: String?): InspectionUser? =
        runSafe({ Log2.log("Failed to parse: ", json, serializer.reporter) }) {
            Gson().fromJson<InspectionUser>(json, InspectionUserParseType().type)
        }

    // Runs the block and returns null after reporting when it throws
    private fun <R: Any> runSafe(onError: () -> Unit, lambda: () -> R?): R? {
        var result: R? = null
        try {
            result = lambda()
        } catch (error: Throwable) {
            // The Throwable is not passed on to onError, so each report carries only the input
            // captured by the caller's lambda.
            onError()
        }
        return result
    }

    inner class InspectionUserSerializeType: TypeToken<InspectionUser>()

    inner class InspectionUserParseType: TypeToken<InspectionUser>()
}
