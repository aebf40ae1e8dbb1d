/*
 * Describes the Apollo query that searches by VIN, branch and evaluation type and parses a
 * nullable result into the inspection details fragment. The instance, carrying the two fixed
 * flags, is handed to an input adapter that writes all five variables. The document sent is the
 * query text with InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS appended.
 */
package app.inspection2

import app.inspection.adapters.SearchDuplicateInspectionAdapter
import app.inspection.adapters.VehicleInputAdapter2
import app.vehicle.InspectionDetailsFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import vehicle.EvaluationType2

/**
 * Looks for an inspection of the same car (VIN) that is already under way at the branch; null when there is none.
 */
data class SearchDuplicateInspectionQuery(
    val vin: String,
    val branch: Int,
    val evaluationType: EvaluationType2,
) : Query<SearchDuplicateInspectionQuery.Data> {
    /**
     * withAuctionData is false here, while the other operations in this package that declare it
     * set it to true. Both flags are still sent, because the query declares them as required.
     */
    val withAuctionData: Boolean = false

    val withDirectAuctionSoldData: Boolean = false

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    /**
     * evaluationType is an enum value written by the adapter. The query declares it as the
     * required EvaluationType variable.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        VehicleInputAdapter2.writeInput(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = SearchDuplicateInspectionAdapter.obj()

    /**
     * Callers must treat a null searchDuplicateInspection as the case where there is no duplicate.
     */
    data class Data(val searchDuplicateInspection: SearchDuplicateInspection?) : Query.Data

    data class SearchDuplicateInspection(val typename: String, val inspectionDetailsFragment: InspectionDetailsFragment) {
        val __typename: String get() = typename
    }

    companion object {
        const val OPERATION_NAME: String = "SearchDuplicateInspection"

        const val OPERATION_QUERY: String =
            "query SearchDuplicateInspection(\$vin: String!, \$branch: Int!, \$evaluationType: EvaluationType!, \$withAuctionData: " +
            "Boolean!, \$withDirectAuctionSoldData: Boolean!) { searchDuplicateInspection(vin: \$vin, branch: \$branch, " +
            "evaluationType: \$evaluationType) { __typename ...InspectionDetailsFragment } }"

        const val OPERATION_DOCUMENT: String = OPERATION_QUERY + "  " + InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS

        const val OPERATION_ID: String = "bbc02ac0577a120499be0ef362be8e7f2b63228efee63a9f19e5e76242865743"
    }
}
