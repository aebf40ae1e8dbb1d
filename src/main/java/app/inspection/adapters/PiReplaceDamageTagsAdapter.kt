package app.inspection.adapters

import app.inspection2.UpdatePiInspectionMutation
import app.vehicle.CarInspectionAdapter
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads "__typename" first, then the same object again to fill the inspection details fragment.
 */
internal object PiReplaceDamageTagsAdapter : b_2<UpdatePiInspectionMutation.PiReplaceDamageTags> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun a(
        reader: g_2,
        customScalarAdapters: j_2,
    ): UpdatePiInspectionMutation.PiReplaceDamageTags {
        var typename: String? = null
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // The cast fails on a null typename; the field is expected to be non-null.
                0 -> typename = d_2.a.a(reader, customScalarAdapters) as kotlin.String
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // The fragment reader needs the reader rewound to the start of the object, so this has to
        // come after the rewind.
        val inspectionDetailsFragment =
            CarInspectionAdapter.read(reader, customScalarAdapters)
        // Throws if the object had no "__typename" key.
        return UpdatePiInspectionMutation.PiReplaceDamageTags(
            typename = typename!!,
            inspectionDetailsFragment = inspectionDetailsFragment
        )
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: UpdatePiInspectionMutation.PiReplaceDamageTags
    ) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters,
            value.typename)
        // The fragment fields go into the same object, after "__typename", not into a nested one.
        CarInspectionAdapter.write(
            writer,
            customScalarAdapters,
            value.inspectionDetailsFragment
        )
    }
}
