/*
 * Converts a list of EquipmentItem to and from JSON with a new Gson instance on each call. Each
 * conversion is passed to runExecOrWarn with the ReporterHolder and a message naming the input.
 */
package app.carstatus.converters

import app.domain.ReporterHolder
import com.brisavia.purchaseapp.db.carstatus.models.EquipmentItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal class EquipmentListJsonConverter(private val serializer: ReporterHolder) {

    /**
     * Subclassed TypeTokens hand the list type to Gson during (de)serialization.
     */
    private class EquipmentListSerializeToken : TypeToken<List<EquipmentItem>>()
    private class EquipmentListParseToken : TypeToken<List<EquipmentItem>>()


    fun serialize(data: List<EquipmentItem>) = runExecOrWarn({
        Gson().toJson(data, EquipmentListSerializeToken().type)
    }, serializer) { "Failed to serialize: $data" }

    /**
     * The elvis fallback turns any null result into an empty list, so callers never see null. For
     * example, a null string makes Gson return null, which ends as emptyList().
     */
    fun parse(data: String?): List<EquipmentItem> = runExecOrWarn({
        Gson().fromJson<List<EquipmentItem>>(data, EquipmentListParseToken().type)
    }, serializer) { "Failed to parse: $data" } ?: emptyList()

}
