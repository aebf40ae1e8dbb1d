/*
 * Describes one Apollo query. The constructor holds the inputs, serializeVariables hands the whole
 * object to LicensePlateInputAdapter to write the variables, and adapter() parses the answer into
 * Data, whose single field wraps an ActionCheckResultFragment. document() sends the query text
 * followed by the shared inspection detail fragments, which the relatedInspection selection needs.
 */
package app.inspection2

import app.inspection.adapters.CheckBeforeSubmitLicensePlateAdapter
import app.inspection.adapters.LicensePlateInputAdapter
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
 * Checks a licence plate before an inspection is started for it: whether another inspection of the car stands in the way
 * (its status and that inspection). The evaluation type chosen is sent as evaluationType.
 */
data class CheckBeforeSubmitLicensePlateQuery(
    val licensePlate: String,
    val branchId: Int,
    val panelWorkDone: EvaluationType2,
) : Query<CheckBeforeSubmitLicensePlateQuery.Data> {
    /**
     * Copies panelWorkDone so the value is also reachable under the $evaluationType variable's
     * name. As a body property it is left out of the data class's equals, hashCode and copy.
     */
    val evaluationType: EvaluationType2 = panelWorkDone

    /**
     * Fixed to false, with no constructor parameter, so callers cannot ask this query for auction
     * data.
     */
    val withAuctionData: Boolean = false

    val withDirectAuctionSoldData: Boolean = false

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        LicensePlateInputAdapter.writeLicensePlateInput(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = CheckBeforeSubmitLicensePlateAdapter.obj()

    data class Data(val checkBeforeSubmitLicensePlate: CheckBeforeSubmitLicensePlate) : Query.Data

    /**
     * Here __typename is the stored property and typename the alias, the reverse of
     * CheckBeforeSubmitVinQuery.
     */
    data class CheckBeforeSubmitLicensePlate(val __typename: String, val actionCheckResultFragment: ActionCheckResultFragment) {
        val typename: String get() = __typename
    }

    companion object {
        const val OPERATION_NAME: String = "CheckBeforeSubmitLicensePlate"

        /**
         * The two Boolean variables are declared in the header but not passed to
         * checkBeforeSubmitLicensePlate, which takes only licensePlate, branchId and
         * evaluationType.
         */
        const val OPERATION_QUERY: String =
            "query CheckBeforeSubmitLicensePlate(\$licensePlate: String!, \$branchId: Int!, \$evaluationType: EvaluationType!, " +
            "\$withAuctionData: Boolean!, \$withDirectAuctionSoldData: Boolean!) { checkBeforeSubmitLicensePlate(licensePlate: " +
            "\$licensePlate, branchId: \$branchId, evaluationType: \$evaluationType) { __typename ...ActionCheckResultFragment " +
            "} }  fragment ActionCheckResultFragment on ActionCheckResult { relatedInspection { __typename ...InspectionDetailsFragment " +
            "} vinStatus }"

        const val OPERATION_DOCUMENT: String = OPERATION_QUERY + "  " + InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS

        const val OPERATION_ID: String = "74115cb55a286b1da997f17918d034afefa660478ad4126e57165ae84ea27cd0"
    }
}
