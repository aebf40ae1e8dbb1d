/*
 * Converts OwnerType to and from JSON strings. Decoding scans values() for an equal rawValue, and
 * encoding writes rawValue back.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.OwnerType

object ReasonEnumAdapter : Adapter<OwnerType> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OwnerType {
        // A null token throws here at the !! assertion.
        val rawValue = reader.nextString()!!
        // A string that matches no constant yields UNKNOWN__ instead of an exception.
        return OwnerType.values().firstOrNull { rawValue == it.rawValue } ?: OwnerType.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnerType
    ) {
        writer.value(value.rawValue)
    }
}
