package vehicle

import api.Optional2

/**
 * Each field defaults to Absent, which is distinct from a present null: Absent leaves the field
 * out of the input entirely, while a present null sends an explicit null.
 */
data class MsiAdditionalDataInput(
    val carRegistrationImages: Optional2<List<VehicleImageInput2>?> = Optional2.Absent,
    val certificateImages: Optional2<List<VehicleImageInput2>?> = Optional2.Absent,
    val co2Emission: Optional2<String?> = Optional2.Absent,
    val co2EmissionAvailable: Optional2<Boolean?> = Optional2.Absent,
    val commercialUseType: Optional2<VehicleCommercialType?> = Optional2.Absent,
    val countryOfOrigin: Optional2<CountryCode?> = Optional2.Absent,
    val countryOfRegistration: Optional2<CountryCode?> = Optional2.Absent,
    val currentOwnerType: Optional2<OwnerType?> = Optional2.Absent,
    val envClass: Optional2<VehicleEngineEmissionNorm?> = Optional2.Absent,
    val externalId: Optional2<String?> = Optional2.Absent,
    val firstRegistrationDate: Optional2<String?> = Optional2.Absent,
    val firstRegistrationDateAvailable: Optional2<Boolean?> = Optional2.Absent,
    val inventoryType: Optional2<InventoryType2?> = Optional2.Absent,
    val isFinanced: Optional2<Boolean?> = Optional2.Absent,
    val licensePlate: Optional2<String?> = Optional2.Absent,
    val titleBriefAvailable: Optional2<Boolean?> = Optional2.Absent,
    val totalOwnerCount: Optional2<Int?> = Optional2.Absent,
    val totalOwnersNumberAvailable: Optional2<Boolean?> = Optional2.Absent,
    val vatType: Optional2<VatType2?> = Optional2.Absent,
    val wasInCommercialUse: Optional2<Boolean?> = Optional2.Absent,
)
