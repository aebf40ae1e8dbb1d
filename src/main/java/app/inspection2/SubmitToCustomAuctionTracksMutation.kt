/*
 * Wraps the evaSubmitToCustomAuctionTracks mutation as an Apollo operation. serializeVariables
 * hands the operation, with its inspection id, tracks input and fixed flags, to
 * InspectionCheckoutAdapter, and EvaSubmitToCustomAuctionTracksAdapter reads the answer into Data.
 * Unlike the other submissions in this package, the inspection id here is a nullable String, which
 * matches the document's nullable ID variable.
 */
package app.inspection2

import app.inspection.adapters.EvaSubmitToCustomAuctionTracksAdapter
import app.inspection.adapters.InspectionCheckoutAdapter
import app.vehicle.InspectionDetailsFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import vehicle.CustomAuctionTracksInput

/**
 * Submits the car to the custom auction tracks at the expected price and minimum bid given; the answer is the
 * inspection afterwards.
 */
data class SubmitToCustomAuctionTracksMutation(
    val inspectionId: String?,
    val data: CustomAuctionTracksInput,
) : Mutation<SubmitToCustomAuctionTracksMutation.Data> {
    /**
     * This flag is fixed rather than taken from the constructor, so data-class equality and copy
     * ignore it. Its value is never null, which meets the document's Boolean! declaration.
     */
    val withAuctionData: Boolean? = true

    val withDirectAuctionSoldData: Boolean? = false

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        InspectionCheckoutAdapter.serializeVariables(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the adapter so that it reads inside an opened JSON object.
     */
    override fun adapter(): Adapter<Data> = EvaSubmitToCustomAuctionTracksAdapter.obj()

    /**
     * The result is non-null, so the model has no slot for an answer without the result object.
     */
    data class Data(val evaSubmitToCustomAuctionTracks: EvaSubmitToCustomAuctionTracks) : Mutation.Data

    /**
     * Here the fragment data sits under `details`, not under inspectionDetailsFragment as in the
     * sibling operations. Code that reads both kinds of answer must use the right name for each.
     */
    data class EvaSubmitToCustomAuctionTracks(val __typename: String, val details: InspectionDetailsFragment)

    companion object {
        const val OPERATION_NAME: String = "SubmitToCustomAuctionTracks"

        /**
         * Only $inspectionId lacks a `!`, so sending a null inspectionId is a valid variable
         * value. $data and both flags are required.
         */
        const val OPERATION_MUTATION: String =
            "mutation SubmitToCustomAuctionTracks(\$inspectionId: ID, \$data: CustomAuctionTracksInput!, \$withAuctionData: " +
            "Boolean!, \$withDirectAuctionSoldData: Boolean!) { evaSubmitToCustomAuctionTracks(inspectionId: \$inspectionId, " +
            "data: \$data) { __typename ...InspectionDetailsFragment } }"

        /**
         * The spread ...InspectionDetailsFragment resolves only because the fragment definitions
         * are appended after two spaces.
         */
        const val OPERATION_DOCUMENT: String = OPERATION_MUTATION + "  " + InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS

        const val OPERATION_ID: String = "c924c85569d70d81a9426199a5692eb881ae70470a1e4632415bdb9d85b727bb"
    }
}
