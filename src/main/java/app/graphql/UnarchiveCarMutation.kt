/*
 * Apollo mutation that sends one Int inspection ID and reads back the inspectionId returned by
 * evaUnarchiveInspection. serializeVariables writes the variable with IntAdapter, and
 * EvaUnarchiveInspectionAdapter parses the reply into Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.IntAdapter
import inspection.adapters.EvaUnarchiveInspectionAdapter
import com.apollographql.apollo3.api.json.JsonWriter

data class UnarchiveCarMutation(
    val inspectionId: Int
) : Mutation<UnarchiveCarMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun name(): String {
        return "UnarchiveCar"
    }

    override fun id(): String {
        // Identifies this exact document text; keep it in step with document().
        return "e5a6a69593ad54351b9d16159a3db0e49086234319b48ebb429db0025eb9bd70"
    }

    override fun document(): String {
        // The $inspectionId variable is declared Int!, so it cannot be null; the constructor's
        // non-null Int matches that.
        return "mutation UnarchiveCar(\$inspectionId: Int!) { evaUnarchiveInspection(inspectionId: \$inspectionId) { inspectionId } }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This name must equal the variable declared in document().
        writer.name("inspectionId")
        IntAdapter.toJson(writer, customScalarAdapters, inspectionId)
    }

    override fun adapter(): Adapter<Data> {
        return EvaUnarchiveInspectionAdapter.obj()
    }

    data class Data(
        val evaUnarchiveInspection: EvaUnarchiveInspection
    ) : Mutation.Data

    /**
     * Holds only inspectionId, the one field the mutation selects.
     */
    data class EvaUnarchiveInspection(
        val inspectionId: Int
    )

}
