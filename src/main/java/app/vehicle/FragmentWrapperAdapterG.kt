package app.vehicle

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * The wrapper holds __typename and an evaluation fragment read from the same object after a
 * rewind.
 */
object FragmentWrapperAdapterG : b_2<MetaFragment.Evaluation> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun a(
        reader: g_2,
        customScalarAdapters: j_2
    ): MetaFragment.Evaluation {
        var typename: String? = null
        while (true) {
            // Only __typename is matched, and the first other index ends the scan.
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object from the start
        reader.rewind()
        val evaluationFragment = VehicleConditionAdapter.fromJson(reader, customScalarAdapters)
        // The not-null assertion throws when __typename is missing, even though the evaluation
        // fragment was parsed.
        return MetaFragment.Evaluation(typename!!, evaluationFragment)
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: MetaFragment.Evaluation
    ) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        // Reads the fragment adapter's response names; the value is unused
        VehicleConditionAdapter.fieldNames
        VehicleConditionAdapter.toJson(writer, customScalarAdapters, value.evaluationFragment)
    }

}
