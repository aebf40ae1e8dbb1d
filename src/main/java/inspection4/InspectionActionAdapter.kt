/*
 * Converts InspectionAction to and from JSON field by field, using StateEnumAdapter for the name
 * and a nullable string adapter for the reason. read and write handle only the fields inside an
 * object, so the caller must open and close the object around them.
 */
package inspection4

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.adapter.StateEnumAdapter
import app.domain.codes.InspectionActionName

object InspectionActionAdapter {
    val fieldNames = listOf("name", "reason")

    fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): InspectionAction {
        var name: InspectionActionName? = null
        var reason: String? = null
        // Loops until selectName returns something other than 0 or 1. A field missing from the
        // input leaves its property null instead of failing.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> name = NullableAdapter(StateEnumAdapter).fromJson(reader, customScalarAdapters)
                1 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return InspectionAction(
            name,
            reason
        )
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InspectionAction
    ) {
        writer.name("name")
        NullableAdapter(
            StateEnumAdapter
        ).toJson(writer, customScalarAdapters, value.name)
        writer.name("reason")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
}
