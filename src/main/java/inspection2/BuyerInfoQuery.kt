package inspection2

import com.apollographql.apollo3.api.json.JsonWriter
import adapters.TheInspectionAdapter
import app.inspection8.InspectionDetailsFragment
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.GraphQLQueryAdapter
import graphql.Operation
import graphql.ResponseFields

/**
 * Query for the buyer details of one inspection; inspectionId fills the non-null Int variable.
 */
data class BuyerInfoQuery(
    val inspectionId: Int
) : GraphQLQueryAdapter<BuyerInfoQuery.Data> {
    /**
     * The written field name must match the variable name declared in document().
     */
    override fun marshal(json: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        json.name("inspectionId")
        Adapters.IntAdapter.toJson(json, customScalarAdapters, this.inspectionId)
    }

    override fun responseAdapter(): ResponseFields = Adapters.obj(TheInspectionAdapter, false)

    /**
     * Identifier sent in place of the document text when queries are persisted; it must change
     * whenever document() changes.
     */
    override fun operationId(): String = "d72b54ece6d9746c72ebd891d2ee34543a46aacb32c220157d8e3efdca19c064"

    override fun document(): String = "query BuyerInfo(\$inspectionId: Int!) { inspection(inspectionId: \$inspectionId) { __typename ...InspectionDetailsFragment } }  fragment BuyerInfoFragment on BuyerInfo { companyName firstName lastName phoneNumber email }  fragment InspectionDetailsFragment on Inspection { buyer { __typename ...BuyerInfoFragment } }"

    override fun name(): String = "BuyerInfo"

    data class Data(
        val inspection: Inspection?
    ) : Operation.Data

    /**
     * Typename is kept so the fragment can be matched on the response object.
     */
    data class Inspection(
        val __typename: String,
        val inspectionDetailsFragment: InspectionDetailsFragment
    )
}
