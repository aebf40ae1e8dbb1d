/*
 * Handles UpdatePiInspectionMutation.PiReplaceDamageTags in JSON: the object's __typename plus an
 * inspection-details fragment owned by CarInspectionAdapter. Reading takes two passes over the
 * same object, one loop for __typename and, after rewind(), a full read by CarInspectionAdapter.
 * Writing puts __typename first and then lets CarInspectionAdapter add its fields to the same open
 * object.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.inspection2.UpdatePiInspectionMutation
import app.vehicle.CarInspectionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PiReplaceDamageTagsAdapter : Adapter<UpdatePiInspectionMutation.PiReplaceDamageTags> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdatePiInspectionMutation.PiReplaceDamageTags {
        // A response missing "__typename" leaves this null, and the `!!` below then throws
        // NullPointerException. The fragment read never changes it.
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as kotlin.String
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        val inspectionDetailsFragment =
            CarInspectionAdapter.fromJson(reader, customScalarAdapters)
        return UpdatePiInspectionMutation.PiReplaceDamageTags(
            __typename = typename!!,
            inspectionDetailsFragment = inspectionDetailsFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdatePiInspectionMutation.PiReplaceDamageTags
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters,
            value.__typename)
        // Adds fields only; the surrounding beginObject and endObject belong to the caller.
        CarInspectionAdapter.toJson(
            writer,
            customScalarAdapters,
            value.inspectionDetailsFragment
        )
    }
}
