/*
 * Defines the ArchiveCar GraphQL mutation for Apollo. serializeVariables writes the inspection id,
 * document() and name() supply the operation text, and the adapter decodes the reply into Data,
 * which holds the inspection id the server returns.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import inspection.adapters.InspectionArchiveAdapter

data class ArchiveCarMutation(val inspectionId: Int) : Mutation<ArchiveCarMutation.Data> {
    data class Data(val evaArchiveInspection: EvaArchiveInspection) : Mutation.Data
    data class EvaArchiveInspection(val inspectionId: Int)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        /**
         * The name must match the $inspectionId variable declared in document(), or the server
         * cannot bind the value.
         */
        writer.name("inspectionId")
        IntAdapter.toJson(writer, customScalarAdapters, inspectionId)
    }

    override fun adapter(): Adapter<Data> {
        return InspectionArchiveAdapter.obj()
    }

    override fun id(): String {
        // The identifier is returned unchanged and is not derived from document() at runtime.
        return "f34a94ef7dd19f7801ea9db9d1ef4604c1951f42ceca6a6478fa472e06cf84a7"
    }

    override fun document(): String {
        return "mutation ArchiveCar(\$inspectionId: Int!) { evaArchiveInspection(inspectionId: \$inspectionId) { inspectionId } }"
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun name(): String {
        return "ArchiveCar"
    }
}
