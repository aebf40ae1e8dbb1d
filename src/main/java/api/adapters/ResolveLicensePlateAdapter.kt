/*
 * Converts the data of the license-plate resolve query, which is a single nullable string rather
 * than a nested object. No buffering or rewind is needed. A JSON null or a missing
 * resolveLicensePlate key both yield a null property.
 */
package api.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.graphql.operations.ResolveLicensePlateQuery
object ResolveLicensePlateAdapter : Adapter<ResolveLicensePlateQuery.Data> {

    val RESPONSE_NAMES = listOf("resolveLicensePlate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResolveLicensePlateQuery.Data {
        var resolveLicensePlate: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableStringAdapter accepts a JSON null here, where the plain StringAdapter
                // would not.
                0 -> resolveLicensePlate = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        return ResolveLicensePlateQuery.Data(
            resolveLicensePlate = resolveLicensePlate
        )
    }

    /**
     * toJson writes an explicit null when resolveLicensePlate is null; it never omits the key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResolveLicensePlateQuery.Data) {
        writer.name("resolveLicensePlate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.resolveLicensePlate)
    }
}
