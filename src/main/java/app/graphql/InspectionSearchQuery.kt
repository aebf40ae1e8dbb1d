/*
 * Defines the InspectionSearch GraphQL query. serializeVariables writes one InspectionsQuery input
 * under the name query, and the adapter decodes the reply into Data. The reply holds a list of
 * inspections, each carrying its typename and InspectionFragment data. It also holds an optional
 * pageInfo, whose endCursor and hasNextPage describe whether more results follow.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import app.adapter.QueryInputAdapter

import app.domain.codes.InspectionsQuery

import inspection.adapters.InspectionsV2FieldAdapter

import inspection4.InspectionFragment

/**
 * Because this is a data class, equality and hash code follow the query value alone.
 */
data class InspectionSearchQuery(
    val query: InspectionsQuery
) : Query<InspectionSearchQuery.Data> {
    data class Data(val inspectionsV2: InspectionsV2) : Query.Data
    /**
     * pageInfo is nullable, so a reply may carry no paging data. inspections is a non-null list,
     * which may be empty.
     */
    data class InspectionsV2(
        val pageInfo: PageInfo?,
        val inspections: List<Inspection>
    )

    data class Inspection(
        val __typename: String,
        val inspectionFragment: InspectionFragment
    )

    data class PageInfo(
        val endCursor: String,
        val hasNextPage: Boolean
    )

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("query")
        /**
         * QueryInputAdapter, wrapped as an object adapter, writes the input object. Its fields
         * must fit the InspectionsQuery! type declared in document().
         */
        QueryInputAdapter.obj().toJson(writer, customScalarAdapters, query)
    }

    override fun adapter(): Adapter<Data> {
        return InspectionsV2FieldAdapter.obj()
    }

    override fun id(): String {
        return "d9ebd7c4232e1a9e4aa8e3525c471ae53f4ace95c80c4897c1c846c48e083fb2"
    }

    override fun document(): String {
        // Besides the operation, the text defines every fragment that InspectionFragment reaches
        // through its spreads, such as CarFragment, CarStateFragment and VehicleImageFragment,
        // because a GraphQL document must define each fragment it uses. Adding or removing a field
        // here changes the JSON the adapter receives.
        return "query InspectionSearch(\$query: InspectionsQuery!) { inspectionsV2(query: \$query) { pageInfo { endCursor hasNextPage } inspections { __typename ...InspectionFragment } } }  fragment VehicleImageFragment on VehicleImage { absoluteUrl area part mimeType pointsOfInterest { x y type } }  fragment CarPropertiesFragment on CarProperties { status counterOffer { status } vat { rate } }  fragment CarActionsFragment on CarAction { name }  fragment CarStateFragment on CarState { properties { __typename ...CarPropertiesFragment } actions { __typename ...CarActionsFragment } auctionType }  fragment CarFragment on Car { stockNumber carName imageUrl vin state { __typename ...CarStateFragment } }  fragment InspectionUserFragment on User { firstName lastName email }  fragment ListMetaEvaluationFragment on MetaEvaluation { vatType }  fragment ListMetaFragment on MetaPurchasing { evaluation { __typename ...ListMetaEvaluationFragment } }  fragment InspectionActionFragment on InspectionAction { name reason }  fragment InspectionFragment on Inspection { inspectionId leadCreatedTime appointmentStartTime checkInTime status sourceType archived lastChangedTime vehicle { model { make model subModel line buildDate } images { __typename ...VehicleImageFragment } identifiers { licensePlate vin externalId } } customer { firstName lastName sellerType companyName zipCode salutation mobile customerEmail } car { __typename ...CarFragment } branch { name id } user { __typename ...InspectionUserFragment } meta { __typename ...ListMetaFragment } actions { __typename ...InspectionActionFragment } }"
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun name(): String {
        return "InspectionSearch"
    }
}
