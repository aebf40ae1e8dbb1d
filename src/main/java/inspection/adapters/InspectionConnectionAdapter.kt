/*
 * Reads and writes the paged inspection search result, made of pageInfo and a list of inspections.
 * Each list element is decoded by InspectionConnectionFragmentAdapter inside a buffered object,
 * because that adapter rewinds to read its fragment. pageInfo goes through PageInfoAdapter and may
 * be null.
 */
package inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.graphql.InspectionSearchQuery.Inspection
import app.graphql.InspectionSearchQuery.InspectionsV2
import app.graphql.InspectionSearchQuery.PageInfo
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object InspectionConnectionAdapter : Adapter<InspectionsV2> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "inspections")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionsV2 {
        var pageInfo: PageInfo? = null
        var inspections: List<Inspection>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets a JSON null through as a Kotlin null instead of handing it to
                // PageInfoAdapter.
                0 -> pageInfo = PageInfoAdapter.obj().nullable().fromJson(reader,
                    customScalarAdapters)
                1 -> inspections =
                    InspectionConnectionFragmentAdapter.obj(true).list().fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }
        // pageInfo may stay null when absent, but a missing inspections list throws. An empty JSON
        // array gives an empty list.
        return InspectionsV2(pageInfo, inspections!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: InspectionsV2) {
        writer.name("pageInfo")
        PageInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters,
            value.pageInfo)
        writer.name("inspections")
        InspectionConnectionFragmentAdapter.obj(true).list().toJson(writer,
            customScalarAdapters, value.inspections)
    }
}
