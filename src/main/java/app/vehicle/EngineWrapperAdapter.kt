package app.vehicle

import app.vehicle.VehicleFragment.Features
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * An adapter for the [Features] object.
 */
object EngineWrapperAdapter : Adapter<Features> {

    /**
     * A list of field names for this fragment.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * Reads an [Features] from the given [reader].
     *
     * @param reader an instance of [JsonReader] to read from
     * @param customScalarAdapters adapters for custom scalars used in the response
     * @return an [Features] object
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Features {
        var typename: String? = null
        // Only __typename is taken in this pass. Reading stops at the first other key.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The reader rewinds so that VehicleFlagsAdapter can read the whole object from its start,
        // including fields already passed.
        reader.rewind()
        val fragment = VehicleFlagsAdapter.readFrom(reader, customScalarAdapters)

        // If __typename was absent, this throws NullPointerException.
        return Features(typename!!, fragment)
    }

    /**
     * Writes an [Features] to the given [writer].
     *
     * @param writer the [JsonWriter] to write to
     * @param customScalarAdapters adapters for custom scalars used in the response
     * @param value an [Features] object
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Features) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The flags fragment's fields are written into the same object, following __typename.
        VehicleFlagsAdapter.writeTo(writer, customScalarAdapters, value.vehicleFeaturesFragment)
    }
}
