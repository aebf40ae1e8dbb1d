package app.vehicle

import app.graphql.adapters.ColorEnumAdapter
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.InspectionAction

/**
 * Both fields are optional: a missing key leaves null in the fragment instead of failing.
 */
object NameReasonAdapter : b_2<InspectionActionFragment> {

    val fieldNames = listOf("name", "reason")

    @JvmStatic
    fun read(reader: g_2, customScalarAdapters: j_2): InspectionActionFragment {
        var name: InspectionAction? = null
        var reason: String? = null
        while (true) {
            // The index returned matches the position in fieldNames, so reordering that list
            // changes which branch parses each key.
            when (reader.K0(fieldNames)) {
                // The enum adapter is wrapped by d_2.b so a JSON null maps to a null name.
                0 -> name = d_2.b(ColorEnumAdapter).a(reader, customScalarAdapters)
                1 -> reason = d_2.i.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Unknown or absent keys end the loop, and whatever was read so far is returned.
        return InspectionActionFragment(name, reason)

    }

    /**
     * Writes both keys even when their values are null, in the same order as fieldNames.
     */
    @JvmStatic
    fun write(writer: h_2, customScalarAdapters: j_2, value: InspectionActionFragment) {
        writer.V0("name")
        d_2.b(ColorEnumAdapter).b(writer, customScalarAdapters, value.name)
        writer.V0("reason")
        d_2.i.b(writer, customScalarAdapters, value.reason)
    }

    override fun a(reader: g_2, customScalarAdapters: j_2): InspectionActionFragment =
        read(reader, customScalarAdapters)

    override fun b(writer: h_2, customScalarAdapters: j_2, value: InspectionActionFragment) =
        write(writer, customScalarAdapters, value)
}
