/*
 * Holds the vehicle data as eight optional parts. Each part is a nested wrapper that keeps the
 * object's __typename next to one fragment object, and images is a list of such wrappers.
 */
package app.inspection9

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
    data class Image(
        val __typename: String,
        val vehicleImageFragment: VehicleImageFragment
    )

    /**
     * ConditionAdapter fills Condition by reading __typename first and then taking the fragment
     * from a second pass over the same reader.
     */
    data class Condition(
        val __typename: String,
        val vehicleConditionFragment: VehicleConditionFragment
    )

    data class Engine(
        val __typename: String,
        val vehicleEngineFragment: VehicleEngineFragment
    )

    /**
     * Features wraps VehicleFeaturesFragment, whose three flags FinanceFlagsAdapter reads and
     * writes.
     */
    data class Features(
        val __typename: String,
        val vehicleFeaturesFragment: VehicleFeaturesFragment
    )

    data class Exterior(
        val __typename: String,
        val vehicleExteriorFragment: VehicleExteriorFragment
    )

    data class Interior(
        val __typename: String,
        val vehicleInteriorFragment: VehicleInteriorFragment
    )

    data class Model(
        val __typename: String,
        val vehicleModelFragment: ModelFragment
    )

    data class Identifiers(
        val __typename: String,
        val vehicleIdentifiersFragment: VehicleIdentifiersFragment
    )
}
