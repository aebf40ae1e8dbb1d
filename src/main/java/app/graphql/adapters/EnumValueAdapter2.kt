/*
 * Converts VehicleFileType to and from its rawValue string in GraphQL JSON.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.VehicleFileType

object EnumValueAdapter2 : Adapter<VehicleFileType> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): VehicleFileType {
        val it = reader.nextString()!!
        // A string that matches no constant's rawValue becomes UNKNOWN__. A null from nextString
        // instead throws at the !!.
        return VehicleFileType.values().firstOrNull { anything ->
            anything.rawValue == it
        } ?: VehicleFileType.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VehicleFileType,
    ) {
        writer.value(value.rawValue)
    }
}
