/*
 * Holds a GraphQL input object about a vehicle's registration, origin, ownership, emissions,
 * financing and tax status. Every field starts as Optional.Absent and is left out of the request
 * until a caller sets it.
 */
package vehicle

import com.apollographql.apollo3.api.Optional

/**
 * Several facts come in pairs, such as co2Emission with co2EmissionAvailable and totalOwnerCount
 * with totalOwnersNumberAvailable. Each half is set on its own, and nothing here keeps the two
 * consistent. firstRegistrationDate is a plain String, so no date format is checked.
 */
data class MsiAdditionalDataInput(
    val carRegistrationImages: Optional<List<VehicleImageInput2>?> = Optional.Absent,
    val certificateImages: Optional<List<VehicleImageInput2>?> = Optional.Absent,
    val co2Emission: Optional<String?> = Optional.Absent,
    val co2EmissionAvailable: Optional<Boolean?> = Optional.Absent,
    val commercialUseType: Optional<VehicleCommercialType?> = Optional.Absent,
    val countryOfOrigin: Optional<CountryCode?> = Optional.Absent,
    val countryOfRegistration: Optional<CountryCode?> = Optional.Absent,
    val currentOwnerType: Optional<OwnerType?> = Optional.Absent,
    val envClass: Optional<VehicleEngineEmissionNorm?> = Optional.Absent,
    val externalId: Optional<String?> = Optional.Absent,
    val firstRegistrationDate: Optional<String?> = Optional.Absent,
    val firstRegistrationDateAvailable: Optional<Boolean?> = Optional.Absent,
    val inventoryType: Optional<InventoryType2?> = Optional.Absent,
    val isFinanced: Optional<Boolean?> = Optional.Absent,
    val licensePlate: Optional<String?> = Optional.Absent,
    val titleBriefAvailable: Optional<Boolean?> = Optional.Absent,
    val totalOwnerCount: Optional<Int?> = Optional.Absent,
    val totalOwnersNumberAvailable: Optional<Boolean?> = Optional.Absent,
    val vatType: Optional<VatType2?> = Optional.Absent,
    val wasInCommercialUse: Optional<Boolean?> = Optional.Absent,
)
