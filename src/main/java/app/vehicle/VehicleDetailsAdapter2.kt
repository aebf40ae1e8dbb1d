/*
 * Converts a vehicle condition fragment to and from JSON field by field. fromJson keeps one
 * nullable local per response name, fills whichever fields the reader offers and builds the
 * fragment at the end; toJson writes all twenty-four names back in the same order. Scalars use the
 * built-in nullable Int and Boolean adapters, and dates go through the custom scalar adapter
 * registered for DateTypes.DATE. Enums use project adapters, while nested objects and lists are
 * built by stacking obj, nullable and list wrappers.
 */
package app.vehicle

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.vehicle.VehicleConditionFragment.Brake as ModelRef
import app.vehicle.VehicleConditionFragment.GardeRa as CarWithFragment
import vehicle.VehicleCommercialType as ProductEnum
import app.graphql.adapters.EnumStringAdapter
import app.graphql.adapters.ModeCodeAdapter
import app.graphql.adapters.ProductEnumAdapter
import app.graphql.adapters.ServiceBookTypeAdapter
import vehicle.CountryCode
import vehicle.DateTypes
import vehicle.ServiceBookType2
import vehicle.VehicleCondition

/**
 * Has no mutable state, so the one singleton instance serves every read and write.
 */
object VehicleDetailsAdapter2 : Adapter<VehicleConditionFragment> {
    /**
     * selectName returns the index of a name in this list, and the when branches in fromJson are
     * keyed by that index, so reordering or inserting a name here shifts every branch after it.
     * Example: moving mileage to the front would route the mileage value through branch 0's
     * Boolean adapter.
     */
    val RESPONSE_NAMES = listOf("cannotBeRolled", "firstRegistrationDate", "commercialTypes", "technicalInspectionCertificateExpiryAtDate", "keyCount", "countryOfOrigin", "mileage", "damageValue", "brakes", "isNewVehicle", "hasHadAccident", "hasTechnicalInspectionCertificate", "hasServiceBook", "isDamagedAndUnrepaired", "lastServiceAtDate", "lastServiceAtMileage", "lastDriveBeltChangeDate", "lastDriveBeltChangeMileage", "isUnroadworthy", "serviceBookType", "totalOwnerCount", "interiorCondition", "exteriorCondition", "paintThicknesses")


