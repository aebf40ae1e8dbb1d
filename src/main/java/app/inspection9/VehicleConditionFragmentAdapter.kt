/*
 * Reads and writes a vehicle condition object field by field. fromJson fills one local per field
 * in any key order, leaves keys it never sees as null and then builds VehicleConditionFragment.
 * toJson emits all fourteen names in fixed order. Dates go through the date scalar adapter. Enums
 * and the nested damage value are delegated to their own adapters.
 */
package app.inspection9

import app.enums.adapters.CountryOfOriginAdapter
import app.enums.adapters.VehicleConditionCommercialTypeAdapter
import app.editor.EditorScalarAdapters
import app.network.Adapters
import app.network.CustomScalarAdapters
import app.network.JsonReader2
import app.network.JsonWriter2
import app.network.ResponseAdapter
import app.vehicle3.CountryOfOrigin
import app.vehicle3.DateType
import app.vehicle3.VehicleConditionCommercialType
import app.inspection9.VehicleConditionFragment.DamageValue

object VehicleConditionFragmentAdapter : ResponseAdapter<VehicleConditionFragment> {

  /**
   * A position in this list is the branch index in fromJson. For example, "mileage" sits at 7, so
   * a selectName result of 7 stores into mileage. Reordering or inserting names without
   * renumbering the when branches sends values into the wrong fields.
   */
  val fieldNames = listOf("cannotBeRolled", "firstRegistrationDate", "commercialTypes", "technicalInspectionCertificateExpiryAtDate", "keyCount", "countryOfOrigin", "previousOwnerCount", "mileage", "damageValue", "isNewVehicle", "hasHadAccident", "hasTechnicalInspectionCertificate", "hasServiceBook", "isDamagedAndUnrepaired",)

  /**
   * A key that appears twice overwrites the earlier value, so the last one wins. A field never
   * matched keeps its initial null.
   */
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): VehicleConditionFragment {
    var cannotBeRolled: Boolean? = null
    var firstRegistrationDate: String? = null
    var commercialTypes: List<VehicleConditionCommercialType?>? = null
    var technicalInspectionCertificateExpiryAtDate: String? = null
    var keyCount: Int? = null
    var countryOfOrigin: CountryOfOrigin? = null
    var previousOwnerCount: Int? = null
    var mileage: Int? = null
    var damageValue: DamageValue? = null
    var isNewVehicle: Boolean? = null
    var hasHadAccident: Boolean? = null
    var hasTechnicalInspectionCertificate: Boolean? = null
    var hasServiceBook: Boolean? = null
    var isDamagedAndUnrepaired: Boolean? = null

    // Each pass reads one value for the matched name. Any result outside 0 to 13 ends the loop and
    // the object as read so far is returned.
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> cannotBeRolled = Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // The cast requires the date scalar reader to yield a String or null, otherwise it throws
        // ClassCastException.
        1 -> firstRegistrationDate = EditorScalarAdapters.readScalar(customScalarAdapters, DateType.dateType, reader, customScalarAdapters) as String?
        2 -> commercialTypes = Adapters.nullable(Adapters.list(VehicleConditionCommercialTypeAdapter)).fromJson(reader, customScalarAdapters)
        // Uses the same date scalar handling as firstRegistrationDate.
        3 -> technicalInspectionCertificateExpiryAtDate = EditorScalarAdapters.readScalar(customScalarAdapters, DateType.dateType, reader, customScalarAdapters) as String?
        4 -> keyCount = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> countryOfOrigin = Adapters.nullable(CountryOfOriginAdapter).fromJson(reader, customScalarAdapters)
        6 -> previousOwnerCount = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
        7 -> mileage = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
        // DamageValueAdapter itself rewinds and re-reads this nested object to pick up the money
        // fragment fields.
        8 -> damageValue = Adapters.nullable(Adapters.obj(DamageValueAdapter, true)).fromJson(reader, customScalarAdapters)
        9 -> isNewVehicle = Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        10 -> hasHadAccident = Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        11 -> hasTechnicalInspectionCertificate = Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        12 -> hasServiceBook = Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        13 -> isDamagedAndUnrepaired = Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // All fields are nullable, so an empty object yields a fragment of all nulls rather than an
    // error.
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

  /**
   * Writes names and values only, with no object begin or end, so the caller must have opened the
   * enclosing object. Every name is written whether or not its value is null.
   */
  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: VehicleConditionFragment) {
    writer.name("cannotBeRolled")
    Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.cannotBeRolled)

    writer.name("firstRegistrationDate")
    // Writing looks up the date adapter through customScalarAdapters.adapterFor, while reading
    // goes through EditorScalarAdapters.readScalar. Both sides must agree on the String form.
    Adapters.nullable(customScalarAdapters.adapterFor(DateType.dateType)).toJson(writer, customScalarAdapters, value.firstRegistrationDate)

    writer.name("commercialTypes")
    Adapters.nullable(Adapters.list(VehicleConditionCommercialTypeAdapter)).toJson(writer, customScalarAdapters, value.commercialTypes)

    writer.name("technicalInspectionCertificateExpiryAtDate")
    Adapters.nullable(customScalarAdapters.adapterFor(DateType.dateType)).toJson(writer, customScalarAdapters, value.technicalInspectionCertificateExpiryAtDate)

    writer.name("keyCount")
    Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.keyCount)

    writer.name("countryOfOrigin")
    Adapters.nullable(CountryOfOriginAdapter).toJson(writer, customScalarAdapters, value.countryOfOrigin)

    writer.name("previousOwnerCount")
    Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.previousOwnerCount)

    writer.name("mileage")
    Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.mileage)

    writer.name("damageValue")
    // The damage value is written through the same wrapped DamageValueAdapter used for reading.
    Adapters.nullable(Adapters.obj(DamageValueAdapter, true)).toJson(writer, customScalarAdapters, value.damageValue)

    writer.name("isNewVehicle")
    Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isNewVehicle)

    writer.name("hasHadAccident")
    Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasHadAccident)

    writer.name("hasTechnicalInspectionCertificate")
    Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasTechnicalInspectionCertificate)

    writer.name("hasServiceBook")
    Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasServiceBook)

    writer.name("isDamagedAndUnrepaired")
    // The last of the fourteen fields, matching the last entry of fieldNames.
    Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDamagedAndUnrepaired)
  }
}
