package app.inspection.adapters

import app.inspection2.InspectionSellerInfoQuery
import app.vehicle.SellerInspectionAdapter
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads "__typename", then the same object again for the seller fragment.
 */
internal object InspectionSellerInfoAdapter : b_2<InspectionSellerInfoQuery.Inspection> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun a(
        reader: g_2,
        customScalarAdapters: j_2,
    ): InspectionSellerInfoQuery.Inspection {
        var typename: String? = null
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // The cast fails if the typename is null.
                0 -> typename = d_2.a.a(reader, customScalarAdapters) as kotlin.String
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // The decode has to come after the rewind, so the fragment sees every field of the object.
        val inspectionSellerFragment =
            SellerInspectionAdapter.decode(reader, customScalarAdapters)
        // Throws if "__typename" never appeared.
        return InspectionSellerInfoQuery.Inspection(
            typename = typename!!,
            inspectionSellerFragment = inspectionSellerFragment
        )
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: InspectionSellerInfoQuery.Inspection
    ) {
        writer.V0("__typename")
        d_2.a.b(writer,
            customScalarAdapters,
            value.typename)
        // Seller fragment fields are written into the same object, after "__typename".
        SellerInspectionAdapter.encode(writer, customScalarAdapters,
            value.inspectionSellerFragment)
    }
}
