/*
 * Maps VehicleFragment.Identifiers, the object's __typename together with a fragment that
 * VehicleIdentifiersAdapter reads and writes, to and from a single JSON object. The reader goes
 * over the object twice, first for __typename alone and then, after the rewind, in full through
 * VehicleIdentifiersAdapter.read, so it must be able to rewind. toJson emits __typename followed
 * by the fragment's fields in the same object.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FragmentWrapperAdapterE : Adapter<VehicleFragment.Identifiers> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): VehicleFragment.Identifiers {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object from the start
        reader.rewind()
        val fragment = VehicleIdentifiersAdapter.read(reader, customScalarAdapters)
        // If __typename was absent, the !! throws NullPointerException.
        return VehicleFragment.Identifiers(typename!!, fragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VehicleFragment.Identifiers
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Reads the fragment adapter's response names; the value is unused
        VehicleIdentifiersAdapter.fieldNames
        VehicleIdentifiersAdapter.write(writer, customScalarAdapters, value.vehicleIdentifiersFragment)
    }

}
