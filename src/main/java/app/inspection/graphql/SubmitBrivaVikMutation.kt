package app.inspection.graphql

import java.io.IOException

import util.NullableScalarWriter

import l8.b_2
import l8.d_2
import l8.j_2
import l8.s_2
import l8.u_2
import l8.v_2

import p8.h_2

import adapter.SubmitPurchaseDocsMutationDataAdapter

import car.fragments.InspectionDetailsFragment

import brivavik.BrivaVikDataInput

import typeadapter.PurchaseDocsDataInputAdapter

data class SubmitBrivaVikMutation(
    val inspectionId: Int,
    val data: BrivaVikDataInput
) : s_2<SubmitBrivaVikMutation.Data> {

    override fun name(): String = "SubmitBrivaVik"

    /**
     * Fixed hash for this mutation text; it must stay in step with the text below.
     */
    override fun c(): String = "ba5105fecfd45167c1c897f4cc1a17c3e6649558e9debebb841f8ac3a404aabd"

    override fun d(): String = "mutation SubmitBrivaVik(${'$'}inspectionId: Int!, ${'$'}data: BrivaVikDataInput!) { submitBrivaVik(inspectionId: ${'$'}inspectionId, data: ${'$'}data) { __typename ...InspectionDetailsFragment } }  fragment InspectionDetailsFragment on Inspection { hash inspectionId }"

    @Throws(IOException::class)
    override fun a(writer: h_2, customScalarAdapters: j_2) {
        writer.V0("inspectionId")
        // Same Int adapter that InspectionActionsQuery uses for inspectionId.
        val intAdapter: b_2 = d_2.b
        // Writes inspectionId, then the name of the next field
        NullableScalarWriter.writeValueAndName(inspectionId, intAdapter, writer, customScalarAdapters, "data")
        // Only the value is written here, since the helper call above already emitted the "data"
        // key. Writing the key again would break the variable object.
        d_2.c(PurchaseDocsDataInputAdapter, false).b(writer, customScalarAdapters, data)
    }

    override fun b(): u_2<Data> = d_2.c(SubmitPurchaseDocsMutationDataAdapter, false)

    data class Data(
        val submitBrivaVik: SubmitBrivaVik
    ) : v_2.a_2

    data class SubmitBrivaVik(
        val __typename: String,
        val inspectionDetailsFragment: InspectionDetailsFragment
    )
}
