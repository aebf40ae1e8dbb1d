package vehicle.graphql

import app.vehicle2.VehicleConditionMoneyCurrency

/**
 * Every field is nullable; the adapter leaves absent fields null.
 */
data class VehicleConditionMoneyFragment(
  val currency: VehicleConditionMoneyCurrency?,
  val decimalAmount: String?,
  val formattedAmount: String?,
  val amount: Int?,
  val minors: Int?,
)
