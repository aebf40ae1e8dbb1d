/*
 * Converts between the JSON object holding a "damages" list and
 * UpdateInspectionMutation.VehicleDamages, reading and writing each list element through
 * TypedFragmentAdapter. fromJson keeps selecting names until selectName returns -1 at the end of
 * the object.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.inspection2.UpdateInspectionMutation

object DamagesAdapter : Adapter<UpdateInspectionMutation.VehicleDamages> {
    private val RESPONSE_NAMES = listOf("damages")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdateInspectionMutation.VehicleDamages {
        var damages: List<UpdateInspectionMutation.Damage>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The chain reads JSON null as a null list. Otherwise it reads an array and
                // buffers every element with obj(true), so TypedFragmentAdapter can rewind it. A
                // missing key also leaves damages null.
                0 -> damages =
                    TypedFragmentAdapter.obj(true).list().nullable()
                        .fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        return UpdateInspectionMutation.VehicleDamages(
            damages = damages
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateInspectionMutation.VehicleDamages,
    ) {
        writer.name("damages")
        TypedFragmentAdapter.obj(true).list().nullable()
            .toJson(writer, customScalarAdapters, value.damages)
    }
}
