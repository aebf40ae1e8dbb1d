/*
 * Describes the submit-to-auction mutation for Apollo, built from an inspection id and a
 * SubmitToAuctionInput. document() joins the mutation text with the inspection fragment
 * definitions, and id() returns the fixed identifier kept beside it. The two fixed flags decide
 * which optional fragment fields come back.
 */
package app.inspection2

import app.inspection.adapters.EvaSubmitToAuctionAdapter
import app.inspection.adapters.InspectionWithDataAdapter
import app.vehicle.InspectionDetailsFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import vehicle.SubmitToAuctionInput

/**
 * Submits an inspection to the auction with the expected price and the auction type chosen; the answer is the inspection
 * as it stands afterwards. Variables are written by InspectionWithDataAdapter, the answer read by EvaSubmitToAuctionAdapter.
 */
data class EvaSubmitToAuctionMutation(
    val inspectionId: Int,
    val data: SubmitToAuctionInput,
) : Mutation<EvaSubmitToAuctionMutation.Data> {
    val withAuctionData: Boolean = true

    /**
     * Fixed at false, so InspectionDetailsFragment's buyer block is skipped.
     */
    val withDirectAuctionSoldData: Boolean = false

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // All four variables in the mutation text are non-null with no default, so the adapter's
        // output has to cover inspectionId, data and both flags.
        InspectionWithDataAdapter.serializeVariables(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = EvaSubmitToAuctionAdapter.obj()

    data class Data(val evaSubmitToAuction: EvaSubmitToAuctionItem) : Mutation.Data

    /**
     * Unlike the other mutation answer types, this one has no typename alias and calls the
     * fragment property inspectionDetails.
     */
    data class EvaSubmitToAuctionItem(val __typename: String, val inspectionDetails: InspectionDetailsFragment)

    companion object {
        const val OPERATION_NAME: String = "EvaSubmitToAuction"

        const val OPERATION_MUTATION: String =
            "mutation EvaSubmitToAuction(\$inspectionId: Int!, \$data: SubmitToAuctionInput!, \$withAuctionData: Boolean!, " +
            "\$withDirectAuctionSoldData: Boolean!) { evaSubmitToAuction(inspectionId: \$inspectionId, data: \$data) " +
            "{ __typename ...InspectionDetailsFragment } }"

        const val OPERATION_DOCUMENT: String = OPERATION_MUTATION + "  " + InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS

        const val OPERATION_ID: String = "b8e7a85d915bb4b6e0c96d729c7090bd656d6338a19dd593400ac4f4fcdb8185"
    }
}
