/*
 * Converts the inspection-status query's data object. It holds one optional inspection node, which
 * StatusCarAdapter reads and writes inside a nullable object wrapper.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.InspectionStatusQuery

object InspectionAdapter2 : Adapter<InspectionStatusQuery.InspectionStatusData> {
    val RESPONSE_NAMES = listOf("inspection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionStatusQuery.InspectionStatusData {
        var inspection: InspectionStatusQuery.InspectionNode? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj supplies the braces around the node and nullable allows JSON null. A
                // repeated key keeps the last value.
                0 -> inspection = StatusCarAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // No !! is used here, so a missing or null inspection still yields a data object with
        // inspection = null.
        return InspectionStatusQuery.InspectionStatusData(
            inspection = inspection
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionStatusQuery.InspectionStatusData) {
        writer.name("inspection")
        // A null inspection is written as an explicit JSON null under the inspection key.
        StatusCarAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.inspection)
    }
}
