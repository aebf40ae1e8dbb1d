/*
 * Converts PiSubmitVinMutation.PiSubmitVin to and from JSON as a __typename string plus an
 * inspectionDetailsFragment handled by CarInspectionAdapter. Reading takes __typename first,
 * rewinds, and hands the whole object to CarInspectionAdapter; writing emits __typename and then
 * lets CarInspectionAdapter add its fields.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.inspection2.PiSubmitVinMutation
import app.vehicle.CarInspectionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * @see PiSubmitVinMutation.PiSubmitVin
 */
object TypenameFragmentAdapter2 : Adapter<PiSubmitVinMutation.PiSubmitVin> {

    val responseNames = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PiSubmitVinMutation.PiSubmitVin {
        var typename: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind returns to the first field of the current object, so CarInspectionAdapter sees
        // every field, __typename included, not just what remains after the loop.
        reader.rewind()
        val fragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)
        // typename!! throws when the object had no __typename.
        return PiSubmitVinMutation.PiSubmitVin(
            __typename = typename!!,
            inspectionDetailsFragment = fragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PiSubmitVinMutation.PiSubmitVin
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // No name is written before this call, so whatever CarInspectionAdapter writes lands in
        // the same object as __typename.
        CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }

}
