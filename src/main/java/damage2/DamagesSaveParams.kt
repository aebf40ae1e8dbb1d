/*
 * Request values for saving an inspection's damages, with a skipped flag.
 */
package damage2

data class DamagesSaveParams(val inspectionId: Int, val userId: Long, val skipped: Boolean)
