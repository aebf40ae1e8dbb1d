/*
 * Holds nine nullable flags about which vehicle data is available, plus deregistration and
 * commercial use status.
 */
package app.inspection9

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
