/*
 * Holds bid and watch counts, either of which may be null.
 */
package app.vehicle

data class CarStatisticsFragment(
  val bids: Int?,
  val watches: Int?,
)
