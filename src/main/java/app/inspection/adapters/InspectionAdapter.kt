/*
 * Reads and writes InspectionGPStatusQuery.GPStatusData, a wrapper with one optional "inspection"
 * object whose "car" field CarAdapter handles. Unlike the car field in CarAdapter, a missing or
 * null value here is kept as null rather than rejected.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.inspection2.InspectionGPStatusQuery
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object InspectionAdapter : Adapter<InspectionGPStatusQuery.GPStatusData> {
    private val RESPONSE_NAMES = listOf("inspection")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): InspectionGPStatusQuery.GPStatusData {
        var inspection: InspectionGPStatusQuery.Inspection? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() returns null on JSON null. Otherwise obj(false) reads the nested
                // object straight from the stream without buffering it.
                0 -> inspection =
                    CarAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        return InspectionGPStatusQuery.GPStatusData(inspection = inspection)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InspectionGPStatusQuery.GPStatusData,
    ) {
        writer.name("inspection")
        // Writes "inspection": null when the value is null.
        CarAdapter.obj(false).nullable().toJson(
            writer,
            customScalarAdapters,
            value.inspection
        )
    }
}
