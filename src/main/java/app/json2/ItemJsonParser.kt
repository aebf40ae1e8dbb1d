/*
 * Reads and writes lists of equipment metadata entities as JSON with Gson, using one type token
 * for both directions. Errors are reported through the injected holder's reporter rather than
 * thrown.
 */
package app.json2

import app.domain.ReporterHolder
import app.equipment2.EquipmentMetaDataEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class ItemJsonParser @Inject constructor(
    val serializer: ReporterHolder,
) {
    fun parseItems(json: String): List<EquipmentMetaDataEntity> {
        try {
            val type = ParsedItemsToken().type
            // Gson returns null for empty or literal-null JSON, which is mapped to an empty list;
            // malformed JSON reaches the catch and also yields an empty list.
            return Gson().fromJson<List<EquipmentMetaDataEntity>?>(json, type) ?: emptyList()
        } catch (e: Throwable) {
            serializer.reporter.report("Failed to parse: $json")
        }
        return emptyList()
    }

    /**
     * Writes the items as JSON for the items column; a failure is reported and stored as NULL.
     */
    fun itemsToJson(items: List<EquipmentMetaDataEntity>): String? =
        try {
            Gson().toJson(items, ParsedItemsToken().type)
        } catch (e: Throwable) {
            serializer.reporter.report("Failed to serialize: $items")
            null
        }

    class ParsedItemsToken : TypeToken<List<EquipmentMetaDataEntity>>()
}
