/*
 * Holds nine nullable Boolean flags; FlagsFragmentAdapter leaves each one null when its field is
 * missing or null in the JSON.
 */
package vehicle.graphql

data class FlagsFragment(
  val canReadMileage: Boolean?,
  val carRegistrationAvailable: Boolean?,
  val lastRegistrationDateAvailable: Boolean?,
  val firstRegistrationDateAvailable: Boolean?,
  val isDeregistered: Boolean?,
  val wasInCommercialUse: Boolean?,
  val previousOwnersNumberAvailable: Boolean?,
  val co2EmissionAvailable: Boolean?,
  val vinNoteAvailable: Boolean?
)
