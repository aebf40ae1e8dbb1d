package app.inspection.graphql

import java.io.IOException

import l8.a0_2
import l8.d_2
import l8.j_2
import l8.u_2
import l8.v_2

import p8.h_2

import adapter.GetPurchaseDocUploadUrlQueryDataAdapter

import car.fragments.FileUploadUrlFragment

data class GetPurchaseDocUploadUrlQuery(
    val fileName: String
) : a0_2<GetPurchaseDocUploadUrlQuery.Data> {

    override fun name(): String = "GetPurchaseDocUploadUrl"

    /**
     * Fixed hash sent as the query's identifier; it must change whenever the query text below
     * changes.
     */
    override fun c(): String = "0467b9213523df1b5e36693aafaec661f7fd346a430c574320079befda29d86f"

    /**
     * The fragment definition must travel with the query, because the selection spreads
     * FileUploadUrlFragment.
     */
    override fun d(): String = "query GetPurchaseDocUploadUrl(${'$'}fileName: String!) { getPurchaseDocUploadUrl(fileName: ${'$'}fileName) { __typename ...FileUploadUrlFragment } }  fragment FileUploadUrlFragment on FileUploadUrl { url }"

    @Throws(IOException::class)
    override fun a(writer: h_2, customScalarAdapters: j_2) {
        // The key written must match the $fileName variable name in the query text, or the server
        // sees no value.
        writer.V0("fileName")
        d_2.a.b(writer, customScalarAdapters, fileName)
    }

    /**
     * Passing false here means Data is not treated as nullable, since getPurchaseDocUploadUrl is
     * non-null in the query.
     */
    override fun b(): u_2<Data> = d_2.c(GetPurchaseDocUploadUrlQueryDataAdapter, false)

    data class Data(
        val getPurchaseDocUploadUrl: GetPurchaseDocUploadUrl
    ) : v_2.a_2

    data class GetPurchaseDocUploadUrl(
        val __typename: String,
        val fileUploadUrlFragment: FileUploadUrlFragment
    )
}
