/*
 * Holds the Apollo mutation that rejects a counter offer for one inspection and parses the
 * non-null result into the inspection details fragment. The class derives its inspectionId from
 * the constructor's externalId. It then passes itself, with the two fixed flags, to an input
 * writer that writes the variables. The document is the mutation text with
 * InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS appended.
 */
package app.inspection2

import app.inspection.adapters.InspectionInputWriter
import app.inspection.adapters.RejectCounterOfferAdapter
import app.vehicle.InspectionDetailsFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Turns down a buyer's counter offer; the answer is the inspection as it stands afterwards.
 * The inspection is named by its externalId, which is sent as the inspectionId variable.
 */
data class RejectBuyerCounterOfferMutation(
    val externalId: Int,
) : Mutation<RejectBuyerCounterOfferMutation.Data> {
    /**
     * This is set once in the body from externalId. Because copy(externalId = 7) runs the
     * constructor again, inspectionId becomes 7 as well. It is not a constructor parameter, so it
     * plays no part in equals.
     */
    val inspectionId: Int = externalId

    val withAuctionData: Boolean = true

    val withDirectAuctionSoldData: Boolean = false

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        InspectionInputWriter.writeInputFields(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = RejectCounterOfferAdapter.obj()

    /**
     * rejectBuyerCounterOffer is non-null, so this Data has no way to represent a response that
     * lacks it.
     */
    data class Data(val rejectBuyerCounterOffer: RejectBuyerCounterOffer) : Mutation.Data

    data class RejectBuyerCounterOffer(val typename: String, val inspectionDetailsFragment: InspectionDetailsFragment) {
        val __typename: String get() = typename
    }

    companion object {
        const val OPERATION_NAME: String = "RejectBuyerCounterOffer"

        const val OPERATION_MUTATION: String =
            "mutation RejectBuyerCounterOffer(\$inspectionId: Int!, \$withAuctionData: Boolean!, \$withDirectAuctionSoldData: " +
            "Boolean!) { rejectBuyerCounterOffer(inspectionId: \$inspectionId) { __typename ...InspectionDetailsFragment " +
            "} }"

        const val OPERATION_DOCUMENT: String = OPERATION_MUTATION + "  " + InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS

        const val OPERATION_ID: String = "912600fa10178f2420a8849f9d17fc9b1465ca494c29eb619422d3a1554f283d"
    }
}
