package api.adapters

import app.graphql.operations.UpdateEvteNixMutation
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object UpdateEvteNixMutationAdapter : b_2<UpdateEvteNixMutation.Data> {
    val RESPONSE_NAMES = listOf("updateEvteNix")

    override fun a(reader: g_2, customScalarAdapters: j_2): UpdateEvteNixMutation.Data {
        var updateEvteNix: UpdateEvteNixMutation.UpdateEvteNix? = null
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // The result is read as nullable, so a null updateEvteNix is passed through
                // as null.
                0 -> updateEvteNix = d_2.b(d_2.c(UpdateEvteNixResultAdapter, true)).a(
                    reader, customScalarAdapters
                )
                else -> break
            }
        }
        // No non-null check here: the operation may legitimately return no customer result.
        return UpdateEvteNixMutation.Data(
            updateEvteNix
        )
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: UpdateEvteNixMutation.Data) {
        writer.V0("updateEvteNix")
        // Nullable wrapping matches the reader, so null round-trips.
        d_2.b(d_2.c(UpdateEvteNixResultAdapter, true)).b(writer, customScalarAdapters, value.updateEvteNix)
    }
}
