package vehicle

import com.apollographql.apollo3.api.Optional

/**
 * area is the only required field; the others are Optional with no default and must be passed,
 * even as Absent.
 */
data class VehicleExteriorWheelDetailInput (
  val profileDepth: Optional<String?>,
  val area: VehicleExteriorWheelDetailArea,
  val rimType: Optional<VehicleExteriorWheelRimType?>,
  val tireType: Optional<VehicleExteriorWheelType?>,
  val manufactureDate: Optional<String?>,
  val dotNumber: Optional<String?>
)
