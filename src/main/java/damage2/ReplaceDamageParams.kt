/*
 * Request values for replacing an inspection damage with the given item.
 */
package damage2

import damages.DamageItem

data class ReplaceDamageParams(val inspectionId: Int, val userId: Long, val damage: DamageItem)