  /**
   * Every local starts as null and is set only when its name appears, so any field missing from
   * the JSON reaches the constructor as null; a repeated name simply overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleConditionFragment {
    var cannotBeRolled: Boolean? = null
    var firstRegistrationDate: String? = null
    var commercialTypes: List<ProductEnum>? = null
    var technicalInspectionCertificateExpiryAtDate: String? = null
    var keyCount: Int? = null
    var countryOfOrigin: CountryCode? = null
    var mileage: Int? = null
    var damageValue: VehicleConditionFragment.DamageValue? = null
    var brakes: List<ModelRef?>? = null
    var isNewVehicle: Boolean? = null
    var hasHadAccident: Boolean? = null
    var hasTechnicalInspectionCertificate: Boolean? = null
    var hasServiceBook: Boolean? = null
    var isDamagedAndUnrepaired: Boolean? = null
    var lastServiceAtDate: String? = null
    var lastServiceAtMileage: Int? = null
    var lastDriveBeltChangeDate: String? = null
    var lastDriveBeltChangeMileage: Int? = null
    var isUnroadworthy: Boolean? = null
    var serviceBookType: ServiceBookType2? = null
    var totalOwnerCount: Int? = null
    var interiorCondition: VehicleCondition? = null
    var exteriorCondition: VehicleCondition? = null
    var paintThicknesses: List<CarWithFragment?>? = null

    // Loops until selectName yields an index with no branch, which ends reading this object.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cannotBeRolled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // The date adapter is looked up from customScalarAdapters on each use and wrapped with
        // nullable so a JSON null becomes a null String; the cast fails at runtime if the
        // registered adapter yields anything other than a String.
        1 -> firstRegistrationDate = customScalarAdapters.responseAdapterFor<String>(DateTypes.DATE).nullable().fromJson(reader, customScalarAdapters) as String?
        2 -> commercialTypes = ProductEnumAdapter.list().nullable().fromJson(reader, customScalarAdapters) as List<ProductEnum>?
        3 -> technicalInspectionCertificateExpiryAtDate = customScalarAdapters.responseAdapterFor<String>(DateTypes.DATE).nullable().fromJson(reader, customScalarAdapters) as String?
        4 -> keyCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // Country code parsing is delegated to ModeCodeAdapter, made nullable so a JSON null stays
        // null.
        5 -> countryOfOrigin = ModeCodeAdapter.nullable().fromJson(reader, customScalarAdapters) as CountryCode?
        6 -> mileage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object before handing it to VehicleWrapperAdapter, so an
        // adapter that rewinds, as GardeRaAdapter does, can read it a second time.
        7 -> damageValue = VehicleWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters) as VehicleConditionFragment.DamageValue?
        8 -> brakes = ModelRefAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters) as List<ModelRef?>?
        9 -> isNewVehicle = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        10 -> hasHadAccident = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        11 -> hasTechnicalInspectionCertificate = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        12 -> hasServiceBook = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        13 -> isDamagedAndUnrepaired = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        14 -> lastServiceAtDate = customScalarAdapters.responseAdapterFor<String>(DateTypes.DATE).nullable().fromJson(reader, customScalarAdapters) as String?
        15 -> lastServiceAtMileage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        16 -> lastDriveBeltChangeDate = customScalarAdapters.responseAdapterFor<String>(DateTypes.DATE).nullable().fromJson(reader, customScalarAdapters) as String?
        17 -> lastDriveBeltChangeMileage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        18 -> isUnroadworthy = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        19 -> serviceBookType = ServiceBookTypeAdapter.nullable().fromJson(reader, customScalarAdapters) as ServiceBookType2?
        20 -> totalOwnerCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // One EnumStringAdapter serves both interiorCondition and exteriorCondition; its result is
        // cast to VehicleCondition, which throws if the adapter returns another type.
        21 -> interiorCondition = EnumStringAdapter.nullable().fromJson(reader, customScalarAdapters) as VehicleCondition?
        22 -> exteriorCondition = EnumStringAdapter.nullable().fromJson(reader, customScalarAdapters) as VehicleCondition?
        23 -> paintThicknesses = CarWithFragmentAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters) as List<CarWithFragment?>?
        else -> break
      }
    }

    // All twenty-four values are passed by name, so the order of the constructor's parameters does
    // not matter here.
    return VehicleConditionFragment(
      cannotBeRolled = cannotBeRolled,
      firstRegistrationDate = firstRegistrationDate,
      commercialTypes = commercialTypes,
      technicalInspectionCertificateExpiryAtDate = technicalInspectionCertificateExpiryAtDate,
      keyCount = keyCount,
      countryOfOrigin = countryOfOrigin,
      mileage = mileage,
      damageValue = damageValue,
      brakes = brakes,
      isNewVehicle = isNewVehicle,
      hasHadAccident = hasHadAccident,
      hasTechnicalInspectionCertificate = hasTechnicalInspectionCertificate,
      hasServiceBook = hasServiceBook,
      isDamagedAndUnrepaired = isDamagedAndUnrepaired,
      lastServiceAtDate = lastServiceAtDate,
      lastServiceAtMileage = lastServiceAtMileage,
      lastDriveBeltChangeDate = lastDriveBeltChangeDate,
      lastDriveBeltChangeMileage = lastDriveBeltChangeMileage,
      isUnroadworthy = isUnroadworthy,
      serviceBookType = serviceBookType,
      totalOwnerCount = totalOwnerCount,
      interiorCondition = interiorCondition,
      exteriorCondition = exteriorCondition,
      paintThicknesses = paintThicknesses
    )
  }

  /**
   * Emits every key in RESPONSE_NAMES order, including null values, which the nullable wrappers
   * write as JSON null. It writes no object braces, so the caller must open and close the
   * enclosing object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleConditionFragment) {
    writer.name("cannotBeRolled")
    NullableBooleanAdapter
      .toJson(writer, customScalarAdapters, value.cannotBeRolled)
    writer.name("firstRegistrationDate")
    // Uses the same DATE adapter lookup as fromJson, so a date read there is written back by the
    // same adapter.
    customScalarAdapters.responseAdapterFor<String>(DateTypes.DATE).nullable().toJson(writer, customScalarAdapters, value.firstRegistrationDate)
    writer.name("commercialTypes")
    ProductEnumAdapter.list().nullable().toJson(writer, customScalarAdapters, value.commercialTypes)
    writer.name("technicalInspectionCertificateExpiryAtDate")
    customScalarAdapters.responseAdapterFor<String>(DateTypes.DATE).nullable().toJson(writer, customScalarAdapters, value.technicalInspectionCertificateExpiryAtDate)
    writer.name("keyCount")
    NullableIntAdapter
      .toJson(writer, customScalarAdapters, value.keyCount)
    writer.name("countryOfOrigin")
    ModeCodeAdapter.nullable().toJson(writer, customScalarAdapters, value.countryOfOrigin)
    writer.name("mileage")
    NullableIntAdapter
      .toJson(writer, customScalarAdapters, value.mileage)
    writer.name("damageValue")
    // Nested objects are written through the same wrapper stacks used for reading, which keeps the
    // two directions symmetric.
    VehicleWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.damageValue)
    writer.name("brakes")
    ModelRefAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.brakes)
    writer.name("isNewVehicle")
    NullableBooleanAdapter
      .toJson(writer, customScalarAdapters, value.isNewVehicle)
    writer.name("hasHadAccident")
    NullableBooleanAdapter
      .toJson(writer, customScalarAdapters, value.hasHadAccident)
    writer.name("hasTechnicalInspectionCertificate")
    NullableBooleanAdapter
      .toJson(writer, customScalarAdapters, value.hasTechnicalInspectionCertificate)
    writer.name("hasServiceBook")
    NullableBooleanAdapter
      .toJson(writer, customScalarAdapters, value.hasServiceBook)
    writer.name("isDamagedAndUnrepaired")
    NullableBooleanAdapter
      .toJson(writer, customScalarAdapters, value.isDamagedAndUnrepaired)
    writer.name("lastServiceAtDate")
    customScalarAdapters.responseAdapterFor<String>(DateTypes.DATE).nullable().toJson(writer, customScalarAdapters, value.lastServiceAtDate)
    writer.name("lastServiceAtMileage")
    NullableIntAdapter
      .toJson(writer, customScalarAdapters, value.lastServiceAtMileage)
    writer.name("lastDriveBeltChangeDate")
    customScalarAdapters.responseAdapterFor<String>(DateTypes.DATE).nullable().toJson(writer, customScalarAdapters, value.lastDriveBeltChangeDate)
    writer.name("lastDriveBeltChangeMileage")
    NullableIntAdapter
      .toJson(writer, customScalarAdapters, value.lastDriveBeltChangeMileage)
    writer.name("isUnroadworthy")
    NullableBooleanAdapter
      .toJson(writer, customScalarAdapters, value.isUnroadworthy)
    writer.name("serviceBookType")
    ServiceBookTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.serviceBookType)
    writer.name("totalOwnerCount")
    NullableIntAdapter
      .toJson(writer, customScalarAdapters, value.totalOwnerCount)
    writer.name("interiorCondition")
    EnumStringAdapter.nullable().toJson(writer, customScalarAdapters, value.interiorCondition)
    writer.name("exteriorCondition")
    EnumStringAdapter.nullable().toJson(writer, customScalarAdapters, value.exteriorCondition)
    // Keys are written in the same order as RESPONSE_NAMES, though only fromJson depends on that
    // order through its indexes.
    writer.name("paintThicknesses")
    CarWithFragmentAdapter.obj(true).nullable().list().nullable()
      .toJson(writer, customScalarAdapters, value.paintThicknesses)
  }
}
