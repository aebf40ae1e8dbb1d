/*
 * Save input: inspection, user and an item of the aliased damages.DamageItem type.
 */
package inspection5

import damages.DamageItem as Damage

data class DamageSaveParams(
    val inspectionId: Int,
    val userId: Long,
    val item: Damage
)
