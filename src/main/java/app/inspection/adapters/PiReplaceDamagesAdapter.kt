package app.inspection.adapters

import app.inspection2.UpdatePiInspectionMutation
import app.vehicle.CarInspectionAdapter
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads "__typename", then the same object again for the inspection details fragment.
 */
internal object PiReplaceDamagesAdapter : b_2<UpdatePiInspectionMutation.PiReplaceDamages> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun a(
        reader: g_2,
        customScalarAdapters: j_2,
    ): UpdatePiInspectionMutation.PiReplaceDamages {
        var typename: String? = null
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // Throws on a null typename.
                0 -> typename = d_2.a.a(reader, customScalarAdapters) as kotlin.String
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // Must come after the rewind; the fragment adapter reads the object from its start.
        val inspectionDetailsFragment =
            CarInspectionAdapter.read(reader, customScalarAdapters)
        // Throws if "__typename" never appeared.
        return UpdatePiInspectionMutation.PiReplaceDamages(
            typename = typename!!,
            inspectionDetailsFragment = inspectionDetailsFragment
        )
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: UpdatePiInspectionMutation.PiReplaceDamages
    ) {
        writer.V0("__typename")
        d_2.a.b(writer,
            customScalarAdapters,
            value.typename)
        // Fragment fields are written into the same object, after "__typename".
        CarInspectionAdapter.write(writer, customScalarAdapters,
            value.inspectionDetailsFragment)
    }
}
