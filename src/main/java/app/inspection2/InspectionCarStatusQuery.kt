/*
 * Describes a read query for Apollo that fetches an inspection's id, status and car.
 * serializeVariables writes the id and the auction flag, and InspectionFieldAdapter reads the
 * answer into Data. document() carries only the car fragments plus InspectionCarFragment.
 */
package app.inspection2

import app.inspection.adapters.InspectionFieldAdapter
import app.vehicle.InspectionCarFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import util.NullableScalarWriter

/**
 * Reads an inspection's status and its car (auction state, bids, prices), to refresh a running or ended auction.
 */
data class InspectionCarStatusQuery(
    val inspectionId: Int,
) : Query<InspectionCarStatusQuery.Data> {
    val withAuctionData: Boolean = true

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("inspectionId")
        // Writes the id, then the key withAuctionData, whose value the next line writes. With id
        // 42 the variables are {"inspectionId":42,"withAuctionData":true}.
        NullableScalarWriter.writeValueAndName(inspectionId, IntAdapter, writer, customScalarAdapters, "withAuctionData")
        BooleanAdapter.toJson(writer, customScalarAdapters, withAuctionData)
    }

    override fun adapter(): Adapter<Data> = InspectionFieldAdapter.obj()

    /**
     * Nullable: the inspection field may come back as null.
     */
    data class Data(val inspection: Inspection?) : Query.Data

    data class Inspection(val __typename: String, val inspectionCarFragment: InspectionCarFragment) {
        val typename: String get() = __typename
    }

    companion object {
        const val OPERATION_NAME: String = "InspectionCarStatus"

        const val OPERATION_QUERY: String =
            "query InspectionCarStatus(\$inspectionId: Int!, \$withAuctionData: Boolean!) { inspection(inspectionId: " +
            "\$inspectionId) { __typename ...InspectionCarFragment } }"

        /**
         * CAR_FRAGMENTS is enough because InspectionCarFragment spreads only CarFragment.
         * Appending INSPECTION_DETAILS_FRAGMENTS would add fragments no spread uses and bring in
         * $withDirectAuctionSoldData, which this query does not declare.
         */
        const val OPERATION_DOCUMENT: String = OPERATION_QUERY + "  " + InspectionDocuments.CAR_FRAGMENTS + "  " +
            "fragment InspectionCarFragment on Inspection { inspectionId status car { __typename ...CarFragment } }"

        const val OPERATION_ID: String = "2ff777358992fe2ed5ee9939c927572b8ceb8b721cccd76aa2895d17995d0c45"
    }
}
