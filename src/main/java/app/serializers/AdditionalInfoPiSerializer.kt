/*
 * Turns AdditionalInfoPiData into JSON and back with Gson. Any throwable during conversion is
 * caught, sent to the holder's reporter, and returned as null instead of being thrown.
 */
package app.serializers

import app.data.db.Log2
import app.domain.ReporterHolder
import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoPiData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AdditionalInfoPiSerializer(
    val serializer: ReporterHolder
) {
    /**
     * A null input also returns null, so callers cannot tell an absent value from a parse failure.
     */
    fun parse(s: String?): AdditionalInfoPiData? {
        return try {
            Gson().fromJson(s, object : TypeToken<AdditionalInfoPiData>() {}.type)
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
     * A null argument serializes to the JSON text null, not to a Kotlin null.
     */
    fun serialize(data: AdditionalInfoPiData?): String? {
        return try {
            Gson().toJson(data, object : TypeToken<AdditionalInfoPiData>() {}.type)
        } catch (error: Throwable) {
            serializer.reporter.report("Failed to serialize: $data")
            null
        }
    }
}
