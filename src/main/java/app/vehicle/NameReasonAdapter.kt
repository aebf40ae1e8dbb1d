/*
 * Reads and writes an inspection action as a JSON object with a nullable enum name and a nullable
 * reason string. read and write hold the logic and are exposed as JVM statics, while fromJson and
 * toJson only delegate to them.
 */
package app.vehicle

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.IntAdapter
import app.graphql.adapters.ColorEnumAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.InspectionAction

object NameReasonAdapter : Adapter<InspectionActionFragment> {

    val fieldNames = listOf("name", "reason")

    @JvmStatic
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionActionFragment {
        // Both start null, so a key absent from the input leaves its field null instead of
        // failing.
        var name: InspectionAction? = null
        var reason: String? = null
        while (true) {
            // The index returned by selectName follows the order in fieldNames, giving 0 for name
            // and 1 for reason. Any other result ends the loop.
            when (reader.selectName(fieldNames)) {
                // The enum adapter is wrapped by IntAdapter so a JSON null maps to a null name.
                0 -> name = ColorEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return InspectionActionFragment(name, reason)

    }

    @JvmStatic
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionActionFragment) {
        // Both names are always written, with JSON null for a null value, so the output always has
        // two keys.
        writer.name("name")
        ColorEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
        writer.name("reason")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionActionFragment =
        read(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionActionFragment) =
        write(writer, customScalarAdapters, value)
}
