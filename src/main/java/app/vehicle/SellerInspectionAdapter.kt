package app.vehicle

import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

/**
 * Reads and writes InspectionSellerFragment in the field order of RESPONSE_NAMES.
 */
object SellerInspectionAdapter : Adapter<InspectionSellerFragment> {
    /**
     * The index of each name is the branch number in the reader's when; reordering this list
     * without the branches mixes up fields.
     */
    val RESPONSE_NAMES = listOf(
        "inspectionId",
        "seller"
    )

    override fun a(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionSellerFragment {
        var inspectionId: Int? = null
        var seller: InspectionSellerFragment.Seller? = null

        // Loops until the reader reports no further known field, then falls to the else branch and
        // stops.
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> inspectionId = Adapters.b.a(reader, customScalarAdapters)
                1 -> seller = Adapters.b(Adapters.c(WheelSetWrapperAdapter, true)).a(reader, customScalarAdapters)
                else -> break
            }
        }

        // inspectionId is required: if the response lacks it, the !! throws a NullPointerException
        // here.
        return InspectionSellerFragment(
            inspectionId = inspectionId!!,
            seller = seller
        )
    }

    override fun b(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionSellerFragment) {
        writer.V0("inspectionId")
        Adapters.b.b(writer, customScalarAdapters, value.inspectionId)
        writer.V0("seller")
        Adapters.b(Adapters.c(WheelSetWrapperAdapter, true)).b(writer, customScalarAdapters, value.seller)
    }
}
