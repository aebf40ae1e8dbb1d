/*
 * Converts SearchDuplicateInspectionQuery.Data, whose single field searchDuplicateInspection is
 * optional, to and from JSON. The field's value passes through SearchDuplicateResultAdapter
 * wrapped in obj(true) and then nullable(). nullable handles a JSON null in either direction, and
 * the buffered object wrapper lets SearchDuplicateResultAdapter rewind and read the same object
 * twice.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.inspection2.SearchDuplicateInspectionQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SearchDuplicateInspectionAdapter :
    Adapter<SearchDuplicateInspectionQuery.Data> {
    val RESPONSE_NAMES = listOf("searchDuplicateInspection")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SearchDuplicateInspectionQuery.Data {
        // Stays null when the name is missing or its value is JSON null. Data is built with that
        // null, since no `!!` is applied.
        var searchDuplicateInspection: SearchDuplicateInspectionQuery.SearchDuplicateInspection? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    searchDuplicateInspection =
                        SearchDuplicateResultAdapter.obj(true).nullable().fromJson(reader,
                            customScalarAdapters) as SearchDuplicateInspectionQuery.SearchDuplicateInspection?

                else -> break
            }
        }
        return SearchDuplicateInspectionQuery.Data(
            searchDuplicateInspection = searchDuplicateInspection
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchDuplicateInspectionQuery.Data
    ) {
        writer.name("searchDuplicateInspection")
        SearchDuplicateResultAdapter.obj(true).nullable().toJson(writer,
            customScalarAdapters,
            value.searchDuplicateInspection)
    }
}
