package app.inspection9

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads __typename and then parses the flags fragment from the same object.
 */
object EngineWrapperAdapter : Adapter<InspectionDetailsFragment.Flags> {
    val fieldNames = listOf("__typename")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): InspectionDetailsFragment.Flags {
        var typename: String? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding is required because the fragment adapter reads the fields again from the start
        // of the object.
        reader.rewind()
        val _flagsFragment = app.inspection9.FlagsFragmentAdapter.fromJson(reader, customScalarAdapters)

        // Throws if __typename was absent, since it is required.
        return InspectionDetailsFragment.Flags(typename!!, _flagsFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InspectionDetailsFragment.Flags
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // Adds the fragment fields to the same object that holds __typename.
        app.inspection9.FlagsFragmentAdapter.toJson(writer, customScalarAdapters, value.flagsFragment)
    }

}
