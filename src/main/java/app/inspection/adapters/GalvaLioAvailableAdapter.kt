package app.inspection.adapters

import app.inspection2.InspectionGPStatusQuery
import vehicle.GalvaLioAvailabilityStatus
import l8.b_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Maps the raw string of isGalvaLioAvailable onto GalvaLioAvailabilityStatus.
 */
object GalvaLioAvailableAdapter : b_2<InspectionGPStatusQuery.Car> {

    val responseNames = listOf("isGalvaLioAvailable")

    override fun a(
        reader: g_2,
        customScalarAdapters: j_2
    ): InspectionGPStatusQuery.Car {
        var isGalvaLioAvailable: GalvaLioAvailabilityStatus? = null
        while (true) {
            when (reader.K0(responseNames)) {
                // An unrecognised raw value maps to UNKNOWN__ instead of failing, so new server
                // values still parse.
                0 -> isGalvaLioAvailable = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters").let { rawValue ->
                    GalvaLioAvailabilityStatus.values().firstOrNull { it.rawValue == rawValue }
                        ?: GalvaLioAvailabilityStatus.UNKNOWN__
                }
                else -> break
            }
        }
        // Only an absent field throws; unknown values were already mapped to UNKNOWN__.
        return InspectionGPStatusQuery.Car(
            isGalvaLioAvailable = isGalvaLioAvailable!!
        )
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: InspectionGPStatusQuery.Car
    ) {
        writer.V0("isGalvaLioAvailable")
        // Writes rawValue, so UNKNOWN__ writes its own rawValue, not the unrecognised server
        // string.
        writer.H(value.isGalvaLioAvailable.rawValue)
    }

}
