/*
 * Converts DamageItemEntity lists to and from JSON with Gson, reporting failures through the
 * holder's reporter instead of throwing. Serializing yields null on failure, and parsing falls
 * back to an empty list.
 */
package json

import app.domain.ReporterHolder
import app.wheel.DamageItemEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DamageItemListJson(
    val serializer: ReporterHolder
)
{
    fun toJson(items: List<DamageItemEntity>): String? =
        try {
            Gson().toJson(items, ToJsonType().type)
        } catch (e: Throwable) {
            serializer.reporter.report("Failed to serialize: $items")
            null
        }

    fun fromJson(json: String): List<DamageItemEntity> {
        val parsed: List<DamageItemEntity>? = try {
            Gson().fromJson(json, FromJsonType().type)
        } catch (e: Throwable) {
            serializer.reporter.report("Failed to parse: $json")
            null
        }
        // Gson yields null for empty input such as "", so that case also returns an empty list
        // without a report.
        return parsed ?: emptyList()
    }

    class ToJsonType: TypeToken<List<DamageItemEntity>>()
    class FromJsonType: TypeToken<List<DamageItemEntity>>()
}
