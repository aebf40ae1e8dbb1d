package api.adapters

import app.graphql.operations.GetMainTypeSubsQuery
import l8.d_2
import l8.j_2
import l8.x_2
import p8.h_2

/**
 * Writes the variables of [GetMainTypeSubsQuery]; optional ones only when present.
 */
object MainTypeFilterInputAdapter  {

    /**
     * The five ids and builtDate are always written; country and locale are written only when
     * present.
     */
    fun writeFields(writer: h_2, customScalarAdapters: j_2, value: GetMainTypeSubsQuery) {
        writer.V0("manufacturerId")
        d_2.a.b(writer, customScalarAdapters, value.manufacturerId)
        writer.V0("mainTypeId")
        d_2.a.b(writer, customScalarAdapters, value.mainTypeId)
        writer.V0("builtDate")
        d_2.a.b(writer, customScalarAdapters, value.builtDate)
        writer.V0("bodyTypeId")
        d_2.a.b(writer, customScalarAdapters, value.bodyTypeId)
        writer.V0("mainTypeDetailId")
        d_2.a.b(writer, customScalarAdapters, value.mainTypeDetailId)
        // An absent optional is skipped entirely, so the key is left out rather than sent as null.
        if (value.country is x_2.c_2) {
            writer.V0("country")
            // The nullable wrapper lets a present value still be null.
            d_2.d(d_2.i).b(writer, customScalarAdapters, value.country)
        }
        if (value.locale is x_2.c_2) {
            writer.V0("locale")
            d_2.d(d_2.i).b(writer, customScalarAdapters, value.locale)
        }
    }
}
