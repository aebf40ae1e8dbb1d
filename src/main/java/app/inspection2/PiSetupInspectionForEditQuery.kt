/*
 * Defines the Apollo query that opens an inspection again by stock number. It parses the answer
 * into a non-null Data that wraps the inspection details fragment. The class writes its three
 * variables inline in serializeVariables, using a shared nullable-scalar helper rather than an
 * input adapter. The document is the query text with
 * InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS appended.
 */
package app.inspection2

import app.inspection.adapters.PiSetupInspectionForEditQueryAdapter
import app.vehicle.InspectionDetailsFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import util.NullableScalarWriter

/**
 * Opens the PI inspection with this stock number for editing again; the answer is the inspection afterwards.
 */
data class PiSetupInspectionForEditQuery(
    val stockNumber: String,
) : Query<PiSetupInspectionForEditQuery.Data> {
    /**
     * These constants sit outside the constructor, so they are not part of equals or copy. They
     * are still sent, as the two required Boolean variables.
     */
    val withAuctionData: Boolean = true

    val withDirectAuctionSoldData: Boolean = false

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    /**
     * Each writeValueAndName call receives one variable's value together with the name of the next
     * variable. The final BooleanAdapter call supplies the value for the last name. The result is
     * the sequence stockNumber, withAuctionData, withDirectAuctionSoldData. When a variable is
     * added or reordered, the name and value arguments of neighbouring lines must change together.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("stockNumber")
        NullableScalarWriter.writeValueAndName(stockNumber, StringAdapter, writer, customScalarAdapters, "withAuctionData")
        NullableScalarWriter.writeValueAndName(withAuctionData, BooleanAdapter, writer, customScalarAdapters, "withDirectAuctionSoldData")
        BooleanAdapter.toJson(writer, customScalarAdapters, withDirectAuctionSoldData)
    }

    override fun adapter(): Adapter<Data> = PiSetupInspectionForEditQueryAdapter.obj()

    data class Data(val piSetupInspectionForEdit: PiSetupInspectionForEdit) : Query.Data

    data class PiSetupInspectionForEdit(val typename: String, val inspectionDetailsFragment: InspectionDetailsFragment) {
        val __typename: String get() = typename
    }

    companion object {
        const val OPERATION_NAME: String = "PiSetupInspectionForEdit"

        const val OPERATION_QUERY: String =
            "query PiSetupInspectionForEdit(\$stockNumber: String!, \$withAuctionData: Boolean!, \$withDirectAuctionSoldData: " +
            "Boolean!) { piSetupInspectionForEdit(stockNumber: \$stockNumber) { __typename ...InspectionDetailsFragment } }"

        const val OPERATION_DOCUMENT: String = OPERATION_QUERY + "  " + InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS

        const val OPERATION_ID: String = "7a595dc838c36021672ab96e16ad74d478cbf745f5070f8a1ced4e093fa27566"
    }
}
