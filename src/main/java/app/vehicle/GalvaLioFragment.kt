/*
 * Groups nullable fields, where the nested GalvaLio and PreviousPrice types each pair an object's
 * __typename with its PriceFragment.
 */
package app.vehicle

import vehicle.GalvaLioStatus2

data class GalvaLioFragment(
  val galvaLioRequested: Boolean?,
  val galvaLio: GalvaLio?,
  val expireOn: String?,
  val previousPrice: PreviousPrice?,
  val status: GalvaLioStatus2?
) {
  data class GalvaLio(
    val __typename: String,
    val priceFragment: PriceFragment
  )

  data class PreviousPrice(
    val __typename: String,
    val priceFragment: PriceFragment
  )
}
