/*
 * Defines the InspectionAggregates GraphQL query, which takes no variables and fetches per-status
 * counts and the archived value through InspectionAggregatesFragment. The adapter decodes the
 * reply into Data, whose inner object holds the typename and the fragment data.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import inspection.adapters.InspectionAggregatesFieldAdapter

import inspection4.InspectionAggregates as InspectionAggregatesFragment

class InspectionAggregatesQuery : Query<InspectionAggregatesQuery.Data> {
    data class Data(val inspectionAggregates: InspectionAggregates) : Query.Data
    data class InspectionAggregates(val __typename: String, val inspectionAggregatesFragment: InspectionAggregatesFragment)

    override fun adapter(): Adapter<Data> {
        return InspectionAggregatesFieldAdapter.obj()
    }

    /**
     * With no fields to compare, equality depends only on the runtime class. Any two instances of
     * exactly this class are equal, and a subclass instance is not.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class.java == javaClass
    }

    override fun hashCode(): Int {
        // Hashes the class rather than the instance, so equal instances get the same hash, as
        // equals requires.
        return InspectionAggregatesQuery::class.hashCode()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The query takes no variables.
    }

    override fun id(): String {
        return "8fb40807fe97563731a41b6c4520cee8e8e6246bbe924d1eb551c2228a161f60"
    }

    override fun document(): String {
        return "query InspectionAggregates { inspectionAggregates { __typename ...InspectionAggregatesFragment } }  fragment InspectionAggregatesFragment on InspectionAggregates { statuses { status count } archived }"
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun name(): String {
        return "InspectionAggregates"
    }
}
