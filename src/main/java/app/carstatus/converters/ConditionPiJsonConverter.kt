/*
 * Converts a single ConditionPiItem to and from JSON with a fresh Gson instance on each call. Each
 * conversion is passed to runExecOrWarn with the held ReporterHolder and a message naming the
 * input.
 */
package app.carstatus.converters

import app.domain.ReporterHolder
import com.brisavia.purchaseapp.db.carstatus.models.ConditionPiItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal class ConditionPiJsonConverter(private val serializer: ReporterHolder) {

    /**
     * Subclassed TypeTokens hand the item type to Gson during (de)serialization.
     */
    private class ConditionPiParseToken : TypeToken<ConditionPiItem>()
    private class ConditionPiSerializeToken : TypeToken<ConditionPiItem>()


    /**
     * The result is nullable, so callers must handle a missing item, and the warning text embeds
     * the raw input string.
     */
    fun parse(data: String?): ConditionPiItem? = runExecOrWarn({ Gson().fromJson(data, ConditionPiParseToken().type) },
        serializer) { "Failed to parse: $data" }

    fun serialize(data: ConditionPiItem?) = runExecOrWarn({ Gson().toJson(data, ConditionPiSerializeToken().type) },
        serializer) { "Failed to serialize: $data" }
}
