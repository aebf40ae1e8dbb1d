/*
 * Converts ElectricCarData to and from JSON with Gson. Errors never reach the caller: they are
 * reported through the holder's reporter and the method returns null.
 */
package app.serializers

import app.data.db.Log2
import app.domain.ReporterHolder
import com.brisavia.purchaseapp.db.cardetails.models.ElectricCarData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ElectricCarSerializer(
    val serializer: ReporterHolder
) {
    /**
     * Gson gives null for a null string, so a null result means either no input or unreadable
     * input.
     */
    fun parse(s: String?): ElectricCarData? {
        return try {
            Gson().fromJson(s, object : TypeToken<ElectricCarData>() {}.type)
        } catch (error: Throwable) {
            Log2.log(
                msg = "Failed to parse: ",
                e = s,
                reporter = serializer.reporter
            )
            null
        }
    }

    /**
     * For null data the result is the string null; only a thrown error yields a Kotlin null.
     */
    fun serialize(data: ElectricCarData?): String? {
        return try {
            Gson().toJson(data, object : TypeToken<ElectricCarData>() {}.type)
        } catch (error: Throwable) {
            serializer.reporter.report("Failed to serialize: $data")
            null
        }
    }
}
