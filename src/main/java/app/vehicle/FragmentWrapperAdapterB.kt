/*
 * Maps MetaFragment.Equipment, a __typename plus a fragment handled by SourceDescriptionAdapter's
 * read and write, to and from one JSON object. Decoding takes two passes: this adapter picks out
 * __typename while skipping every other key, and after a rewind SourceDescriptionAdapter reads the
 * whole object. Encoding emits __typename and then the fragment's fields side by side.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FragmentWrapperAdapterB : Adapter<MetaFragment.Equipment> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MetaFragment.Equipment {
        // Stays null until selectName matches index 0. The loop breaks on -1 at the end of the
        // object.
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object from the start
        reader.rewind()
        val equipmentFragment = SourceDescriptionAdapter.read(reader, customScalarAdapters)
        // Throws NullPointerException when the object carries no __typename.
        return MetaFragment.Equipment(typename!!, equipmentFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MetaFragment.Equipment
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Reads the fragment adapter's response names; the value is unused
        SourceDescriptionAdapter.RESPONSE_NAMES
        SourceDescriptionAdapter.write(writer, customScalarAdapters, value.metaEquipmentFragment)
    }

}
