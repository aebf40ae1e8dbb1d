/*
 * Converts VehicleCommercialType to and from its JSON string. Reading returns the first constant
 * whose rawValue equals the string, and writing emits rawValue.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.VehicleCommercialType

object ProductEnumAdapter : Adapter<VehicleCommercialType> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): VehicleCommercialType {
        // The !! assertion throws if the token yields null.
        val rawValue = reader.nextString()!!
        // If no constant's rawValue matches, the result is UNKNOWN__, so an unexpected string
        // still decodes to a value.
        return VehicleCommercialType.values().firstOrNull { rawValue == it.rawValue }
            ?: VehicleCommercialType.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VehicleCommercialType
    ) {
        writer.value(value.rawValue)
    }
}
