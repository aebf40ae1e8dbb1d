package app.inspection.adapters

import app.inspection2.PiSubmitVinMutation
import app.vehicle.CarInspectionAdapter
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * @see PiSubmitVinMutation.PiSubmitVin
 */
object TypenameFragmentAdapter2 : b_2<PiSubmitVinMutation.PiSubmitVin> {

    val responseNames = listOf("__typename")

    override fun a(
        reader: g_2,
        customScalarAdapters: j_2
    ): PiSubmitVinMutation.PiSubmitVin {
        var typename: String? = null
        while (true) {
            when (reader.K0(responseNames)) {
                // Collects __typename before the fragment parse.
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without the rewind the fragment adapter would start after the fields already consumed.
        reader.rewind()
        val fragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename makes the non-null assertion throw.
        return PiSubmitVinMutation.PiSubmitVin(
            __typename = typename!!,
            inspectionDetailsFragment = fragment
        )
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: PiSubmitVinMutation.PiSubmitVin
    ) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)
        // Fragment fields are written flat into the same object rather than under a key.
        CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }

}
