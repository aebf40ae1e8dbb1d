/*
 * Reads and writes BodyType as a JSON string. Decoding is delegated to BodyType.fromRawValue, and
 * encoding writes the constant's rawValue.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.BodyType

object ScalarTypeAdapter3 : Adapter<BodyType> {
    /**
     * A null token throws at the !! assertion, and a string that matches no constant is handled by
     * fromRawValue.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BodyType = BodyType.fromRawValue(
        reader.nextString()!!
    )

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BodyType
    ) {
        writer.value(value.rawValue)
    }
}
