package vehicle.graphql

import app.vehicle2.CountryOfOrigin
import app.vehicle2.DateType
import app.vehicle2.VehicleConditionCommercialType
import adapters.ContactTypeAdapter
import adapters.ModeAdapter
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Converts the condition fragment to and from its response object; every field is optional and
 * written back even when null.
 */
object VehicleConditionAdapter : b_2<VehicleConditionFragment> {
    /**
     * Index in this list is the branch number in the read loop; adding or moving a name needs the
     * matching when branch changed too.
     */
    val RESPONSE_NAMES = listOf(
        "cannotBeRolled",
        "firstRegistrationDate",
        "commercialTypes",
        "technicalInspectionCertificateExpiryAtDate",
        "keyCount",
        "countryOfOrigin",
        "previousOwnerCount",
        "mileage",
        "damageValue",
        "isNewVehicle",
        "hasHadAccident",
        "hasTechnicalInspectionCertificate",
        "hasServiceBook",
        "isDamagedAndUnrepaired"
    )

    override fun a(
        reader: g_2,
        customScalarAdapters: j_2
    ): VehicleConditionFragment {
        // All fields start null and stay null when their key never appears, so no field is
        // required.
        var cannotBeRolled: Boolean? = null
        var firstRegistrationDate: String? = null
        var commercialTypes: List<VehicleConditionCommercialType>? = null
        var technicalInspectionCertificateExpiryAtDate: String? = null
        var keyCount: Int? = null
        var countryOfOrigin: CountryOfOrigin? = null
        var previousOwnerCount: Int? = null
        var mileage: Int? = null
        var damageValue: VehicleConditionFragment.DamageValue? = null
        var isNewVehicle: Boolean? = null
        var hasHadAccident: Boolean? = null
        var hasTechnicalInspectionCertificate: Boolean? = null
        var hasServiceBook: Boolean? = null
        var isDamagedAndUnrepaired: Boolean? = null
        while (true) {
            // Keys may arrive in any order; a result outside 0 to 13 ends the object and exits the
            // loop.
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> cannotBeRolled = d_2.k.a(reader, customScalarAdapters)
                // Dates go through the adapter registered for DateType and are then cast to
                // String, so that registered adapter must produce a String or the cast throws.
                1 -> firstRegistrationDate = d_2.b(customScalarAdapters.e<Any>(DateType.type)).a(reader, customScalarAdapters) as String?
                2 -> commercialTypes = d_2.b(
                    d_2.a(
                        ModeAdapter
                    )
                )
                    .a(reader, customScalarAdapters)
                3 -> technicalInspectionCertificateExpiryAtDate = d_2.b(customScalarAdapters.e<Any>(DateType.type)).a(reader, customScalarAdapters) as String?
                4 -> keyCount = d_2.j.a(reader, customScalarAdapters)
                // The cast assumes ContactTypeAdapter returns a CountryOfOrigin; a different
                // result throws ClassCastException.
                5 -> countryOfOrigin = d_2.b(ContactTypeAdapter).a(
                    reader,
                    customScalarAdapters
                ) as CountryOfOrigin?
                6 -> previousOwnerCount = d_2.j.a(reader, customScalarAdapters)
                7 -> mileage = d_2.j.a(reader, customScalarAdapters)
                // The true flag on the wrapper goes with DamageValueAdapter rewinding the reader,
                // which lets the nested money fragment read the whole object.
                8 -> damageValue =
                    d_2.b(d_2.c(DamageValueAdapter, true))
                        .a(reader, customScalarAdapters) as VehicleConditionFragment.DamageValue?
                9 -> isNewVehicle = d_2.k.a(reader, customScalarAdapters)
                10 -> hasHadAccident = d_2.k.a(reader, customScalarAdapters)
                11 -> hasTechnicalInspectionCertificate =
                    d_2.k.a(reader, customScalarAdapters)
                12 -> hasServiceBook = d_2.k.a(reader, customScalarAdapters)
                13 -> isDamagedAndUnrepaired =
                    d_2.k.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Built from whatever was read; duplicate keys leave the last value read.
        return VehicleConditionFragment(
            cannotBeRolled = cannotBeRolled,
            firstRegistrationDate = firstRegistrationDate,
            commercialTypes = commercialTypes,
            technicalInspectionCertificateExpiryAtDate = technicalInspectionCertificateExpiryAtDate,
            keyCount = keyCount,
            countryOfOrigin = countryOfOrigin,
            previousOwnerCount = previousOwnerCount,
            mileage = mileage,
            damageValue = damageValue,
            isNewVehicle = isNewVehicle,
            hasHadAccident = hasHadAccident,
            hasTechnicalInspectionCertificate = hasTechnicalInspectionCertificate,
            hasServiceBook = hasServiceBook,
            isDamagedAndUnrepaired = isDamagedAndUnrepaired
        )
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: VehicleConditionFragment
    ) {
        // Every key is written in the same order as RESPONSE_NAMES, nulls included, so output
        // always carries all fourteen keys.
        writer.V0("cannotBeRolled")
        d_2.k.b(writer, customScalarAdapters, value.cannotBeRolled)
        writer.V0("firstRegistrationDate")
        d_2.b(customScalarAdapters.e<Any>(DateType.type))
            .b(writer, customScalarAdapters, value.firstRegistrationDate)
        writer.V0("commercialTypes")
        d_2.b(
            d_2.a(
                ModeAdapter
            )
        ).b(writer, customScalarAdapters, value.commercialTypes)
        writer.V0("technicalInspectionCertificateExpiryAtDate")
        d_2.b(customScalarAdapters.e<Any>(DateType.type))
            .b(writer, customScalarAdapters, value.technicalInspectionCertificateExpiryAtDate)

        writer.V0("keyCount")
        d_2.j.b(writer, customScalarAdapters, value.keyCount)
        writer.V0("countryOfOrigin")
        d_2.b(ContactTypeAdapter).b(writer, customScalarAdapters, value.countryOfOrigin)
        writer.V0("previousOwnerCount")
        d_2.j.b(writer, customScalarAdapters, value.previousOwnerCount)
        writer.V0("mileage")
        d_2.j.b(writer, customScalarAdapters, value.mileage)
        // Writes __typename followed by the money fragment fields into one object, the inverse of
        // the rewind-based read.
        writer.V0("damageValue")
        d_2.b(d_2.c(DamageValueAdapter, true))
            .b(writer, customScalarAdapters, value.damageValue)
        writer.V0("isNewVehicle")
        d_2.k.b(writer, customScalarAdapters, value.isNewVehicle)
        writer.V0("hasHadAccident")
        d_2.k.b(writer, customScalarAdapters, value.hasHadAccident)
        writer.V0("hasTechnicalInspectionCertificate")
        d_2.k.b(
            writer,
            customScalarAdapters,
            value.hasTechnicalInspectionCertificate
        )
        writer.V0("hasServiceBook")
        d_2.k.b(writer, customScalarAdapters, value.hasServiceBook)
        writer.V0("isDamagedAndUnrepaired")
        d_2.k.b(writer, customScalarAdapters, value.isDamagedAndUnrepaired)
    }


}
