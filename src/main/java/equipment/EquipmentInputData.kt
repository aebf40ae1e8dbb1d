/*
 * Bundles grouped equipment input for one user and inspection, plus a confirmed flag; the list is
 * a mutable java.util.ArrayList.
 */
package equipment

import java.util.ArrayList

data class EquipmentInputData(
    val userId:Long,
    val inspectionId: Int,
    val list: ArrayList<EquipmentGroupInput>,
    val confirmed: Boolean
)
