/*
 * Holds one accident record for a vehicle: the damaged area, its repair state, who repaired it,
 * cost text and three nullable flags. Every field except invoiceImages may be null, and the image
 * list is always present even when empty.
 */
package app.vehicle

import vehicle.AccidentArea
import vehicle.AccidentAreaRepairStatus2
import vehicle.AccidentAreaRepairedBy

data class AccidentFragment2(
    val hash: String?,
    val area: AccidentArea?,
    val repairStatus: AccidentAreaRepairStatus2?,
    val repairedBy: AccidentAreaRepairedBy?,
    val invoiceImages: List<InvoiceImage>,
    val repairCost: String?,
    val isBadlyRepaired: Boolean?,
    val isRepairCostsAvailable: Boolean?,
    val isTotalLoss: Boolean?
) {
    /**
     * The printed class name is AccidentFragment, and fields appear in constructor order. equals
     * and hashCode remain the generated ones.
     */
    override fun toString(): String =
        "AccidentFragment(hash=$hash, area=$area, repairStatus=$repairStatus, repairedBy=$repairedBy, " +
            "invoiceImages=$invoiceImages, repairCost=$repairCost, isBadlyRepaired=$isBadlyRepaired, " +
            "isRepairCostsAvailable=$isRepairCostsAvailable, isTotalLoss=$isTotalLoss)"

    /**
     * Each invoice image pairs its GraphQL type name with the shared vehicle image fragment.
     */
    data class InvoiceImage(
        val __typename: String,
        val vehicleImageFragment: VehicleImageFragment
    )
}
