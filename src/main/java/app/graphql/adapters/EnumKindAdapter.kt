/*
 * Converts CarBidStatus to and from its JSON string form. Reading searches values() for an equal
 * rawValue, and writing emits the constant's rawValue unchanged.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.CarBidStatus

object EnumKindAdapter : Adapter<CarBidStatus> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CarBidStatus {
        // A null token fails here at the !! assertion.
        val rawValue = reader.nextString()!!
        // An unmatched string falls back to UNKNOWN__ instead of throwing, so the result is never
        // null.
        return CarBidStatus.values().firstOrNull { rawValue == it.rawValue } ?: CarBidStatus.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarBidStatus
    ) {
        writer.value(value.rawValue)
    }
}
