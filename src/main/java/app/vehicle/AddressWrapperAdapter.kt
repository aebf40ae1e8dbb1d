package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * An adapter for the [MetaFragment.Accident] object.
 */
object AddressWrapperAdapter : Adapter<MetaFragment.Accident> {

    /**
     * A list of field names for this fragment.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * Reads an [MetaFragment.Accident] from the given [reader].
     *
     * @param reader an instance of [JsonReader] to read from
     * @param customScalarAdapters adapters for custom scalars used in the response
     * @return an [MetaFragment.Accident] object
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetaFragment.Accident {
        var typename: String? = null
        // Only __typename is taken in this pass. Any other key ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The reader rewinds to the object's start so that RepairItemAdapter can read the same
        // fields again. Without the rewind it would begin after __typename.
        reader.rewind()
        val fragment = RepairItemAdapter.readFrom(reader, customScalarAdapters)

        // If __typename was absent, this throws NullPointerException.
        return MetaFragment.Accident(typename!!, fragment)
    }

    /**
     * Writes an [MetaFragment.Accident] to the given [writer].
     *
     * @param writer the [JsonWriter] to write to
     * @param customScalarAdapters adapters for custom scalars used in the response
     * @param value an [MetaFragment.Accident] object
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MetaFragment.Accident) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment's fields are written into the same object right after __typename.
        RepairItemAdapter.writeTo(writer, customScalarAdapters, value.accidentFragment)
    }
}
