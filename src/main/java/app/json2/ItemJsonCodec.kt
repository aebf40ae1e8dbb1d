/*
 * Converts lists of equipment sync entities to and from JSON with Gson. Failures are caught,
 * reported through the injected holder's reporter, and returned as null or an empty list.
 */
package app.json2

import app.domain.ReporterHolder
import app.equipment2.EquipmentSyncDataEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class ItemJsonCodec @Inject constructor(
    val serializer: ReporterHolder,
) {
    fun serializeItems(items: List<EquipmentSyncDataEntity>): String? {
        try {
            val type = SerializeItemsToken().type
            return Gson().toJson(items, type)
        } catch (e: Throwable) {
            serializer.reporter.report("Failed to serialize: $items")
        }
        return null
    }

    fun deserializeItems(json: String): List<EquipmentSyncDataEntity> {
        try {
            val type = DeserializeItemsToken().type
            // Gson returns null for empty or literal-null input, which becomes an empty list here.
            return Gson().fromJson<List<EquipmentSyncDataEntity>?>(json, type) ?: emptyList()
        } catch (e: Throwable) {
            serializer.reporter.report("Failed to parse: $json")
        }
        return emptyList()
    }

    /**
     * This subclass captures the full generic list type, which Gson needs to build entities
     * instead of generic maps.
     */
    class SerializeItemsToken : TypeToken<List<EquipmentSyncDataEntity>>()
    class DeserializeItemsToken : TypeToken<List<EquipmentSyncDataEntity>>()
}
