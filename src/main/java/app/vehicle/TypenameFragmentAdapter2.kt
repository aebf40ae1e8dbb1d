/*
 * Converts MetaFragment.Highlight between JSON and objects; a highlight is its __typename plus a
 * fragment that VehicleImageSetAdapter handles from the same object. fromJson finds __typename,
 * rewinds the reader to the object's start and lets VehicleImageSetAdapter read the object again.
 * toJson writes __typename and then the fragment's fields, so both land in one flat object that
 * the caller opens and closes.
 */
package app.vehicle

import app.vehicle.MetaFragment.Highlight
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameFragmentAdapter2 : Adapter<Highlight> {
    val typenameField = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Highlight {
        var typename: String? = null

        while (true) {
            when (reader.selectName(typenameField)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // the fragment fields are read again from the start of the same object
        reader.rewind()
        val highlightFragment = VehicleImageSetAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename makes typename!! throw NullPointerException.
        return Highlight(typename!!, highlightFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Highlight) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        VehicleImageSetAdapter.RESPONSE_NAMES
        VehicleImageSetAdapter.toJson(writer, customScalarAdapters, value.highlightFragment)
    }
}
