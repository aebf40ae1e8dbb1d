/*
 * Describes a read query for Apollo that fetches the price options for one inspection and auction
 * type. serializeVariables writes the two arguments directly, and ExpectedPriceOptionsAdapter
 * reads the answer into Data. document() carries the query with its own fragment definitions
 * instead of those in InspectionDocuments, so no auction flags are declared or sent.
 */
package app.inspection2

import app.inspection.adapters.ExpectedPriceOptionsAdapter
import app.vehicle.ExpectedPriceOptionsFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import vehicle.AuctionType

/**
 * Reads the prices offered for the car's next auction of the given type: the suggested price, the highest
 * expected-price limit and the price ranges of each sale confidence level.
 */
data class GetExpectedPriceOptionsQuery(
    val inspectionId: Int,
    val auctionType: AuctionType,
) : Query<GetExpectedPriceOptionsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("inspectionId")
        // IntAdapter writes the id as a JSON number, so inspectionId 42 becomes 42.
        IntAdapter.toJson(writer, customScalarAdapters, inspectionId)
        writer.name("auctionType")
        // The enum travels as its rawValue string, the form an AuctionType! variable takes in
        // JSON.
        writer.value(auctionType.rawValue)
    }

    override fun adapter(): Adapter<Data> = ExpectedPriceOptionsAdapter.obj()

    /**
     * Nullable: getExpectedPriceOptions may come back as null, and readers of Data must handle
     * that case.
     */
    data class Data(val getExpectedPriceOptions: GetExpectedPriceOptions?) : Query.Data

    /**
     * Holds the answer's root field; the fragment spread becomes expectedPriceOptionsFragment.
     */
    data class GetExpectedPriceOptions(val typename: String, val expectedPriceOptionsFragment: ExpectedPriceOptionsFragment) {
        val __typename: String get() = typename
    }

    companion object {
        const val OPERATION_NAME: String = "GetExpectedPriceOptions"

        const val OPERATION_QUERY: String =
            "query GetExpectedPriceOptions(\$inspectionId: Int!, \$auctionType: AuctionType!) { getExpectedPriceOptions(" +
            "inspectionId: \$inspectionId, auctionType: \$auctionType) { __typename ...ExpectedPriceOptionsFragment } }"

        /**
         * ExpectedPriceOptionsFragment spreads the suggested-price, limit and confidence-level
         * fragments, and each of these spreads PriceFragment, so all five definitions have to be
         * present. This PriceFragment is a separate copy of the one in
         * InspectionDocuments.CAR_FRAGMENTS, so a change to one does not reach the other.
         */
        const val OPERATION_DOCUMENT: String = OPERATION_QUERY + "  " +
            "fragment PriceFragment on Price { currency amount localCurrency localCurrencyAmount }  " +
            "fragment SuggestedPriceFragment on SuggestedPrice { price { __typename ...PriceFragment } notFoundReason }  " +
            "fragment ExpectedPriceLimitFragment on ExpectedPriceLimit { price { __typename ...PriceFragment } notFoundReason }  " +
            "fragment SaleConfidenceLevelFragment on SaleConfidenceLevel { key startPrice { __typename ...PriceFragment } " +
            "endPrice { __typename ...PriceFragment } }  " +
            "fragment ExpectedPriceOptionsFragment on ExpectedPriceOptions { suggestedPrice { __typename " +
            "...SuggestedPriceFragment } expectedPriceLimit { __typename ...ExpectedPriceLimitFragment } saleConfidenceLevels " +
            "{ __typename ...SaleConfidenceLevelFragment } }"

        const val OPERATION_ID: String = "177060bd452b541d29ab62c6a327e12093865bc34940d9d77113c7787fb66252"
    }
}
