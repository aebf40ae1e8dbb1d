/*
 * Describes the accept-price GraphQL mutation for Apollo. The instance holds the inspection id,
 * InspectionDataInputAdapter3 writes the variables, and EvaAcceptPriceAdapter reads the JSON
 * answer into Data. document() sends the mutation text followed by the inspection fragment
 * definitions, and id() returns the fixed identifier kept beside it.
 */
package app.inspection2

import app.inspection.adapters.EvaAcceptPriceAdapter
import app.inspection.adapters.InspectionDataInputAdapter3
import app.vehicle.InspectionDetailsFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Accepts the expected price for the car (the sale at that price); the answer is the inspection as it stands afterwards.
 */
data class EvaAcceptPriceMutation(
    val inspectionId: Int,
) : Mutation<EvaAcceptPriceMutation.Data> {
    val withAuctionData: Boolean = true

    val withDirectAuctionSoldData: Boolean = false

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        InspectionDataInputAdapter3.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = EvaAcceptPriceAdapter.obj()

    data class Data(val evaAcceptPrice: EvaAcceptPrice) : Mutation.Data

    /** Data under the name that app.di13's AuctionModule keys the accept-price flowables by. */
    typealias EvaAcceptPriceData = Data

    data class EvaAcceptPrice(val __typename: String, val inspectionDetailsFragment: InspectionDetailsFragment) {
        val typename: String get() = __typename
    }

    companion object {
        const val OPERATION_NAME: String = "EvaAcceptPrice"

        /**
         * Both flags are declared although evaAcceptPrice takes only inspectionId. The appended
         * fragments use them, and GraphQL requires each variable a document uses to be declared by
         * its operation.
         */
        const val OPERATION_MUTATION: String =
            "mutation EvaAcceptPrice(\$inspectionId: Int!, \$withAuctionData: Boolean!, \$withDirectAuctionSoldData: " +
            "Boolean!) { evaAcceptPrice(inspectionId: \$inspectionId) { __typename ...InspectionDetailsFragment } }"

        const val OPERATION_DOCUMENT: String = OPERATION_MUTATION + "  " + InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS

        const val OPERATION_ID: String = "ff426c2b0ad8d2428b9f4df2e215183cf62ab7bd46da5878db296208afa31e04"
    }
}
