/*
 * Holds the car state that CarStateAdapter reads and writes.
 */
package inspection4

import app.domain.codes.AuctionType

data class CarStateFragment(
  val properties: Properties?,
  val actions: List<Action>,
  val auctionType: AuctionType?
) {
  /**
   * Pairs __typename with the fragment decoded from the same object.
   */
  data class Properties(
    val __typename: String,
    val carPropertiesFragment: CarPropertiesFragment
  )

  data class Action(
    val __typename: String,
    val carActionsFragment: CarActionsFragment
  )
}
