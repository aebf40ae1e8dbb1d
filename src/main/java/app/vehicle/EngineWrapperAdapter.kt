package app.vehicle

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * An adapter for the [VehicleFeaturesItem] object.
 */
object EngineWrapperAdapter : b_2<VehicleFeaturesItem> {

    /**
     * A list of field names for this fragment.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * Reads an [VehicleFeaturesItem] from the given [reader].
     *
     * @param reader an instance of [g_2] to read from
     * @param customScalarAdapters adapters for custom scalars used in the response
     * @return an [VehicleFeaturesItem] object
     */
    override fun a(reader: g_2, customScalarAdapters: j_2): VehicleFeaturesItem {
        var typename: String? = null
        // Only __typename is taken in this pass. Reading stops at the first other key.
        loop@ while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The reader rewinds so that VehicleFlagsAdapter can read the whole object from its start,
        // including fields already passed.
        reader.rewind()
        val fragment = VehicleFlagsAdapter.readFrom(reader, customScalarAdapters)

        // If __typename was absent, this throws NullPointerException.
        return VehicleFeaturesItem(typename!!, fragment)
    }

    /**
     * Writes an [VehicleFeaturesItem] to the given [writer].
     *
     * @param writer the [h_2] to write to
     * @param customScalarAdapters adapters for custom scalars used in the response
     * @param value an [VehicleFeaturesItem] object
     */
    override fun b(writer: h_2, customScalarAdapters: j_2, value: VehicleFeaturesItem) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)

        // The flags fragment's fields are written into the same object, following __typename.
        VehicleFlagsAdapter.writeTo(writer, customScalarAdapters, value.vehicleFlagsFragment)
    }
}
