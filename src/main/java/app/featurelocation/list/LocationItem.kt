/*
 * Holds one location row's display texts, id and default flag. Equality comes from the data class
 * over all five fields, and hashCode mixes the same five, so equal items hash equally.
 */
package app.featurelocation.list

data class LocationItem(
  val nameTitle: String,
  val addressTitle: String,
  val phoneAndEmailTitle: String,
  val id: Int,
  val isDefaultLocation: Boolean,
) {
  // The id comes first in the hash and the text form.
  override fun hashCode(): Int {
    var result = id
    result = result * 31 + nameTitle.hashCode()
    result = result * 31 + addressTitle.hashCode()
    result = result * 31 + phoneAndEmailTitle.hashCode()
    // The default flag adds 1 when true and 0 when false.
    return result * 31 + if (isDefaultLocation) 1 else 0
  }

  override fun toString(): String =
    "LocationItem(id=$id, nameTitle=$nameTitle, addressTitle=$addressTitle, " +
      "phoneAndEmailTitle=$phoneAndEmailTitle, isDefaultLocation=$isDefaultLocation)"
}
