/*
 * Groups a vehicle's data into nullable sections. Each section is a wrapper that pairs a non-null
 * __typename with one fragment, and images and damages are lists of such wrappers. The wrappers
 * add nothing beyond the data-class equality, copy and toString.
 */
package app.vehicle

/**
 * Reaching data takes a hop through a wrapper, as in engine?.vehicleEngineFragment. The lists may
 * be null, but their elements may not.
 */
data class VehicleFragment(
  val identifiers: Identifiers?,
  val interior: Interior?,
  val engine: Engine?,
  val condition: Condition?,
  val features: Features?,
  val images: List<Image>?,
  val model: Model?,
  val damages: List<Damage>?,
  val exterior: Exterior?
) {
  data class Condition(
    val __typename: String,
    val vehicleConditionFragment: VehicleConditionFragment
  )

  data class Damage(
    val __typename: String,
    val vehicleDamageFragment: VehicleDamageFragment
  )

  data class Engine(
    val __typename: String,
    val vehicleEngineFragment: VehicleEngineFragment
  )

  data class Exterior(
    val __typename: String,
    val vehicleExteriorFragment: VehicleExteriorFragment
  )

  data class Features(
    val __typename: String,
    val vehicleFeaturesFragment: VehicleFeaturesFragment
  )

  data class Identifiers(
    val __typename: String,
    val vehicleIdentifiersFragment: VehicleIdentifiersFragment
  )

  data class Image(
    val __typename: String,
    val vehicleImageFragment: VehicleImageFragment
  )

  data class Interior(
    val __typename: String,
    val vehicleInteriorFragment: VehicleInteriorFragment
  )

  data class Model(
    val __typename: String,
    val vehicleModelFragment: VehicleModelFragment
  )
}
