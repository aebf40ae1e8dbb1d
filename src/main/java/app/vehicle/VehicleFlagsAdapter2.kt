package app.vehicle

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Each index in RESPONSE_NAMES maps to one branch of fromJson, so this list and the when branches
 * must keep the same order.
 */
object VehicleFlagsAdapter2 : b_2<VehicleFlags> {
    val RESPONSE_NAMES =
        listOf(
            "canReadMileage",
            "carRegistrationAvailable",
            "lastRegistrationDateAvailable",
            "firstRegistrationDateAvailable",
            "isDeregistered",
            "wasInCommercialUse",
            "previousOwnersNumberAvailable",
            "totalOwnersNumberAvailable",
            "co2EmissionAvailable",
            "vinNoteAvailable"
        )

    /**
     * Fields that are absent stay null, so the result can tell a missing flag apart from a false
     * one.
     */
    fun fromJson(
        reader: g_2,
        customScalarAdapters: j_2
    ): VehicleFlags {
        var canReadMileage: Boolean? = null
        var carRegistrationAvailable: Boolean? = null
        var lastRegistrationDateAvailable: Boolean? = null
        var firstRegistrationDateAvailable: Boolean? = null
        var isDeregistered: Boolean? = null
        var wasInCommercialUse: Boolean? = null
        var previousOwnersNumberAvailable: Boolean? = null
        var totalOwnersNumberAvailable: Boolean? = null
        var co2EmissionAvailable: Boolean? = null
        var vinNoteAvailable: Boolean? = null
        // Keys can arrive in any order, because K0 returns the index of each name it matches and
        // the loop ends on any other result.
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // Every flag uses the nullable boolean adapter, so a JSON null is stored as null
                // rather than rejected.
                0 -> canReadMileage = d_2.k.a(reader, customScalarAdapters)
                1 -> carRegistrationAvailable = d_2.k.a(reader, customScalarAdapters)
                2 -> lastRegistrationDateAvailable = d_2.k.a(reader, customScalarAdapters)
                3 -> firstRegistrationDateAvailable = d_2.k.a(reader, customScalarAdapters)
                4 -> isDeregistered = d_2.k.a(reader, customScalarAdapters)
                5 -> wasInCommercialUse = d_2.k.a(reader, customScalarAdapters)
                6 -> previousOwnersNumberAvailable = d_2.k.a(reader, customScalarAdapters)
                7 -> totalOwnersNumberAvailable = d_2.k.a(reader, customScalarAdapters)
                8 -> co2EmissionAvailable = d_2.k.a(reader, customScalarAdapters)
                9 -> vinNoteAvailable = d_2.k.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // No field is required here, so even an empty object builds VehicleFlags with every flag
        // set to null.
        return VehicleFlags(
            canReadMileage = canReadMileage,
            carRegistrationAvailable = carRegistrationAvailable,
            lastRegistrationDateAvailable = lastRegistrationDateAvailable,
            firstRegistrationDateAvailable = firstRegistrationDateAvailable,
            isDeregistered = isDeregistered,
            wasInCommercialUse = wasInCommercialUse,
            previousOwnersNumberAvailable = previousOwnersNumberAvailable,
            totalOwnersNumberAvailable = totalOwnersNumberAvailable,
            co2EmissionAvailable = co2EmissionAvailable,
            vinNoteAvailable = vinNoteAvailable
        )
    }

    /**
     * All ten keys are always written, and a null flag is written as null rather than being left
     * out.
     */
    fun toJson(
        writer: h_2,
        customScalarAdapters: j_2,
        value: VehicleFlags
    ) {
        writer.V0("canReadMileage")
        d_2.k.b(writer, customScalarAdapters, value.canReadMileage)
        writer.V0("carRegistrationAvailable")
        d_2.k.b(writer, customScalarAdapters, value.carRegistrationAvailable)
        writer.V0("lastRegistrationDateAvailable")
        d_2.k.b(writer, customScalarAdapters, value.lastRegistrationDateAvailable)
        writer.V0("firstRegistrationDateAvailable")
        d_2.k.b(writer, customScalarAdapters, value.firstRegistrationDateAvailable)
        writer.V0("isDeregistered")
        d_2.k.b(writer, customScalarAdapters, value.isDeregistered)
        writer.V0("wasInCommercialUse")
        d_2.k.b(writer, customScalarAdapters, value.wasInCommercialUse)
        writer.V0("previousOwnersNumberAvailable")
        d_2.k.b(writer, customScalarAdapters, value.previousOwnersNumberAvailable)
        writer.V0("totalOwnersNumberAvailable")
        d_2.k.b(writer, customScalarAdapters, value.totalOwnersNumberAvailable)
        writer.V0("co2EmissionAvailable")
        d_2.k.b(writer, customScalarAdapters, value.co2EmissionAvailable)
        writer.V0("vinNoteAvailable")
        d_2.k.b(writer, customScalarAdapters, value.vinNoteAvailable)
    }

    // Adapter entry points delegate to the read and write functions
    override fun a(reader: g_2, customScalarAdapters: j_2): VehicleFlags =
        fromJson(reader, customScalarAdapters)

    override fun b(writer: h_2, customScalarAdapters: j_2, value: VehicleFlags) =
        toJson(writer, customScalarAdapters, value)
}
