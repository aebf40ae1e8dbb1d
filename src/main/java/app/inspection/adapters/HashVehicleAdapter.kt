/*
 * Maps the damages-replacement result between JSON and MsiReplaceDamages. The result is a required
 * hash string plus an optional vehicle object, which DamagesAdapter converts.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.UpdateInspectionMutation

object HashVehicleAdapter : Adapter<UpdateInspectionMutation.MsiReplaceDamages> {
    /**
     * The list order fixes the indexes: 0 reads hash and 1 reads vehicle.
     */
    val RESPONSE_NAMES = listOf("hash", "vehicle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateInspectionMutation.MsiReplaceDamages {
        var hash: String? = null
        var vehicle: UpdateInspectionMutation.VehicleDamages? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> hash = StringAdapter.fromJson(reader, customScalarAdapters)
                // The nullable wrapper accepts a JSON null. obj reads the nested object with
                // DamagesAdapter between its braces.
                1 -> vehicle = DamagesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // hash is required and !! throws without it. vehicle may be null, whether the key is
        // missing or explicitly null.
        return UpdateInspectionMutation.MsiReplaceDamages(
            hash = hash!!,
            vehicle = vehicle
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateInspectionMutation.MsiReplaceDamages) {
        writer.name("hash")
        StringAdapter.toJson(writer, customScalarAdapters, value.hash)
        writer.name("vehicle")
        // A null vehicle becomes a JSON null rather than a dropped key.
        DamagesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.vehicle)
    }
}
