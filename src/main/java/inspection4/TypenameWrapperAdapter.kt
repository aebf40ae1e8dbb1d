/*
 * Builds InspectionFragment.Meta from one JSON object in two passes: it reads __typename, rewinds,
 * then lets ActionsAdapter read the listMetaFragment fields from the start of the same object.
 * Writing mirrors this, emitting __typename and then the fragment's keys flat in the same object,
 * so the caller must open and close it.
 */
package inspection4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameWrapperAdapter : Adapter<InspectionFragment.Meta> {

    val TYPENAME_FIELD = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionFragment.Meta {

        var typename: String? = null

        while (true) {
            when (reader.selectName(TYPENAME_FIELD)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // the fragment fields are read from the same object again
        reader.rewind()

        val listMetaFragment = ActionsAdapter.read(reader, customScalarAdapters)

        // __typename is required here; its absence throws at the non-null assertion.
        return InspectionFragment.Meta(
            __typename = typename!!,
            listMetaFragment = listMetaFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionFragment.Meta) {

        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        ActionsAdapter.fieldNames
        ActionsAdapter.write(writer, customScalarAdapters, value.listMetaFragment)
    }

}
