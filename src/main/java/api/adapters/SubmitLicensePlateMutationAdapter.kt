package api.adapters

import app.graphql.operations.UpdateLicensePlateMutation
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object SubmitLicensePlateMutationAdapter : b_2<UpdateLicensePlateMutation.Data> {
    val RESPONSE_NAMES = listOf("submitLicensePlate")

    override fun a(reader: g_2, customScalarAdapters: j_2): UpdateLicensePlateMutation.Data {
        var submitLicensePlate: UpdateLicensePlateMutation.SubmitLicensePlate? = null
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // The result adapter is wrapped as nullable, so a null submitLicensePlate in the
                // response is kept as null instead of failing.
                0 -> submitLicensePlate = d_2.b(d_2.c(SubmitLicensePlateResultAdapter, true)).a(
                    reader, customScalarAdapters
                )
                else -> break
            }
        }
        // Data holds the result as read; unlike the walk-in creation, a missing field simply stays
        // null.
        return UpdateLicensePlateMutation.Data(
            submitLicensePlate
        )
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: UpdateLicensePlateMutation.Data) {
        writer.V0("submitLicensePlate")
        // Writing uses the same nullable wrapping as reading, so a null result round-trips.
        d_2.b(d_2.c(SubmitLicensePlateResultAdapter, true)).b(writer, customScalarAdapters, value.submitLicensePlate)
    }
}
