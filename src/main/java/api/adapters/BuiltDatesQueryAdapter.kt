/*
 * Converts the GetBuiltDatesQuery response between JSON and GetBuiltDatesQuery.Data, which carries
 * one list of built date entries. In both directions each entry goes through VehicleDataAdapter,
 * wrapped as a buffered object that may be null.
 */
package api.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.operations.GetBuiltDatesQuery
object BuiltDatesQueryAdapter : Adapter<GetBuiltDatesQuery.Data> {
    val RESPONSE_NAMES = listOf("getBuiltDates")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBuiltDatesQuery.Data {
        var getBuiltDates: List<GetBuiltDatesQuery.GetBuiltDate?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only a selectName result of 0, meaning getBuiltDates, reads a value; any other
                // result stops the loop.
                0 -> getBuiltDates = VehicleDataAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing getBuiltDates field leaves the variable null, so the assertion throws instead
        // of building Data.
        return GetBuiltDatesQuery.Data(
            getBuiltDates!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBuiltDatesQuery.Data) {
        // The written name matches RESPONSE_NAMES, so fromJson can read this output back.
        writer.name("getBuiltDates")
        VehicleDataAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.getBuiltDates)
    }
}
