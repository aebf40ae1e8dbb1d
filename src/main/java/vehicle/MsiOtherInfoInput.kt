package vehicle

import com.apollographql.apollo3.api.Optional

/**
 * All fields default to Absent, so a caller sets only the fields it wants to send; wrapping a null
 * in Optional sends an explicit null instead.
 */
data class MsiOtherInfoInput(
    val exteriorColor: Optional<VehicleExteriorColor?> = Optional.Absent,
    val isMetallic: Optional<Boolean?> = Optional.Absent,
    val isOriginalColor: Optional<Boolean?> = Optional.Absent,
    val upholstery: Optional<VehicleInteriorUpholstery?> = Optional.Absent,
    val isUpholsteryOriginal: Optional<Boolean?> = Optional.Absent,
    val keyCount: Optional<Int?> = Optional.Absent,
    val seatCount: Optional<Int?> = Optional.Absent,
    val hasTuning: Optional<Boolean?> = Optional.Absent,
    val tuningImages: Optional<List<VehicleImageInput2>?> = Optional.Absent,
    val tuningNote: Optional<String?> = Optional.Absent,
    val hasLpg: Optional<Boolean?> = Optional.Absent,
    val lpgNote: Optional<String?> = Optional.Absent,
    val hasChargingCables: Optional<Boolean?> = Optional.Absent,
)
