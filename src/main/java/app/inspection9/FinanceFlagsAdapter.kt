/*
 * Maps the three nullable flags of VehicleFeaturesFragment to and from isFinanced, hasLpg and
 * hasTuning. fromJson and toJson do the work, and the a and b overrides at the bottom only forward
 * to them.
 */
package app.inspection9

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object FinanceFlagsAdapter : b_2<VehicleFeaturesFragment> {

    val FIELD_NAMES = listOf("isFinanced", "hasLpg", "hasTuning")

    fun fromJson(reader: g_2, customScalarAdapters: j_2): VehicleFeaturesFragment {
        var isFinanced: Boolean? = null
        var hasLpg: Boolean? = null
        var hasTuning: Boolean? = null

        // Each K0 result is matched to a position in FIELD_NAMES. Any value other than 0, 1 or 2
        // leaves the loop, and a flag that never appears stays null in the returned fragment.
        loop@ while (true) {
            val index = reader.K0(FIELD_NAMES)
            when (index) {
                0 -> isFinanced = d_2.k.a(reader, customScalarAdapters)
                1 -> hasLpg = d_2.k.a(reader, customScalarAdapters)
                2 -> hasTuning = d_2.k.a(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return VehicleFeaturesFragment(isFinanced = isFinanced, hasLpg = hasLpg, hasTuning = hasTuning)
    }

    /**
     * All three names are written on every call, whatever their values, in the same order as
     * FIELD_NAMES.
     */
    fun toJson(writer: h_2, customScalarAdapters: j_2, value: VehicleFeaturesFragment) {
        writer.V0("isFinanced")
        d_2.k.b(writer, customScalarAdapters, value.isFinanced)

        writer.V0("hasLpg")
        d_2.k.b(writer, customScalarAdapters, value.hasLpg)

        writer.V0("hasTuning")
        d_2.k.b(writer, customScalarAdapters, value.hasTuning)
    }

    // Adapter entry points delegate to the helpers that wrapper adapters call directly.
    override fun a(reader: g_2, customScalarAdapters: j_2): VehicleFeaturesFragment =
        fromJson(reader, customScalarAdapters)

    override fun b(writer: h_2, customScalarAdapters: j_2, value: VehicleFeaturesFragment) =
        toJson(writer, customScalarAdapters, value)
}
