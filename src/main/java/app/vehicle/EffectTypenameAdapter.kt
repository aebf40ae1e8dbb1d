/*
 * Reads and writes InspectionDetailsFragment.User as one flat JSON object: __typename plus the
 * fields that ContactAdapter handles. fromJson scans the object once for __typename alone, then
 * rewinds and hands the whole object to ContactAdapter, so the reader must be able to go back to
 * the object's start. toJson writes __typename and then ContactAdapter's fields under the same
 * open object.
 */
package app.vehicle

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EffectTypenameAdapter : Adapter<InspectionDetailsFragment.User> {

    val typenameField = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): InspectionDetailsFragment.User {
        var typename: String? = null

        while (true) {
            when (reader.selectName(typenameField)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // the fragment fields are read again from the start of the same object
        reader.rewind()
        val contactFragment = ContactAdapter.fromJson(reader, customScalarAdapters)
        // Throws NullPointerException if __typename never appeared, even when ContactAdapter has
        // already read the rest.
        return InspectionDetailsFragment.User(typename!!, contactFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InspectionDetailsFragment.User
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ContactAdapter.fieldNames
        ContactAdapter.toJson(writer, customScalarAdapters, value.inspectionUserFragment)
    }
}
