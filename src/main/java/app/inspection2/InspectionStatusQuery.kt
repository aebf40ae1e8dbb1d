/*
 * Holds the Apollo query for an inspection's current state, keyed by one integer id that
 * serializeVariables writes itself. The response adapter fills a chain of small data classes that
 * mirrors the selection: inspection, then car, then its state, then that state's properties.
 * Several links in that chain are nullable, so reading the car status means walking
 * inspection?.car.state?.properties?.status.
 */
package app.inspection2

import app.inspection.adapters.InspectionAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import vehicle.AuctionType
import vehicle.CarStatus
import vehicle.InspectionStatus

/**
 * Reads where an inspection stands: its hash and status, and the auction type and status of its car. Its answer is
 * read by InspectionAdapter2.
 */
data class InspectionStatusQuery(
    val inspectionId: Int,
) : Query<InspectionStatusQuery.InspectionStatusData> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    /**
     * Name comes before value, because JsonWriter needs the field name before it writes that
     * field's value.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("inspectionId")
        IntAdapter.toJson(writer, customScalarAdapters, inspectionId)
    }

    override fun adapter(): Adapter<InspectionStatusData> = InspectionAdapter2.obj()

    data class InspectionStatusData(val inspection: InspectionNode?) : Query.Data

    data class InspectionNode(val hash: String, val status: InspectionStatus, val car: CarData)

    data class CarData(val state: CarState?)

    /**
     * auctionType and properties may each be null on their own. A known auction type with no car
     * status, or a car status with no auction type, are both representable.
     */
    data class CarState(val auctionType: AuctionType?, val properties: CarStatusProperties?)

    data class CarStatusProperties(val status: CarStatus?)

    companion object {
        const val OPERATION_NAME: String = "InspectionStatus"

        const val OPERATION_DOCUMENT: String =
            "query InspectionStatus(\$inspectionId: Int!) { inspection(inspectionId: \$inspectionId) { hash status car { state { auctionType properties { status } } } } }"

        const val OPERATION_ID: String = "8964cc35af2fe0d4691aa49a1a2be633dd1cbabba02b9958ef5a884e726593d2"
    }
}
