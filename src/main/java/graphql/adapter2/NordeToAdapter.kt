/*
 * Converts the query's Data to and from JSON as an object with the single field getNordeTo, whose
 * value TypenameAdapter handles. The name written in toJson and the one in FIELD_NAMES must stay
 * the same, or written JSON will not read back.
 */
package graphql.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.nordeto.GetNordeToQuery.Data
import app.nordeto.GetNordeToQuery.GetNordeTo

object NordeToAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var getNordeTo: GetNordeTo? = null

        while (true) {
            // Reads fields until the reader reports no more known names, then builds the result; a
            // missing getNordeTo throws on the non-null assertion.
            when (reader.selectName(FIELD_NAMES)) {
                // obj(true) buffers the nested object, which TypenameAdapter needs because it
                // rewinds and reads that object twice.
                0 -> getNordeTo = TypenameAdapter.obj(true)
                    .fromJson(reader, customScalarAdapters)
                else -> return Data(
                    getNordeTo = getNordeTo!!,
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("getNordeTo")
        TypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.getNordeTo)
    }

    val FIELD_NAMES = listOf("getNordeTo")
}
