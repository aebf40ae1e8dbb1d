/*
 * Groups a user id, an inspection id and a direct-auction flag into one immutable value.
 */
package auction4

internal data class CalveNex(
	val userId: Long,
	val inspectionId: Int,
	val isDirectAuction: Boolean,
)
