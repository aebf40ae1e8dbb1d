/*
 * Reads the brake entry of VehicleConditionFragment by taking __typename first, rewinding, and
 * letting AreaConditionAdapter parse the whole object again. Writing emits __typename and then the
 * area-condition fields into one object.
 */
package app.vehicle

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle.VehicleConditionFragment as VehicleFields

object ModelRefAdapter : Adapter<VehicleFields.Brake> {
    /**
     * Only index 0 is matched; any other result ends the typename loop.
     */
    val typenameField = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleFields.Brake {
        var typename: String? = null
        while (true) {
            when (reader.selectName(typenameField)) {
                0 -> { typename = StringAdapter.fromJson(reader, customScalarAdapters) }
                else -> break
            }
        }
        // The rewind lets AreaConditionAdapter see every field, including those already read.
        reader.rewind()
        val areaConditionBrake = AreaConditionAdapter.fromJson(reader, customScalarAdapters)
        // Throws when __typename was absent.
        return VehicleFields.Brake(typename!!, areaConditionBrake)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleFields.Brake) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        AreaConditionAdapter.toJson(writer, customScalarAdapters, value.vehicleConditionBrakeFragment)
    }
}
