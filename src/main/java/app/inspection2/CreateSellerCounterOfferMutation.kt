/*
 * Wraps the seller counter offer as an Apollo mutation. PriceInputAdapter writes the variables
 * from this object, and CreateSellerCounterOfferAdapter reads the answer into Data. document()
 * joins the mutation text with the shared inspection detail fragments so the
 * InspectionDetailsFragment selection resolves.
 */
package app.inspection2

import app.inspection.adapters.CreateSellerCounterOfferAdapter
import app.inspection.adapters.PriceInputAdapter
import app.vehicle.InspectionDetailsFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Answers a buyer's counter offer with the seller's price; the answer is the inspection as it stands afterwards.
 * The inspection is named by its externalId, which is sent as the inspectionId variable.
 */
data class CreateSellerCounterOfferMutation(
    val externalId: Int,
    val price: Int,
) : Mutation<CreateSellerCounterOfferMutation.Data> {
    /**
     * Carries externalId under the name of the $inspectionId variable, so the server field's
     * inspectionId argument receives the externalId. As a body property it is left out of equals
     * and copy.
     */
    val inspectionId: Int = externalId

    /**
     * Fixed to true for this mutation; callers cannot change it.
     */
    val withAuctionData: Boolean = true

    val withDirectAuctionSoldData: Boolean = false

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PriceInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = CreateSellerCounterOfferAdapter.obj()

    data class Data(val createSellerCounterOffer: CreateSellerCounterOffer) : Mutation.Data

    data class CreateSellerCounterOffer(val typename: String, val inspectionDetailsFragment: InspectionDetailsFragment) {
        val __typename: String get() = typename
    }

    companion object {
        const val OPERATION_NAME: String = "CreateSellerCounterOffer"

        /**
         * The header declares $price before $inspectionId while the field lists inspectionId
         * first; the names, not the order, tie variables to arguments.
         */
        const val OPERATION_MUTATION: String =
            "mutation CreateSellerCounterOffer(\$price: Int!, \$inspectionId: Int!, \$withAuctionData: Boolean!, \$withDirectAuctionSoldData: " +
            "Boolean!) { createSellerCounterOffer(inspectionId: \$inspectionId, price: \$price) { __typename ...InspectionDetailsFragment " +
            "} }"

        const val OPERATION_DOCUMENT: String = OPERATION_MUTATION + "  " + InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS

        const val OPERATION_ID: String = "216d4bb68e6e33f789824a34978b5c84538db8f77c7471e6a6abc314dfbbac9c"
    }
}
