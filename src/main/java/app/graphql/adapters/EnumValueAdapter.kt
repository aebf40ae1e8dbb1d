/*
 * Converts VatType2 to and from its rawValue string for GraphQL JSON.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.VatType2

object EnumValueAdapter : Adapter<VatType2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): VatType2 {
        val it = reader.nextString()!!
        // The linear search over values() takes the first constant whose rawValue matches. An
        // unmatched string, such as a value this enum lacks, yields UNKNOWN__.
        return VatType2.values().firstOrNull { anything ->
            anything.rawValue == it
        } ?: VatType2.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VatType2,
    ) {
        writer.value(value.rawValue)
    }
}
