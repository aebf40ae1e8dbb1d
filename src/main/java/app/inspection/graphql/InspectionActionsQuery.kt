/*
 * Describes a GraphQL query that looks up one inspection by integer id. It returns the
 * inspection's status and, through nested fragments, the names of the actions on its car's state.
 * Apollo writes the single variable through serializeVariables and parses the reply with
 * InspectionActionsQueryDataAdapter into Data.
 */
package app.inspection.graphql

import java.io.IOException

import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

import com.apollographql.apollo3.api.json.JsonWriter

import adapter.InspectionActionsQueryDataAdapter

import car.fragments.InspectionActionsFragment

data class InspectionActionsQuery(
    val inspectionId: Int
) : Query<InspectionActionsQuery.Data> {

    override fun name(): String = "InspectionActions"

    override fun id(): String = "141ecd1e30e1ea081215b5a7d512cf61bc6e3aa8026687ffa4001b238a6f32e7"

    /**
     * All four fragments must travel in the document because they chain. InspectionActionsFragment
     * spreads CarFragment, which spreads CarStateFragment, which spreads CarActionsFragment.
     * Dropping any one of them leaves a spread with no definition.
     */
    override fun document(): String = "query InspectionActions(${'$'}inspectionId: Int!) { inspection(inspectionId: ${'$'}inspectionId) { __typename ...InspectionActionsFragment } }  fragment CarActionsFragment on CarAction { name }  fragment CarStateFragment on CarState { actions { __typename ...CarActionsFragment } }  fragment CarFragment on Car { state { __typename ...CarStateFragment } }  fragment InspectionActionsFragment on Inspection { status car { __typename ...CarFragment } }"

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("inspectionId")
        // With an inspectionId of 42, this writes "inspectionId": 42 as a JSON number.
        IntAdapter.toJson(writer, customScalarAdapters, inspectionId)
    }

    override fun adapter(): ObjectAdapter<Data> = InspectionActionsQueryDataAdapter.obj(false)

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    /**
     * Unlike the other queries here, the root field is nullable. A reply with no matching
     * inspection parses to null, and callers must handle that case.
     */
    data class Data(
        val inspection: Inspection?
    ) : Query.Data

    data class Inspection(
        val __typename: String,
        val inspectionActionsFragment: InspectionActionsFragment
    )
}
