/*
 * Describes one GraphQL query for Apollo: the query variable is written through QueryInputAdapter,
 * and the response is read by InspectionsV2ContainerAdapter into Data. Data holds one page of
 * inspections with its paging info, and each inspection pairs its __typename with its
 * InspectionFragment fields. Apollo reads name(), id(), document(), serializeVariables() and
 * adapter() to send the request and parse the reply.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.adapter.QueryInputAdapter
import app.domain.codes.InspectionsQuery
import inspection.adapters.InspectionsV2ContainerAdapter
import inspection4.InspectionFragment
import com.apollographql.apollo3.api.json.JsonWriter

data class InspectionsListQuery(
    val query: InspectionsQuery
) :
    Query<InspectionsListQuery.Data> {
    /**
     * The root field is named data on the Query type; the fields selected under it are given in
     * document().
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun name(): String {
        return "InspectionsListQuery"
    }

    override fun id(): String {
        return "f8e451d5dc45f75583a0148be32704fbe06c92b2df39f37e3d889710b5f27ff3"
    }

    override fun document(): String {
        // The query spreads InspectionFragment, which spreads the other fragments in turn, so
        // every fragment it reaches must be defined in this same text.
        return "query InspectionsListQuery(\$query: InspectionsQuery!) { inspectionsV2(query: \$query) { pageInfo { endCursor hasNextPage } inspections { __typename ...InspectionFragment } } }  fragment VehicleImageFragment on VehicleImage { absoluteUrl area part mimeType pointsOfInterest { x y type } }  fragment CarPropertiesFragment on CarProperties { status counterOffer { status } vat { rate } }  fragment CarActionsFragment on CarAction { name }  fragment CarStateFragment on CarState { properties { __typename ...CarPropertiesFragment } actions { __typename ...CarActionsFragment } auctionType }  fragment CarFragment on Car { stockNumber carName imageUrl vin state { __typename ...CarStateFragment } }  fragment InspectionUserFragment on User { firstName lastName email }  fragment ListMetaEvaluationFragment on MetaEvaluation { vatType }  fragment ListMetaFragment on MetaPurchasing { evaluation { __typename ...ListMetaEvaluationFragment } }  fragment InspectionActionFragment on InspectionAction { name reason }  fragment InspectionFragment on Inspection { inspectionId leadCreatedTime appointmentStartTime checkInTime status sourceType archived lastChangedTime vehicle { model { make model subModel line buildDate } images { __typename ...VehicleImageFragment } identifiers { licensePlate vin externalId } } customer { firstName lastName sellerType companyName zipCode salutation mobile customerEmail } car { __typename ...CarFragment } branch { name id } user { __typename ...InspectionUserFragment } meta { __typename ...ListMetaFragment } actions { __typename ...InspectionActionFragment } }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This name must match $query in document(), or the variable will not bind.
        writer.name("query")
        QueryInputAdapter.obj().toJson(writer, customScalarAdapters, query)
    }

    override fun adapter(): Adapter<Data> {
        // The adapter must yield Data shaped like the selection in document().
        return InspectionsV2ContainerAdapter.obj()
    }

    data class Data(
        val inspectionsV2: InspectionsV2
    ) : Query.Data

    data class InspectionsV2(
        val pageInfo: PageInfo?,
        val inspections: List<Inspection>
    )

    /**
     * These come from the pageInfo selection; the PageInfo object itself may be null in
     * InspectionsV2.
     */
    data class PageInfo(
        val endCursor: String,
        val hasNextPage: Boolean
    )

    /**
     * __typename is selected before each ...InspectionFragment spread, so both arrive for every
     * inspection.
     */
    data class Inspection(
        val __typename: String,
        val inspectionFragment: InspectionFragment
    )

}
