/*
 * Pairs an Int branch with the licence plate text to resolve.
 */
package app.vehicle3

data class ResolveLicensePlateInput(
	val branch: Int,
	val licensePlate: String
)
