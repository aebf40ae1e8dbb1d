/*
 * Reads and writes the searchDuplicateInspection object as __typename plus an inspection-details
 * fragment handled by CarInspectionAdapter. fromJson collects __typename, rewinds, and lets
 * CarInspectionAdapter read the same object from its start. SearchDuplicateInspectionAdapter makes
 * that rewind possible by wrapping this adapter in obj(true). toJson writes __typename and then
 * the fragment's fields, with the enclosing braces coming from that wrapper.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.inspection2.SearchDuplicateInspectionQuery
import app.vehicle.CarInspectionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SearchDuplicateResultAdapter :
    Adapter<SearchDuplicateInspectionQuery.SearchDuplicateInspection> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SearchDuplicateInspectionQuery.SearchDuplicateInspection {
        // A JSON null for the whole object is caught by the nullable() wrapper in
        // SearchDuplicateInspectionAdapter and never reaches this method.
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as kotlin.String
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        val inspectionDetailsFragment =
            CarInspectionAdapter.fromJson(reader, customScalarAdapters)
        return SearchDuplicateInspectionQuery.SearchDuplicateInspection(
            typename = typename!!,
            inspectionDetailsFragment = inspectionDetailsFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchDuplicateInspectionQuery.SearchDuplicateInspection
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters,
            value.__typename)
        CarInspectionAdapter.toJson(writer, customScalarAdapters,
            value.inspectionDetailsFragment)
    }
}
