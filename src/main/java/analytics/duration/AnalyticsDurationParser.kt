/*
 * Turns AnalyticsDurationData to and from JSON with Gson, using one fixed generic type token for
 * both directions. Neither method throws: any failure is logged through the holder's reporter and
 * becomes null.
 */
package analytics.duration

import app.data.db.Log2
import app.domain.ReporterHolder
import com.brisavia.purchaseapp.db.analytics.models.AnalyticsDurationData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AnalyticsDurationParser(
    val serializer: ReporterHolder,
) {
    fun parse(rawData: String?): AnalyticsDurationData? {
        return try {
            // A null rawData makes Gson return null rather than throw. Malformed JSON lands in the
            // catch instead, and the raw text is logged.
            Gson().fromJson<AnalyticsDurationData>(
                rawData,
                AnalyticsDurationTypeToken().getType()
            )
        } catch (e: Throwable) {
            Log2.log("Failed to parse: ", rawData, reporter = serializer.reporter)
            null
        }
    }

    /**
     * Writes the data as JSON for the data column; a failure is logged and stored as NULL.
     */
    fun toJson(data: AnalyticsDurationData?): String? {
        return try {
            Gson().toJson(data, AnalyticsDurationTypeToken().getType())
        } catch (e: Throwable) {
            Log2.log("Failed to serialize: ", data.toString(), reporter = serializer.reporter)
            null
        }
    }

    class AnalyticsDurationTypeToken : TypeToken<AnalyticsDurationData>()
}
