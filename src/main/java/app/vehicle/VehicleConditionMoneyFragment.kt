/*
 * A money value whose currency and amount fields are all nullable.
 */
package app.vehicle

import vehicle.MoneyCurrency

data class VehicleConditionMoneyFragment(
  val currency: MoneyCurrency?,
  val decimalAmount: String?,
  val formattedAmount: String?,
  val amount: Int?,
  val minors: Int?,
)
