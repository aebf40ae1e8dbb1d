/*
 * Holds ten optional yes/no facts about a vehicle. Each one is null when its key was absent or
 * null in the JSON that VehicleFlagsAdapter2 read.
 */
package app.vehicle

data class VehicleFlags(
    val canReadMileage: Boolean?,
    val carRegistrationAvailable: Boolean?,
    val lastRegistrationDateAvailable: Boolean?,
    val firstRegistrationDateAvailable: Boolean?,
    val isDeregistered: Boolean?,
    val wasInCommercialUse: Boolean?,
    val previousOwnersNumberAvailable: Boolean?,
    val totalOwnersNumberAvailable: Boolean?,
    val co2EmissionAvailable: Boolean?,
    val vinNoteAvailable: Boolean?,
) {
    /**
     * Replaces the generated toString with one that lists the ten fields in declaration order
     * under the label FlagsFragment, printing absent values as null. equals, hashCode and copy
     * remain the generated ones. With only isDeregistered=true, it gives
     * FlagsFragment(canReadMileage=null, carRegistrationAvailable=null, and so on,
     * isDeregistered=true, and so on).
     */
    override fun toString(): String {
        return "FlagsFragment(canReadMileage=${canReadMileage}, " +
            "carRegistrationAvailable=${carRegistrationAvailable}, " +
            "lastRegistrationDateAvailable=${lastRegistrationDateAvailable}, " +
            "firstRegistrationDateAvailable=${firstRegistrationDateAvailable}, " +
            "isDeregistered=${isDeregistered}, " +
            "wasInCommercialUse=${wasInCommercialUse}, " +
            "previousOwnersNumberAvailable=${previousOwnersNumberAvailable}, " +
            "totalOwnersNumberAvailable=${totalOwnersNumberAvailable}, " +
            "co2EmissionAvailable=${co2EmissionAvailable}, " +
            "vinNoteAvailable=${vinNoteAvailable}" +
            ")"
    }
}
