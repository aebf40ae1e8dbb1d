/*
 * Describes the mutation that lowers a car's expected price, for Apollo. The instance holds the
 * inspection id and the new price, InspectionInputAdapter2 writes the variables, and
 * DecreaseExpectedPriceAdapter reads the answer into Data. document() joins the mutation text with
 * the inspection fragment definitions, whose optional parts the two fixed flags switch on or off.
 */
package app.inspection2

import app.inspection.adapters.DecreaseExpectedPriceAdapter
import app.inspection.adapters.InspectionInputAdapter2
import app.vehicle.InspectionDetailsFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Lowers the expected price of a car whose auction ended below it; the answer is the inspection as it stands afterwards.
 */
data class EvaDecreaseExpectedPriceMutation(
    val inspectionId: Int,
    val expectedPrice: Int,
) : Mutation<EvaDecreaseExpectedPriceMutation.Data> {
    val withAuctionData: Boolean = true

    val withDirectAuctionSoldData: Boolean = false

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The mutation text declares four non-null variables without defaults, so the adapter's
        // output has to include inspectionId, expectedPrice and both flags.
        InspectionInputAdapter2.writeInspectionInput(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = DecreaseExpectedPriceAdapter.obj()

    /**
     * Holds the answer's single root field, evaDecreaseExpectedPrice, whose fragment spread
     * becomes inspectionDetailsFragment.
     */
    data class Data(val evaDecreaseExpectedPrice: EvaDecreaseExpectedPrice) : Mutation.Data

    data class EvaDecreaseExpectedPrice(val __typename: String, val inspectionDetailsFragment: InspectionDetailsFragment) {
        val typename: String get() = __typename
    }

    companion object {
        const val OPERATION_NAME: String = "EvaDecreaseExpectedPrice"

        const val OPERATION_MUTATION: String =
            "mutation EvaDecreaseExpectedPrice(\$inspectionId: Int!, \$expectedPrice: Int!, \$withAuctionData: Boolean!, " +
            "\$withDirectAuctionSoldData: Boolean!) { evaDecreaseExpectedPrice(inspectionId: \$inspectionId, expectedPrice: " +
            "\$expectedPrice) { __typename ...InspectionDetailsFragment } }"

        const val OPERATION_DOCUMENT: String = OPERATION_MUTATION + "  " + InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS

        const val OPERATION_ID: String = "5b5006460b3a605569c09142c33389c7ef723de9a43f931f951acca50f66858a"
    }
}
