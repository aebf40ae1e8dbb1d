/*
 * Reads and writes CarActionName as a JSON string. Decoding relies on CarActionName.fromRawValue,
 * and encoding writes the constant's rawValue.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.CarActionName

object EnumValueAdapter3 : Adapter<CarActionName> {
    /**
     * A null token throws at the !! assertion, and an unmatched string is handled by fromRawValue.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CarActionName = CarActionName.fromRawValue(
        reader.nextString()!!
    )

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarActionName
    ) {
        writer.value(value.rawValue)
    }
}
