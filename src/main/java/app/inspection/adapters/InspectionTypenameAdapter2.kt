package app.inspection.adapters

import app.inspection2.UpdateInspectionMutation
import app.vehicle.CarInspectionAdapter
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads "__typename", then the same object again for the inspection details fragment.
 */
internal object InspectionTypenameAdapter2 :
    b_2<UpdateInspectionMutation.MsiReplaceBrakeConditions> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun a(
        reader: g_2,
        customScalarAdapters: j_2,
    ): UpdateInspectionMutation.MsiReplaceBrakeConditions {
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
        // This needs the rewind above; without it the fragment adapter would start reading
        // mid-object.
        val inspectionDetailsFragment =
            CarInspectionAdapter.read(reader, customScalarAdapters)
        // Throws if the typename key was missing.
        return UpdateInspectionMutation.MsiReplaceBrakeConditions(
            typename = typename!!,
            inspectionDetailsFragment = inspectionDetailsFragment
        )
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: UpdateInspectionMutation.MsiReplaceBrakeConditions
    ) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters,
            value.typename)
        // Fragment fields go into the same object, after "__typename".
        CarInspectionAdapter.write(writer, customScalarAdapters,
            value.inspectionDetailsFragment)
    }
}
