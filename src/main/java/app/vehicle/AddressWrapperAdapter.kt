package app.vehicle

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * An adapter for the [MetaFragment.Accident] object.
 */
object AddressWrapperAdapter : b_2<MetaFragment.Accident> {

    /**
     * A list of field names for this fragment.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * Reads an [MetaFragment.Accident] from the given [reader].
     *
     * @param reader an instance of [g_2] to read from
     * @param customScalarAdapters adapters for custom scalars used in the response
     * @return an [MetaFragment.Accident] object
     */
    override fun a(reader: g_2, customScalarAdapters: j_2): MetaFragment.Accident {
        var typename: String? = null
        // Only __typename is taken in this pass. Any other key ends the loop.
        loop@ while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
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
     * @param writer the [h_2] to write to
     * @param customScalarAdapters adapters for custom scalars used in the response
     * @param value an [MetaFragment.Accident] object
     */
    override fun b(writer: h_2, customScalarAdapters: j_2, value: MetaFragment.Accident) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)

        // The fragment's fields are written into the same object right after __typename.
        RepairItemAdapter.writeTo(writer, customScalarAdapters, value.entityFragment)
    }
}
