package vehicle.graphql

data class VehicleEngineDetailsFragment(
  val isOriginal: Boolean?,
)
