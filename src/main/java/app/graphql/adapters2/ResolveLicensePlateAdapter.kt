/*
 * Reads and writes the data object of the resolve license plate query, which holds one nullable
 * string field, resolveLicensePlate. Reading loops over the object's names and keeps the value
 * each time the name matches. The loop stops at the first other result from selectName.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import licenseplate.graphql.ResolveLicensePlateQuery

object ResolveLicensePlateAdapter : Adapter<ResolveLicensePlateQuery.ResolveLicensePlateData> {
    val FIELD_NAMES = listOf("resolveLicensePlate")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ResolveLicensePlateQuery.ResolveLicensePlateData {
        // Stays null unless the response carries a non-null resolveLicensePlate, so a missing
        // field and a JSON null give the same result.
        var resolveLicensePlate: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> resolveLicensePlate =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ResolveLicensePlateQuery.ResolveLicensePlateData(resolveLicensePlate = resolveLicensePlate)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ResolveLicensePlateQuery.ResolveLicensePlateData
    ) {
        writer.name("resolveLicensePlate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.resolveLicensePlate)
    }
}
