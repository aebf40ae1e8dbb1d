package app.inspection.adapters

import app.inspection2.SearchDuplicateInspectionQuery
import app.vehicle.CarInspectionAdapter
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads "__typename", then the same object again for the inspection details fragment.
 */
internal object SearchDuplicateResultAdapter :
    b_2<SearchDuplicateInspectionQuery.SearchDuplicateInspection> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun a(
        reader: g_2,
        customScalarAdapters: j_2,
    ): SearchDuplicateInspectionQuery.SearchDuplicateInspection {
        var typename: String? = null
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // A null typename fails the cast.
                0 -> typename = d_2.a.a(reader, customScalarAdapters) as kotlin.String
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // The fragment is read after the rewind, starting again at the top of the object.
        val inspectionDetailsFragment =
            CarInspectionAdapter.read(reader, customScalarAdapters)
        // Throws if no "__typename" key was read.
        return SearchDuplicateInspectionQuery.SearchDuplicateInspection(
            typename = typename!!,
            inspectionDetailsFragment = inspectionDetailsFragment
        )
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: SearchDuplicateInspectionQuery.SearchDuplicateInspection
    ) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters,
            value.typename)
        // The fragment is written into this object after "__typename"; there is no nested object.
        CarInspectionAdapter.write(writer, customScalarAdapters,
            value.inspectionDetailsFragment)
    }
}
