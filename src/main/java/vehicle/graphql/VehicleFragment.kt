package vehicle.graphql

/**
 * Every nested object is nullable, so a missing section in the response does not fail the whole
 * vehicle.
 */
data class VehicleFragment(
    val identifiers: Identifiers?,
    val interior: Interior?,
    val engine: Engine?,
    val condition: Condition?,
    val features: Features?,
    val images: List<Image>?,
    val model: Model?,
    val exterior: Exterior?
) {
    /**
     * Each wrapper pairs the response __typename with the fragment parsed from the same object.
     */
    data class Identifiers(
        val __typename: String,
        val vehicleIdentifiersFragment: VehicleIdentifiers
    )

    data class Interior(
        val __typename: String,
        val vehicleInteriorFragment: VehicleInterior
    )

    data class Engine(
        val __typename: String,
        val vehicleEngineFragment: VehicleEngineFragment
    )

    data class Condition(
        val __typename: String,
        val vehicleConditionFragment: VehicleCondition
    )

    data class Features(
        val __typename: String,
        val vehicleFeaturesFragment: VehicleFeaturesFragment
    )

    data class Image(
        val __typename: String,
        val vehicleImageFragment: VehicleImage
    )

    data class Model(
        val __typename: String,
        val vehicleModelFragment: VehicleModelFragment
    )

    data class Exterior(
        val __typename: String,
        val vehicleExteriorFragment: VehicleExteriorFragment
    )
}
