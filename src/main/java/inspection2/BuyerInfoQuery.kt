/*
 * Describes a GraphQL query that fetches the buyer contact fields of one inspection by its integer
 * id. serializeVariables writes the single variable, document() holds the query text with both
 * fragments, and InspectionAdapter parses the reply into Data, whose nullable inspection carries
 * the typename plus the fragment data.
 */
package inspection2

import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.InspectionAdapter
import app.inspection8.InspectionDetailsFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class BuyerInfoQuery(
    val inspectionId: Int
) : Query<BuyerInfoQuery.Data> {
    /**
     * The key must equal the $inspectionId name in document(), or the value will not bind to the
     * query.
     */
    override fun serializeVariables(json: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        json.name("inspectionId")
        IntAdapter.toJson(json, customScalarAdapters, this.inspectionId)
    }

    override fun adapter(): Adapter<Data> = InspectionAdapter.obj(false)

    override fun id(): String = "d72b54ece6d9746c72ebd891d2ee34543a46aacb32c220157d8e3efdca19c064"

    override fun document(): String = "query BuyerInfo(\$inspectionId: Int!) { inspection(inspectionId: \$inspectionId) { __typename ...InspectionDetailsFragment } }  fragment BuyerInfoFragment on BuyerInfo { companyName firstName lastName phoneNumber email }  fragment InspectionDetailsFragment on Inspection { buyer { __typename ...BuyerInfoFragment } }"

    override fun name(): String = "BuyerInfo"

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    data class Data(
        val inspection: Inspection?
    ) : Query.Data

    /**
     * The buyer fields reach this type only through nested fragments, so they live inside
     * inspectionDetailsFragment rather than as own fields.
     */
    data class Inspection(
        val __typename: String,
        val inspectionDetailsFragment: InspectionDetailsFragment
    )
}
