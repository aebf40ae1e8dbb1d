package api.adapters

import app.graphql.operations.CreateWalkinInspectionMutation
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object CreateWalkinInspectionMutationAdapter : b_2<CreateWalkinInspectionMutation.Data> {
    val RESPONSE_NAMES = listOf("createWalkinInspection")

    override fun a(reader: g_2, customScalarAdapters: j_2): CreateWalkinInspectionMutation.Data {
        var createWalkinInspection: CreateWalkinInspectionMutation.CreateWalkinInspection? = null
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // Not wrapped as nullable, so this field must be a non-null object in the
                // response.
                0 -> createWalkinInspection = d_2.c(CreateWalkinInspectionDataAdapter, true).a(
                    reader, customScalarAdapters
                )
                else -> break
            }
        }

        // The field is required; a response that omits createWalkinInspection throws here.
        return CreateWalkinInspectionMutation.Data(
            createWalkinInspection!!
        )
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: CreateWalkinInspectionMutation.Data) {
        writer.V0("createWalkinInspection")
        // Same wrapping as the reader, so written and read shapes agree.
        d_2.c(CreateWalkinInspectionDataAdapter, true).b(writer, customScalarAdapters, value.createWalkinInspection)
    }
}
