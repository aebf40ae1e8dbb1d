package vehicle

import api.Optional2

/**
 * All fields default to Absent, so a caller sets only the fields it wants to send; wrapping a null
 * in Optional2 sends an explicit null instead.
 */
data class MsiOtherInfoInput(
    val exteriorColor: Optional2<VehicleExteriorColor?> = Optional2.Absent,
    val isMetallic: Optional2<Boolean?> = Optional2.Absent,
    val isOriginalColor: Optional2<Boolean?> = Optional2.Absent,
    val upholstery: Optional2<VehicleInteriorUpholstery?> = Optional2.Absent,
    val isUpholsteryOriginal: Optional2<Boolean?> = Optional2.Absent,
    val keyCount: Optional2<Int?> = Optional2.Absent,
    val seatCount: Optional2<Int?> = Optional2.Absent,
    val hasTuning: Optional2<Boolean?> = Optional2.Absent,
    val tuningImages: Optional2<List<VehicleImageInput2>?> = Optional2.Absent,
    val tuningNote: Optional2<String?> = Optional2.Absent,
    val hasLpg: Optional2<Boolean?> = Optional2.Absent,
    val lpgNote: Optional2<String?> = Optional2.Absent,
    val hasChargingCables: Optional2<Boolean?> = Optional2.Absent,
)
