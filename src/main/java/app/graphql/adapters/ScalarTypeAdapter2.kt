/*
 * Converts ImageArea to and from its raw string: fromRawValue when reading and rawValue when
 * writing.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.ImageArea

object ScalarTypeAdapter2 : Adapter<ImageArea> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ImageArea {
        val it = reader.nextString()!!
        // Any raw string is passed straight to fromRawValue. A null from nextString throws at the
        // !! before that call.
        return ImageArea.fromRawValue(it)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ImageArea,
    ) {
        writer.value(value.rawValue)
    }
}
