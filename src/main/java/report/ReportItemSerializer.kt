/*
 * Converts ReportItem values to and from JSON with a new Gson for each call. Any Throwable becomes
 * a null result, plus a report through the holder's reporter.
 */
package report

import app.data.db.Log2
import app.domain.ReporterHolder
import com.brisavia.purchaseapp.db.report.models.ReportItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ReportItemSerializer(private val serializer: ReporterHolder) {

    fun fromJson(json: String?): ReportItem? {
        return try {
            // The explicit type token makes Gson build a ReportItem, and a null json gives null
            // without an exception.
            val monadType = object : TypeToken<ReportItem>() {}.type
            Gson().fromJson<ReportItem?>(json, monadType)
        } catch (t: Throwable) {
            Log2.warn("Failed to parse: ", json, serializer.reporter)
            null
        }
    }

    fun toJson(item: ReportItem?): String? {
        return try {
            Gson().toJson(item, object : TypeToken<ReportItem>() {}.type)
        } catch (t: Throwable) {
            serializer.reporter.log("Failed to serialize: $item")
            null
        }
    }
}
