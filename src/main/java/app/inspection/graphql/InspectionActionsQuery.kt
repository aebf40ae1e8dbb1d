package app.inspection.graphql

import java.io.IOException

import l8.a0_2
import l8.d_2
import l8.j_2
import l8.u_2
import l8.v_2

import p8.h_2

import adapter.InspectionActionsQueryDataAdapter

import car.fragments.InspectionActionsFragment

data class InspectionActionsQuery(
    val inspectionId: Int
) : a0_2<InspectionActionsQuery.Data> {

    override fun name(): String = "InspectionActions"

    /**
     * Fixed hash identifying this query text; any edit to the text must be paired with a new hash.
     */
    override fun c(): String = "141ecd1e30e1ea081215b5a7d512cf61bc6e3aa8026687ffa4001b238a6f32e7"

    /**
     * Every nested fragment spread by InspectionActionsFragment must be defined here too,
     * including CarFragment, CarStateFragment and CarActionsFragment.
     */
    override fun d(): String = "query InspectionActions(${'$'}inspectionId: Int!) { inspection(inspectionId: ${'$'}inspectionId) { __typename ...InspectionActionsFragment } }  fragment CarActionsFragment on CarAction { name }  fragment CarStateFragment on CarState { actions { __typename ...CarActionsFragment } }  fragment CarFragment on Car { state { __typename ...CarStateFragment } }  fragment InspectionActionsFragment on Inspection { status car { __typename ...CarFragment } }"

    @Throws(IOException::class)
    override fun a(writer: h_2, customScalarAdapters: j_2) {
        writer.V0("inspectionId")
        // Writes inspectionId through the Int adapter; the key above must match the $inspectionId
        // variable.
        d_2.b.b(writer, customScalarAdapters, inspectionId)
    }

    override fun b(): u_2<Data> = d_2.c(InspectionActionsQueryDataAdapter, false)

    data class Data(
        val inspection: Inspection?
    ) : v_2.a_2

    data class Inspection(
        val __typename: String,
        val inspectionActionsFragment: InspectionActionsFragment
    )
}
