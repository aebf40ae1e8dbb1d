package app.vehicle

import app.graphql.adapters.EnumValueAdapter3
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.CarActionName

/**
 * Both fields are optional, so an object that has neither still yields a fragment with two null
 * values.
 */
object ErrorDetailsAdapter : b_2<CarActionFragment> {
    val RESPONSE_NAMES = listOf("name", "reason")

    fun fromJson(
        reader: g_2,
        customScalarAdapters: j_2
    ): CarActionFragment {
        var name: CarActionName? = null
        var reason: String? = null
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // The enum adapter is wrapped as nullable, so a null name is accepted instead of
                // failing.
                0 -> name = d_2.b(EnumValueAdapter3).a(reader, customScalarAdapters)
                1 -> reason = d_2.i.a(reader, customScalarAdapters)
                else -> break
            }
        }

        return CarActionFragment(name, reason)
    }

    fun toJson(
        writer: h_2,
        customScalarAdapters: j_2,
        value: CarActionFragment
    ) {
        writer.V0("name")
        // Writing must use the same nullable enum wrapper as reading so that a null name
        // round-trips.
        d_2.b(EnumValueAdapter3).b(writer, customScalarAdapters, value.name)
        writer.V0("reason")
        d_2.i.b(writer, customScalarAdapters, value.reason)
    }

    // Adapter entry points delegate to the read and write functions
    override fun a(reader: g_2, customScalarAdapters: j_2): CarActionFragment =
        fromJson(reader, customScalarAdapters)

    override fun b(writer: h_2, customScalarAdapters: j_2, value: CarActionFragment) =
        toJson(writer, customScalarAdapters, value)

}
