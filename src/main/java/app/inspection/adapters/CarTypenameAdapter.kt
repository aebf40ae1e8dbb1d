package app.inspection.adapters

import app.inspection2.ConvertPiToEvaInspectionMutation
import app.vehicle.CarInspectionAdapter

/**
 * Parses the convert-to-full-inspection result by reading __typename, then rewinding so the
 * fragment adapter can parse the same object.
 */
object CarTypenameAdapter : l8.b_2<ConvertPiToEvaInspectionMutation.PiConvertInspectionToFullEva> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): ConvertPiToEvaInspectionMutation.PiConvertInspectionToFullEva {
        var typename: String? = null
        loop@ while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // Only index 0 is listed, so any other key ends this first pass.
                0 -> typename = l8.d_2.a.a(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment adapter reads the same object again from its start
        reader.rewind()
        // Must run after rewind(); otherwise the fragment adapter would miss the fields already
        // read.
        val inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)

        return ConvertPiToEvaInspectionMutation.PiConvertInspectionToFullEva(
            typename = typename!!,
            inspectionDetailsFragment = inspectionDetailsFragment
        )
    }

    override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: ConvertPiToEvaInspectionMutation.PiConvertInspectionToFullEva) {
        writer.V0("__typename")
        l8.d_2.a.b(writer, customScalarAdapters, value.typename)
        // Fragment fields are written after __typename in the same object, no wrapper key.
        CarInspectionAdapter.RESPONSE_NAMES
        CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }
}
