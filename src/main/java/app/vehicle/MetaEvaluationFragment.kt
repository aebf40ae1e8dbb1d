/*
 * Holds one evaluation record's metadata as immutable values and has no logic of its own. Every
 * constructor property is nullable, so an absent value is carried as null rather than a default,
 * and a Boolean can be true, false or null. Each of the five nested classes pairs a __typename
 * string with one fragment object, so callers reach the fragment through a wrapper property.
 */
package app.vehicle

import vehicle.InventoryType2
import vehicle.LicensePlateType
import vehicle.OwnerType
import vehicle.ServiceBookAppointmentsEnum
import vehicle.TuningNoteTag
import vehicle.VatType2

/**
 * As a data class, its equality, hashCode and copy cover all 32 constructor properties, so two
 * instances are equal only when every field, including nested wrappers and lists, is equal.
 */
data class MetaEvaluationFragment(
    val deductibleType: String?,
    val vatType: VatType2?,
    val titleBriefAvailable: Boolean?,
    val licensePlateType: LicensePlateType?,
    val equipmentNote: String?,
    val modifiedNote: String?,
    val otherNote: String?,
    val engineName: String?,
    val countryOfRegistration: String?,
    val inventoryType: InventoryType2?,
    val hasChargingCables: Boolean?,
    val hasLpg: Boolean?,
    val lpgNote: String?,
    val hasTuning: Boolean?,
    val tuningNote: String?,
    val gardeRa: GardeRa?,
    val kmEngineExchange: Int?,
    val driveBeltChanged: Boolean?,
    val isMileageManipulated: Boolean?,
    val mileageManipulatedReason: String?,
    val serviceBookAppointments: ServiceBookAppointmentsEnum?,
    val serviceBookImages: List<ServiceBookImage>?,
    val vinNote: String?,
    val technicalInspectionReport: TechnicalInspectionReport?,
    val priceIndicatorPrice: PriceIndicatorPrice2?,
    val tuningNoteTags: List<TuningNoteTag>?,
    val isBatteryLeasingCostAvailable: Boolean?,
    val batteryLeasingCostPerMonthInMinorUnits: Int?,
    val isBatteryConditionReportAvailable: Boolean?,
    val hasWarningLights: Boolean?,
    val piVehicleCondition: PiVehicleCondition?,
    val currentOwnerType: OwnerType?
) {
  /**
   * __typename is non-null, so any wrapper that is present must carry it, even though the gardeRa
   * property that holds the wrapper may be null.
   */
  data class GardeRa(
      val __typename: String,
      val gardeRaFragment: GardeRaFragment
  )

  /**
   * serviceBookImages may be null as a whole, but its element type is non-null, so a present list
   * holds only wrappers.
   */
  data class ServiceBookImage(
      val __typename: String,
      val vehicleImageFragment: VehicleImageFragment
  )

  data class TechnicalInspectionReport(
      val __typename: String,
      val vehicleFileFragment: VehicleFileFragment
  )

  data class PriceIndicatorPrice2(
      val __typename: String,
      val priceIndicatorPriceFragment: PriceIndicatorPriceFragment
  )

  data class PiVehicleCondition(
      val __typename: String,
      val piVehicleConditionFragment: PiVehicleConditionFragment
  )
}
