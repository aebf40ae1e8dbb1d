/*
 * Request values for removing one damage, identified by its hash.
 */
package damage2

data class RemoveDamageParams(val inspectionId: Int, val userId: Long, val damageHash: Int)
