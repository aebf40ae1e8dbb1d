/*
 * Reads and writes WheelItem lists as JSON via Gson. Every Throwable is caught and reported
 * through the holder, so toJson returns null and fromJson returns an empty list on failure.
 */
package json

import app.domain.ReporterHolder
import app.wheel.WheelItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class WheelItemListJson(
    val serializer: ReporterHolder
)
{
    fun toJson(items: List<WheelItem>): String? =
        try {
            Gson().toJson(items, ToJsonType().type)
        } catch (e: Throwable) {
            serializer.reporter.report("Failed to serialize: $items")
            null
        }

    fun fromJson(json: String): List<WheelItem> {
        val parsed: List<WheelItem>? = try {
            // Invalid JSON is reported with its full text, and blank input yields null without any
            // report.
            Gson().fromJson(json, FromJsonType().type)
        } catch (e: Throwable) {
            serializer.reporter.report("Failed to parse: $json")
            null
        }
        // The result is never null, so callers need no null check.
        return parsed ?: emptyList()
    }

    class ToJsonType: TypeToken<List<WheelItem>>()
    class FromJsonType: TypeToken<List<WheelItem>>()
}
