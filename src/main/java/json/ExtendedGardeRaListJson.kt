/*
 * Serializes and parses ExtendedGardeRaDbItem lists with Gson, and any Throwable is caught and
 * reported rather than rethrown. toJson answers null on error, while fromJson never answers null.
 */
package json

import app.domain.ReporterHolder
import app.wheel.ExtendedGardeRaDbItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ExtendedGardeRaListJson(
    val serializer: ReporterHolder
)
{
    /**
     * A fresh Gson is built per call, and the report message embeds the whole list's toString.
     */
    fun toJson(items: List<ExtendedGardeRaDbItem>): String? =
        try {
            Gson().toJson(items, ToJsonType().type)
        } catch (e: Throwable) {
            serializer.reporter.report("Failed to serialize: $items")
            null
        }

    fun fromJson(json: String): List<ExtendedGardeRaDbItem> {
        val parsed: List<ExtendedGardeRaDbItem>? = try {
            // Malformed JSON lands in the catch and is reported with the full input text.
            Gson().fromJson(json, FromJsonType().type)
        } catch (e: Throwable) {
            serializer.reporter.report("Failed to parse: $json")
            null
        }
        // Both a caught error and a null parse, as for empty input, collapse to an empty list
        // here.
        return parsed ?: emptyList()
    }

    /**
     * These subclasses keep the element type ExtendedGardeRaDbItem at runtime, so Gson
     * builds typed items instead of generic maps.
     */
    class ToJsonType: TypeToken<List<ExtendedGardeRaDbItem>>()
    class FromJsonType: TypeToken<List<ExtendedGardeRaDbItem>>()
}
