package app.inspection9

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.nullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.obj
import app.enums.adapters.CountryOfOriginAdapter
import app.enums.adapters.VehicleConditionCommercialTypeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import vehicle.CountryCode
import app.vehicle3.DateType
import app.vehicle3.VehicleConditionCommercialType
import app.inspection9.VehicleConditionFragment.DamageValue

/**
 * fieldNames order must match the when indices in fromJson, from 0 for cannotBeRolled to 13 for
 * isDamagedAndUnrepaired.
 */
object VehicleConditionFragmentAdapter : Adapter<VehicleConditionFragment> {

  /**
   * A trailing comma here is allowed by Kotlin and adds no element, so the list still has 14
   * names.
   */
  val fieldNames = listOf("cannotBeRolled", "firstRegistrationDate", "commercialTypes", "technicalInspectionCertificateExpiryAtDate", "keyCount", "countryOfOrigin", "previousOwnerCount", "mileage", "damageValue", "isNewVehicle", "hasHadAccident", "hasTechnicalInspectionCertificate", "hasServiceBook", "isDamagedAndUnrepaired",)

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleConditionFragment {
    var cannotBeRolled: Boolean? = null
    var firstRegistrationDate: String? = null
    var commercialTypes: List<VehicleConditionCommercialType?>? = null
    var technicalInspectionCertificateExpiryAtDate: String? = null
    var keyCount: Int? = null
    var countryOfOrigin: CountryCode? = null
    var previousOwnerCount: Int? = null
    var mileage: Int? = null
    var damageValue: DamageValue? = null
    var isNewVehicle: Boolean? = null
    var hasHadAccident: Boolean? = null
    var hasTechnicalInspectionCertificate: Boolean? = null
    var hasServiceBook: Boolean? = null
    var isDamagedAndUnrepaired: Boolean? = null

    // The loop ends when selectName returns an index outside the list, leaving fields never seen
    // at null.
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> cannotBeRolled = nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // The date scalar is read through the editor adapters and cast to String?, so the
        // registered date adapter must yield a string or null, or the cast throws.
        1 -> firstRegistrationDate = customScalarAdapters.responseAdapterFor<Any>(DateType.dateType).nullable().fromJson(reader, customScalarAdapters) as String?
        2 -> commercialTypes = VehicleConditionCommercialTypeAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        // Same date scalar handling as firstRegistrationDate.
        3 -> technicalInspectionCertificateExpiryAtDate = customScalarAdapters.responseAdapterFor<Any>(DateType.dateType).nullable().fromJson(reader, customScalarAdapters) as String?
        4 -> keyCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> countryOfOrigin = CountryOfOriginAdapter.nullable().fromJson(reader, customScalarAdapters)
        6 -> previousOwnerCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        7 -> mileage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // The obj wrapper is built with true so DamageValueAdapter can rewind over the same object
        // to read the money fragment.
        8 -> damageValue = DamageValueAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        9 -> isNewVehicle = nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        10 -> hasHadAccident = nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        11 -> hasTechnicalInspectionCertificate = nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        12 -> hasServiceBook = nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        13 -> isDamagedAndUnrepaired = nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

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
      isDamagedAndUnrepaired = isDamagedAndUnrepaired,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleConditionFragment) {
    writer.name("cannotBeRolled")
    nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.cannotBeRolled)

    writer.name("firstRegistrationDate")
    // Writing uses the date adapter registered in customScalarAdapters, while reading goes through
    // EditorScalarAdapters, so both must agree on the string form.
    customScalarAdapters.responseAdapterFor<Any>(DateType.dateType).nullable().toJson(writer, customScalarAdapters, value.firstRegistrationDate)

    writer.name("commercialTypes")
    VehicleConditionCommercialTypeAdapter.list().nullable().toJson(writer, customScalarAdapters, value.commercialTypes)

    writer.name("technicalInspectionCertificateExpiryAtDate")
    customScalarAdapters.responseAdapterFor<Any>(DateType.dateType).nullable().toJson(writer, customScalarAdapters, value.technicalInspectionCertificateExpiryAtDate)

    writer.name("keyCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.keyCount)

    writer.name("countryOfOrigin")
    CountryOfOriginAdapter.nullable().toJson(writer, customScalarAdapters, value.countryOfOrigin)

    writer.name("previousOwnerCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.previousOwnerCount)

    writer.name("mileage")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.mileage)

    writer.name("damageValue")
    // Must use the same obj wrapper as reading so the inline money fields serialise into one
    // object.
    DamageValueAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.damageValue)

    writer.name("isNewVehicle")
    nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isNewVehicle)

    writer.name("hasHadAccident")
    nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasHadAccident)

    writer.name("hasTechnicalInspectionCertificate")
    nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasTechnicalInspectionCertificate)

    writer.name("hasServiceBook")
    nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasServiceBook)

    writer.name("isDamagedAndUnrepaired")
    nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDamagedAndUnrepaired)
  }
}
