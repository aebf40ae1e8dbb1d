package app.graphql

import inspection.adapters.EvaUnarchiveInspectionAdapter
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import l8.Mutation
import l8.v_2
import p8.JsonWriter

data class UnarchiveCarMutation(
    val inspectionId: Int
) : Mutation<UnarchiveCarMutation.Data> {
    override fun name(): String {
        return "UnarchiveCar"
    }

    override fun c(): String {
        // Identifies this exact document text; keep it in step with d().
        return "e5a6a69593ad54351b9d16159a3db0e49086234319b48ebb429db0025eb9bd70"
    }

    override fun d(): String {
        return "mutation UnarchiveCar(\$inspectionId: Int!) { evaUnarchiveInspection(inspectionId: \$inspectionId) { inspectionId } }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key must equal the $inspectionId variable name in the document.
        writer.V0("inspectionId")
        // Int! in the document, so the value is written as a non-null integer.
        Adapters.b.toJson(writer, customScalarAdapters, inspectionId)
    }

    override fun b(): Adapter<Data> {
        return Adapters.obj(EvaUnarchiveInspectionAdapter, false)
    }

    /**
     * The response echoes the inspectionId that was unarchived.
     */
    data class Data(
        val evaUnarchiveInspection: EvaUnarchiveInspection
    ) : v_2.a_2

    data class EvaUnarchiveInspection(
        val inspectionId: Int
    )

}
