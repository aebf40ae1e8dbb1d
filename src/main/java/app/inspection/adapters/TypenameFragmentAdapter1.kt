/*
 * Reads and writes InspectionCarStatusQuery.Inspection, which pairs the object's __typename with a
 * fragment parsed by InspectionResultAdapter. fromJson makes two passes over the same JSON object:
 * first it picks out __typename, then it rewinds and lets InspectionResultAdapter read the object
 * from its start.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.inspection2.InspectionCarStatusQuery
import app.vehicle.InspectionResultAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * @see app.inspection2.InspectionCarStatusQuery.Inspection
 */
object TypenameFragmentAdapter1 : Adapter<InspectionCarStatusQuery.Inspection> {

    val responseNames = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): InspectionCarStatusQuery.Inspection {
        var typename: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // selectName returns 0 only for __typename; any other result ends the first pass.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without the rewind the fragment adapter would start where the first pass stopped; the
        // reader must be one that can go back, such as a reader over a buffered object.
        reader.rewind()
        val fragment = InspectionResultAdapter.fromJson(reader, customScalarAdapters)
        return InspectionCarStatusQuery.Inspection(
            __typename = typename!!,
            inspectionCarFragment = fragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InspectionCarStatusQuery.Inspection
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        InspectionResultAdapter.toJson(writer, customScalarAdapters, value.inspectionCarFragment)
    }

}
