/*
 * Describes one Apollo GraphQL query that takes a single inspection id and reads the availability
 * status nested under that inspection's car. Apollo calls serializeVariables to write the one
 * variable and adapter() to turn the response into GPStatusData. The operation text, name and id
 * are fixed constants in the companion object.
 */
package app.inspection2

import app.inspection.adapters.InspectionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import vehicle.GalvaLioAvailabilityStatus

/**
 * Reads whether a guaranteed price can be asked for the car of an inspection. Its answer is read by InspectionAdapter.
 */
data class InspectionGPStatusQuery(
    val inspectionId: Int,
) : Query<InspectionGPStatusQuery.GPStatusData> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    /**
     * Writes only the inspectionId variable, name first and then its value, because JsonWriter
     * expects a field name before each value inside an object.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("inspectionId")
        IntAdapter.toJson(writer, customScalarAdapters, inspectionId)
    }

    override fun adapter(): Adapter<GPStatusData> = InspectionAdapter.obj()

    /**
     * inspection is nullable, so a response without an inspection gives GPStatusData(null) and
     * there is no Car to read.
     */
    data class GPStatusData(val inspection: Inspection?) : Query.Data

    data class Inspection(val car: Car)

    data class Car(val isGalvaLioAvailable: GalvaLioAvailabilityStatus)

    companion object {
        const val OPERATION_NAME: String = "InspectionGPStatus"

        const val OPERATION_DOCUMENT: String =
            "query InspectionGPStatus(\$inspectionId: Int!) { inspection(inspectionId: \$inspectionId) { car { isGalvaLioAvailable } } }"

        const val OPERATION_ID: String = "ae64c4feb7857840931a180c046b8b20867b4eed1b9c08ae53a7387c19c9b6f2"
    }
}
