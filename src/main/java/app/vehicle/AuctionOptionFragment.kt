/*
 * Immutable value holding an id and a duration, both plain Ints.
 */
package app.vehicle

data class AuctionOptionFragment(
  val id: Int,
  val duration: Int
)
