/*
 * Holds the data of a vehicle fragment as eight nullable parts. Each part, or each list entry for
 * images, pairs a typename string with a nested fragment object. Condition, for example, is built
 * and written by ConditionWrapperAdapter, which reads its typename and fragment from one JSON
 * object.
 */
package vehicle.graphql

data class VehicleFragment(
    val identifiers: VehicleIdentifiers?,
    val interior: VehicleInterior?,
    val engine: VehicleEngine?,
    val condition: Condition?,
    val features: VehicleFeatures?,
    val images: List<VehicleImage>?,
    val model: VehicleModel?,
    val exterior: VehicleExterior?
) {
    /**
     * Each nested class holds a typename alongside the fragment that was parsed from the same JSON
     * object.
     */
    data class VehicleIdentifiers(
        val __typename: String,
        val identifiersFragment: VehicleIdentifiersFragment
    )

    /**
     * VehicleInterior and VehicleModel call their typename property typeName, not __typename, so
     * callers must use that name for these two classes.
     */
    data class VehicleInterior(
        val typeName: String,
        val interiorFragment: VehicleInteriorFragment
    )

    data class VehicleEngine(
        val __typename: String,
        val engineFragment: VehicleEngineFragment
    )

    /**
     * ConditionWrapperAdapter fills this class, and it requires a non-null __typename.
     */
    data class Condition(
        val __typename: String,
        val vehicleConditionFragment: VehicleConditionFragment
    )

    data class VehicleFeatures(
        val __typename: String,
        val featuresFragment: VehicleFeaturesFragment
    )

    /**
     * The images list can itself be null, separately from whether it has any entries.
     */
    data class VehicleImage(
        val __typename: String,
        val imageFragment: VehicleImageFragment
    )

    data class VehicleModel(
        val typeName: String,
        val modelFragment: VehicleModelFragment
    )

    data class VehicleExterior(
        val __typename: String,
        val exteriorFragment: VehicleExteriorFragment
    )
}
