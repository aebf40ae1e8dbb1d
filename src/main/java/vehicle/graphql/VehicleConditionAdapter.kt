/*
 * Maps the vehicle-condition JSON object to VehicleConditionFragment and back, one branch per key.
 * fromJson keeps a nullable local per field, fills whichever keys appear and builds the fragment;
 * every field is optional, so absent keys end up null instead of failing. toJson writes all
 * fourteen keys in the order of RESPONSE_NAMES and emits null for empty fields. Dates go through
 * the custom scalar adapter registered for DateType, and damageValue goes to DamageValueAdapter
 * inside a buffered object wrapper.
 */
package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import vehicle.CountryCode
import app.vehicle2.DateType
import app.vehicle2.VehicleConditionCommercialType
import app.graphql.adapters.ModeCodeAdapter
import adapters.ModeAdapter
object VehicleConditionAdapter : Adapter<VehicleConditionFragment> {
    /**
     * selectName returns a key's position in this list, and that number picks the when branch:
     * mileage is at index 7, so its value lands in the 7 branch. Reordering or inserting names
     * without renumbering the branches sends values into the wrong variables.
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

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): VehicleConditionFragment {
        // Each local stays null until its key is read, which is how a missing key becomes a null
        // field.
        var cannotBeRolled: Boolean? = null
        var firstRegistrationDate: String? = null
        var commercialTypes: List<VehicleConditionCommercialType>? = null
        var technicalInspectionCertificateExpiryAtDate: String? = null
        var keyCount: Int? = null
        var countryOfOrigin: CountryCode? = null
        var previousOwnerCount: Int? = null
        var mileage: Int? = null
        var damageValue: VehicleConditionFragment.DamageValue? = null
        var isNewVehicle: Boolean? = null
        var hasHadAccident: Boolean? = null
        var hasTechnicalInspectionCertificate: Boolean? = null
        var hasServiceBook: Boolean? = null
        var isDamagedAndUnrepaired: Boolean? = null
        // Keys may arrive in any order, and the loop ends once selectName returns anything but a
        // listed index.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cannotBeRolled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // The date adapter is looked up in customScalarAdapters on every read, so the
                // app's registration for DateType decides how the value is parsed. The result is
                // cast to String?, which fails if that adapter produces another type.
                1 -> firstRegistrationDate = customScalarAdapters.responseAdapterFor<String>(DateType.type).nullable().fromJson(reader, customScalarAdapters) as String?
                2 -> commercialTypes = ModeAdapter.list().nullable()
                    .fromJson(reader, customScalarAdapters)
                3 -> technicalInspectionCertificateExpiryAtDate = customScalarAdapters.responseAdapterFor<String>(DateType.type).nullable().fromJson(reader, customScalarAdapters) as String?
                4 -> keyCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> countryOfOrigin = ModeCodeAdapter.nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                6 -> previousOwnerCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                7 -> mileage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) opens the nested object and buffers it, so DamageValueAdapter can
                // rewind after reading __typename; without buffering that rewind would have
                // nothing to replay. A JSON null yields null through nullable().
                8 -> damageValue =
                    DamageValueAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters) as VehicleConditionFragment.DamageValue?
                9 -> isNewVehicle = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                10 -> hasHadAccident = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                11 -> hasTechnicalInspectionCertificate =
                    NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                12 -> hasServiceBook = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                13 -> isDamagedAndUnrepaired =
                    NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Fields are passed by name, so the constructor's parameter order does not have to match
        // RESPONSE_NAMES.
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

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VehicleConditionFragment
    ) {
        // Every key is written even when its value is null, so the output always carries all
        // fourteen names in list order.
        writer.name("cannotBeRolled")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.cannotBeRolled)
        writer.name("firstRegistrationDate")
        // This uses the same DateType lookup as fromJson, so the two date fields read back
        // unchanged only if that registered adapter's toJson mirrors its fromJson.
        customScalarAdapters.responseAdapterFor<String>(DateType.type).nullable()
            .toJson(writer, customScalarAdapters, value.firstRegistrationDate)
        writer.name("commercialTypes")
        ModeAdapter.list().nullable().toJson(writer, customScalarAdapters, value.commercialTypes)
        writer.name("technicalInspectionCertificateExpiryAtDate")
        customScalarAdapters.responseAdapterFor<String>(DateType.type).nullable()
            .toJson(writer, customScalarAdapters, value.technicalInspectionCertificateExpiryAtDate)

        writer.name("keyCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.keyCount)
        writer.name("countryOfOrigin")
        ModeCodeAdapter.nullable().toJson(writer, customScalarAdapters, value.countryOfOrigin)
        writer.name("previousOwnerCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.previousOwnerCount)
        writer.name("mileage")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.mileage)
        writer.name("damageValue")
        // The obj wrapper opens and closes the nested object, because DamageValueAdapter writes
        // only its fields.
        DamageValueAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.damageValue)
        writer.name("isNewVehicle")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isNewVehicle)
        writer.name("hasHadAccident")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasHadAccident)
        writer.name("hasTechnicalInspectionCertificate")
        NullableBooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.hasTechnicalInspectionCertificate
        )
        writer.name("hasServiceBook")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasServiceBook)
        writer.name("isDamagedAndUnrepaired")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDamagedAndUnrepaired)
    }


}
