package app.inspection.adapters

import app.inspection2.ConvertPiToEvaInspectionMutation
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * The field "piConvertInspectionToFullEva" is required; a missing key makes the read throw.
 */
internal object ConvertToFullEvaAdapter : b_2<ConvertPiToEvaInspectionMutation.Data> {
    val RESPONSE_NAMES = listOf("piConvertInspectionToFullEva")
    override fun a(
        reader: g_2,
        customScalarAdapters: j_2,
    ): ConvertPiToEvaInspectionMutation.Data {
        var piConvertInspectionToFullEva: ConvertPiToEvaInspectionMutation.PiConvertInspectionToFullEva? =
            null
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // No nullable wrapper here, so a JSON null for this field is not accepted.
                0 ->
                    piConvertInspectionToFullEva =
                        d_2.c(CarTypenameAdapter,
                            true).a(reader,
                            customScalarAdapters) as ConvertPiToEvaInspectionMutation.PiConvertInspectionToFullEva

                else -> break
            }
        }
        // Throws if the key never came.
        return ConvertPiToEvaInspectionMutation.Data(
            piConvertInspectionToFullEva = piConvertInspectionToFullEva!!
        )
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: ConvertPiToEvaInspectionMutation.Data
    ) {
        writer.V0("piConvertInspectionToFullEva")
        // Uses the same wrapping as the read; a null value is not written.
        d_2.c(CarTypenameAdapter,
            true).b(writer,
            customScalarAdapters,
            value.piConvertInspectionToFullEva)
    }
}
