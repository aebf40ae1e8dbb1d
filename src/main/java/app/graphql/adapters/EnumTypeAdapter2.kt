/*
 * Reads and writes DriveType as a JSON string. Decoding is delegated entirely to
 * DriveType.fromRawValue, and encoding writes rawValue.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.DriveType

object EnumTypeAdapter2 : Adapter<DriveType> {
    /**
     * A null token throws at the !! assertion, and an unmatched string is handled by fromRawValue.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DriveType= DriveType.fromRawValue(
        reader.nextString()!!
    )

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DriveType
    ) {
        writer.value(value.rawValue)
    }
}
