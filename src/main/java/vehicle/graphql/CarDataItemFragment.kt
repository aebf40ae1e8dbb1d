package vehicle.graphql

/**
 * Both fields are required; the adapter fails when either one is absent.
 */
data class CarDataItemFragment(
  val id: String,
  val `value`: String,
)
