/*
 * Sends the VIN check as an Apollo query. VinInputWriter writes the variables from this object,
 * and CheckBeforeSubmitVinAdapter reads the answer into Data around an ActionCheckResultFragment.
 * The text in OPERATION_QUERY is only complete with the inspection detail fragments appended in
 * OPERATION_DOCUMENT, since the result selects relatedInspection through
 * InspectionDetailsFragment.
 */
package app.inspection2

import app.inspection.adapters.CheckBeforeSubmitVinAdapter
import app.inspection.adapters.VinInputWriter
import app.vehicle.ActionCheckResultFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import vehicle.EvaluationType2

/**
 * Checks a VIN before an inspection is started for it: whether another inspection of the car stands in the way
 * (its status and that inspection). The evaluation type chosen is sent as evaluationType.
 */
data class CheckBeforeSubmitVinQuery(
    val vin: String,
    val branchId: Int,
    val panelWorkDone: EvaluationType2,
) : Query<CheckBeforeSubmitVinQuery.Data> {
    /**
     * Same value as panelWorkDone, under the name of the $evaluationType variable. It is declared
     * in the class body, so it is not part of equals or copy.
     */
    val evaluationType: EvaluationType2 = panelWorkDone

    /**
     * Both flags are fixed to false and declared in the operation header, but checkBeforeSubmitVin
     * receives only vin, branchId and evaluationType.
     */
    val withAuctionData: Boolean = false

    val withDirectAuctionSoldData: Boolean = false

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        VinInputWriter.writeInputFields(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = CheckBeforeSubmitVinAdapter.obj()

    data class Data(val checkBeforeSubmitVin: CheckBeforeSubmitVin) : Query.Data

    /**
     * typename is the constructor property here and __typename the derived alias, the roles
     * swapped relative to the licence plate variant; both names return the same value.
     */
    data class CheckBeforeSubmitVin(val typename: String, val actionCheckResultFragment: ActionCheckResultFragment) {
        val __typename: String get() = typename
    }

    companion object {
        const val OPERATION_NAME: String = "CheckBeforeSubmitVin"

        const val OPERATION_QUERY: String =
            "query CheckBeforeSubmitVin(\$vin: String!, \$branchId: Int!, \$evaluationType: EvaluationType!, \$withAuctionData: " +
            "Boolean!, \$withDirectAuctionSoldData: Boolean!) { checkBeforeSubmitVin(vin: \$vin, branchId: \$branchId, " +
            "evaluationType: \$evaluationType) { __typename ...ActionCheckResultFragment } }  fragment ActionCheckResultFragment " +
            "on ActionCheckResult { relatedInspection { __typename ...InspectionDetailsFragment } vinStatus }"

        const val OPERATION_DOCUMENT: String = OPERATION_QUERY + "  " + InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS

        const val OPERATION_ID: String = "9081d3bab7fa750af57ac4871e6255431e2444030f7c9358c12bccd0267989e1"
    }
}
