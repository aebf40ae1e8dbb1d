package app.pricing2

import app.model.nordeto.NordeToStatus
import l8.b_2
import l8.d_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Maps NordeToFragment to and from the wire form: a reads fields by name, b writes them.
 */
object NordeToAdapter : b_2<NordeToFragment> {
    val fieldNames = listOf(
        "priceInMinorUnits",
        "status",
    )

    override fun a(
        reader: g_2,
        customScalarAdapters: j_2,
    ): NordeToFragment {
        var priceInMinorUnits: Int? = null
        var status: NordeToStatus? = null

        while (true) {
            // Each returned index selects a name from fieldNames; any other value ends the object.
            when (reader.K0(fieldNames)) {
                0 -> priceInMinorUnits = d_2.j.a(reader, customScalarAdapters)
                1 -> {
                    // Unrecognised raw values fall back to UNKNOWN__
                    val rawValue = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    status = NordeToStatus.values().firstOrNull { it.rawValue == rawValue } ?: NordeToStatus.UNKNOWN__
                }
                else -> break
            }
        }

        // Throws if the input never carried a status field, since status has no default.
        return NordeToFragment(
            priceInMinorUnits = priceInMinorUnits,
            status = status!!,
        )
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: NordeToFragment,
    ) {
        // Writes fields in the same order as fieldNames; a null price is written as-is by the
        // nullable adapter.
        writer.V0("priceInMinorUnits")
        d_2.j.b(writer, customScalarAdapters, value.priceInMinorUnits)
        writer.V0("status")
        writer.H(value.status.rawValue)
    }
}
