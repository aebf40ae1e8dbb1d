/*
 * Defines the Apollo mutation that converts a PI inspection. The stock number is the only input
 * from the caller, and serializeVariables writes it and the two fixed auction flags by hand.
 * ConvertToFullEvaAdapter parses the answer into Data holding an InspectionDetailsFragment.
 */
package app.inspection2

import app.inspection.adapters.ConvertToFullEvaAdapter
import app.vehicle.InspectionDetailsFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import util.NullableScalarWriter

/**
 * Turns the PI inspection with this stock number into a full evaluation; the answer is the inspection afterwards.
 */
data class ConvertPiToEvaInspectionMutation(
    val stockNumber: String,
) : Mutation<ConvertPiToEvaInspectionMutation.Data> {
    /**
     * True here, unlike in the licence plate and VIN checks, and fixed: no constructor parameter
     * sets it.
     */
    val withAuctionData: Boolean = true

    val withDirectAuctionSoldData: Boolean = false

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The writes interleave names and values. writer.name opens stockNumber, and each
        // writeValueAndName call is given the value for the name opened before it and the name
        // that follows. BooleanAdapter.toJson then writes the last value alone, so reordering the
        // calls would pair values with the wrong names.
        writer.name("stockNumber")
        NullableScalarWriter.writeValueAndName(stockNumber, StringAdapter, writer, customScalarAdapters, "withAuctionData")
        NullableScalarWriter.writeValueAndName(withAuctionData, BooleanAdapter, writer, customScalarAdapters, "withDirectAuctionSoldData")
        BooleanAdapter.toJson(writer, customScalarAdapters, withDirectAuctionSoldData)
    }

    override fun adapter(): Adapter<Data> = ConvertToFullEvaAdapter.obj()

    data class Data(val piConvertInspectionToFullEva: PiConvertInspectionToFullEva) : Mutation.Data

    data class PiConvertInspectionToFullEva(val typename: String, val inspectionDetailsFragment: InspectionDetailsFragment) {
        val __typename: String get() = typename
    }

    companion object {
        const val OPERATION_NAME: String = "ConvertPiToEvaInspection"

        /**
         * piConvertInspectionToFullEva takes only stockNumber; the two Boolean variables are
         * declared in the header but not passed to the field.
         */
        const val OPERATION_MUTATION: String =
            "mutation ConvertPiToEvaInspection(\$stockNumber: String!, \$withAuctionData: Boolean!, \$withDirectAuctionSoldData: " +
            "Boolean!) { piConvertInspectionToFullEva(stockNumber: \$stockNumber) { __typename ...InspectionDetailsFragment } " +
            "}"

        const val OPERATION_DOCUMENT: String = OPERATION_MUTATION + "  " + InspectionDocuments.INSPECTION_DETAILS_FRAGMENTS

        const val OPERATION_ID: String = "2a8f9d25343c2675593fa482ba5f105b86f9230e1166f9c34bf8e047410a640c"
    }
}
