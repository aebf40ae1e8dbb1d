/*
 * Describes a GraphQL mutation that submits a BrivaVikDataInput for an inspection and reads back
 * its hash and inspectionId through InspectionDetailsFragment. Variable writing is split across
 * three calls that must run in order. First the "inspectionId" name is written, then
 * NullableScalarWriter writes its value along with the "data" name. Finally the input object
 * adapter writes the data value.
 */
package app.inspection.graphql

import java.io.IOException

import util.NullableScalarWriter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

import com.apollographql.apollo3.api.json.JsonWriter

import adapter.SubmitPurchaseDocsMutationDataAdapter

import car.fragments.InspectionDetailsFragment

import brivavik.BrivaVikDataInput

import typeadapter.PurchaseDocsDataInputAdapter

data class SubmitBrivaVikMutation(
    val inspectionId: Int,
    val data: BrivaVikDataInput
) : Mutation<SubmitBrivaVikMutation.Data> {

    override fun name(): String = "SubmitBrivaVik"

    override fun id(): String = "ba5105fecfd45167c1c897f4cc1a17c3e6649558e9debebb841f8ac3a404aabd"

    override fun document(): String = "mutation SubmitBrivaVik(${'$'}inspectionId: Int!, ${'$'}data: BrivaVikDataInput!) { submitBrivaVik(inspectionId: ${'$'}inspectionId, data: ${'$'}data) { __typename ...InspectionDetailsFragment } }  fragment InspectionDetailsFragment on Inspection { hash inspectionId }"

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("inspectionId")
        // Typed as Adapter<Int> so it can be passed to writeValueAndName.
        val intAdapter: Adapter<Int> = IntAdapter
        // Writes inspectionId, then the name of the next field
        NullableScalarWriter.writeValueAndName(inspectionId, intAdapter, writer, customScalarAdapters, "data")
        // This call writes only a value, so it must come right after the "data" name emitted
        // above, or the JSON object would hold a value with no key.
        PurchaseDocsDataInputAdapter.obj(false).toJson(writer, customScalarAdapters, data)
    }

    /**
     * The response is parsed by SubmitPurchaseDocsMutationDataAdapter into this class's Data.
     */
    override fun adapter(): ObjectAdapter<Data> = SubmitPurchaseDocsMutationDataAdapter.obj(false)

    /**
     * The root is typed as Mutation here, where the queries use Query.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    data class Data(
        val submitBrivaVik: SubmitBrivaVik
    ) : Mutation.Data

    data class SubmitBrivaVik(
        val __typename: String,
        val inspectionDetailsFragment: InspectionDetailsFragment
    )
}
