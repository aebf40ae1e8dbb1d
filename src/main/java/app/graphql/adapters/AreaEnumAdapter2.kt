/*
 * Converts GardeRaArea values to and from their JSON strings. Reading compares the string with
 * each constant's rawValue in declaration order, and writing emits that same rawValue.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.GardeRaArea

object AreaEnumAdapter2 : Adapter<GardeRaArea> {
    override fun fromJson(
        r: JsonReader,
        c: CustomScalarAdapters
    ): GardeRaArea {
        // The !! assertion throws if the reader yields null, so this adapter cannot decode a JSON
        // null.
        val rawValue = r.nextString()!!
        // A string that matches no constant becomes UNKNOWN__ rather than an error.
        return GardeRaArea.values().firstOrNull { rawValue == it.rawValue }
            ?: GardeRaArea.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GardeRaArea
    ) {
        writer.value(value.rawValue)
    }
}
