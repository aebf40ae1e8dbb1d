package app.inspection.adapters

import app.inspection2.InspectionCarStatusQuery
import app.vehicle.InspectionResultAdapter
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * @see app.inspection2.InspectionCarStatusQuery.Inspection
 */
object TypenameFragmentAdapter1 : b_2<InspectionCarStatusQuery.Inspection> {

    val responseNames = listOf("__typename")

    override fun a(
        reader: g_2,
        customScalarAdapters: j_2
    ): InspectionCarStatusQuery.Inspection {
        var typename: String? = null
        while (true) {
            when (reader.K0(responseNames)) {
                // Only __typename is taken in this pass; other keys stop the loop.
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinds so the fragment adapter sees the whole object again, including fields skipped by
        // the typename pass.
        reader.rewind()
        val fragment = InspectionResultAdapter.fromJson(reader, customScalarAdapters)
        // Throws when __typename is absent.
        return InspectionCarStatusQuery.Inspection(
            __typename = typename!!,
            inspectionCarFragment = fragment
        )
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: InspectionCarStatusQuery.Inspection
    ) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)
        // The fragment fields go into the same object, after __typename, with no extra name.
        InspectionResultAdapter.toJson(writer, customScalarAdapters, value.inspectionCarFragment)
    }

}
