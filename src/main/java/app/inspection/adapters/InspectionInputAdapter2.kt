package app.inspection.adapters

import app.inspection2.EvaDecreaseExpectedPriceMutation

/**
 * Writes the variables of EvaDecreaseExpectedPriceMutation as named fields; it opens and closes no
 * object, so the caller must wrap it.
 */
object InspectionInputAdapter2 {

    fun writeInspectionInput(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: EvaDecreaseExpectedPriceMutation,
    ) {
        // Write inspectionId
        writer.name("inspectionId")
        // inspectionId and expectedPrice go through the untyped any adapter, so their JSON shape
        // follows their runtime value.
        Adapters.any.toJson(writer, customScalarAdapters, value.inspectionId)

        // Write expectedPrice
        writer.name("expectedPrice")
        Adapters.any.toJson(writer, customScalarAdapters, value.expectedPrice)

        // Write withAuctionData: Boolean
        writer.name("withAuctionData")
        Adapters.boolean.toJson(writer, customScalarAdapters, value.withAuctionData)

        // Write withDirectAuctionSoldData: Boolean
        writer.name("withDirectAuctionSoldData")
        Adapters.boolean.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
    }
}
