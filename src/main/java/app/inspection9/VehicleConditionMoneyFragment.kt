/*
 * Money value with currency, decimal, formatted and integer amounts, all nullable.
 */
package app.inspection9

import app.vehicle3.VehicleConditionMoneyCurrency

data class VehicleConditionMoneyFragment(
  val currency: VehicleConditionMoneyCurrency?,
  val decimalAmount: String?,
  val formattedAmount: String?,
  val amount: Int?,
  val minors: Int?,
)
