/*
 * Round-trips untyped lists through Gson, reporting errors instead of throwing. Serializing gives
 * null on error, and parsing gives an empty list.
 */
package json

import app.domain.ReporterHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ObjectListJson(
    val serializer: ReporterHolder
)
{
    fun toJson(items: List<Any>): String? =
        try {
            Gson().toJson(items, ToJsonType().type)
        } catch (e: Throwable) {
            serializer.reporter.report("Failed to serialize: $items")
            null
        }

    fun fromJson(json: String): List<Any> {
        val parsed: List<Any>? = try {
            // With element type Any, Gson builds JSON objects as maps and numbers as Double, so
            // typed objects do not come back.
            Gson().fromJson(json, FromJsonType().type)
        } catch (e: Throwable) {
            serializer.reporter.report("Failed to parse: $json")
            null
        }
        // Empty input parses to null and ends here as an empty list.
        return parsed ?: emptyList()
    }

    class ToJsonType: TypeToken<List<Any>>()
    class FromJsonType: TypeToken<List<Any>>()
}
