/*
 * Defines the Apollo query object for reading an inspection. Its three constructor values are the
 * variables, and an input adapter writes them. A response adapter parses the answer into Data,
 * which holds the inspection fragment and the list of equipment-group fragments. The operation
 * text defines the two equipment fragments itself. The document actually sent is that text with
 * InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS appended.
 */
package app.inspection2

import app.inspection.adapters.InspectionDataAdapter
import app.inspection.adapters.InspectionInputAdapter4
import app.vehicle.EquipmentGroupFragment
import app.vehicle.InspectionDetailsFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Reads an inspection, with the auction data and the direct-auction buyer when asked for, and the equipment groups
 * that must be answered for it. Variables are written by InspectionInputAdapter4, the answer read by InspectionDataAdapter.
 */
data class InspectionQuery(
    val inspectionId: Int,
    val withAuctionData: Boolean,
    val withDirectAuctionSoldData: Boolean,
) : Query<InspectionQuery.Data> {
    /**
     * OPERATION_ID is a fixed value, not computed from OPERATION_DOCUMENT at run time, so editing
     * the document text leaves it unchanged.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        InspectionInputAdapter4.writeInspectionInput(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = InspectionDataAdapter.obj()

    /**
     * Both fields are nullable and independent of each other, so callers must handle a present
     * inspection with a null equipment list, and the reverse.
     */
    data class Data(val inspection: Inspection?, val getMandatoryEquipment: List<GetMandatoryEquipment>?) : Query.Data

    data class Inspection(val typename: String, val inspectionDetailsFragment: InspectionDetailsFragment) {
        val __typename: String get() = typename
    }

    data class GetMandatoryEquipment(val typename: String, val equipmentGroupFragment: EquipmentGroupFragment) {
        val __typename: String get() = typename
    }

    companion object {
        const val OPERATION_NAME: String = "Inspection"

        const val OPERATION_QUERY: String =
            "query Inspection(\$inspectionId: Int!, \$withAuctionData: Boolean!, \$withDirectAuctionSoldData: Boolean!) " +
            "{ inspection(inspectionId: \$inspectionId) { __typename ...InspectionDetailsFragment } getMandatoryEquipment(inspectionId: " +
            "\$inspectionId) { __typename ...EquipmentGroupFragment } }  fragment EquipmentItemFragment on EquipmentItem " +
            "{ id description source exists }  fragment EquipmentGroupFragment on EquipmentGroup { translationKey " +
            "exists items { __typename ...EquipmentItemFragment } }"

        /**
         * ...InspectionDetailsFragment is spread in OPERATION_QUERY but not defined there, so
         * OPERATION_QUERY alone is not the whole document. The appended constant is joined with
         * two spaces, the same separator used between the fragments inside OPERATION_QUERY.
         */
        const val OPERATION_DOCUMENT: String = OPERATION_QUERY + "  " + InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS

        const val OPERATION_ID: String = "753bb9428720daa9796787e9f31a43ed86742fbb99967cdae1feffe14ad4e155"
    }
}
