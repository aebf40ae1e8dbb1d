/*
 * Two required strings: a translation key and its value.
 */
package app.damage

data class VehicleQualityOptionFragment(
  val translationKey: String,
  val value: String,
)
