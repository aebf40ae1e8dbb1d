package vehicle

import graphql.Optional2

/**
 * area is the only required field; the others are Optional2 with no default and must be passed,
 * even as Absent.
 */
data class VehicleExteriorWheelDetailInput (
  val profileDepth: Optional2<String?>,
  val area: VehicleExteriorWheelDetailArea,
  val rimType: Optional2<VehicleExteriorWheelRimType?>,
  val tireType: Optional2<VehicleExteriorWheelType?>,
  val manufactureDate: Optional2<String?>,
  val dotNumber: Optional2<String?>
)
