/*
 * Converts the rerun-auction mutation's data object. Its single required field is read and written
 * by the aliased adapter TypenameFragmentAdapterD through a buffered obj wrapper.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.EvaRerunAuto1DirectAuctionMutation

object RerunAuctionAdapter : Adapter<EvaRerunAuto1DirectAuctionMutation.Data> {
    /**
     * The list position gives the selectName index, so 0 selects the one branch below.
     */
    val RESPONSE_NAMES = listOf("evaRerunAuto1DirectAuction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvaRerunAuto1DirectAuctionMutation.Data {
        var evaRerunAuto1DirectAuction: EvaRerunAuto1DirectAuctionMutation.Rerun? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object so the adapter inside can rewind within it.
                // A second occurrence of the key replaces the first.
                0 -> evaRerunAuto1DirectAuction = TypenameFragmentAdapterD.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The field is required: !! throws when it never appeared, and there is no nullable
        // wrapper, so a JSON null is not accepted either.
        return EvaRerunAuto1DirectAuctionMutation.Data(
            evaRerunAuto1DirectAuction = evaRerunAuto1DirectAuction!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EvaRerunAuto1DirectAuctionMutation.Data) {
        writer.name("evaRerunAuto1DirectAuction")
        TypenameFragmentAdapterD.obj(true).toJson(writer, customScalarAdapters, value.evaRerunAuto1DirectAuction)
    }
}
