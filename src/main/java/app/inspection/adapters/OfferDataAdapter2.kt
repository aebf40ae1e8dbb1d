package app.inspection.adapters

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import app.inspection2.EvaSubmitToAuctionMutation
import app.vehicle.CarInspectionAdapter

/**
 * Decodes one submit-to-auction item as a __typename plus the inspection details fragment shared
 * with the other inspection adapters.
 */
object OfferDataAdapter2 : ResponseAdapter<EvaSubmitToAuctionMutation.EvaSubmitToAuctionItem> {
    val RESPONSE_NAMES =
        listOf(
            "__typename",
        )

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): EvaSubmitToAuctionMutation.EvaSubmitToAuctionItem {
        // Filled only from the __typename key; absence fails at the non-null assertion.
        var `__typename`: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> `__typename` = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Required before the fragment read, because selectName has already advanced past the
        // fields read so far.
        reader.rewind()
        val inspectionDetailsFragment = CarInspectionAdapter.read(reader, customScalarAdapters)

        // The fragment is stored under inspectionDetails, not inspectionDetailsFragment as in the
        // sibling adapters.
        return EvaSubmitToAuctionMutation.EvaSubmitToAuctionItem(
            `__typename` = `__typename`!!,
            inspectionDetails = inspectionDetailsFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: EvaSubmitToAuctionMutation.EvaSubmitToAuctionItem,
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
        // A discarded reference to the name list; it emits nothing.
        CarInspectionAdapter.RESPONSE_NAMES
        CarInspectionAdapter.write(writer, customScalarAdapters, value.inspectionDetails)
    }
}
