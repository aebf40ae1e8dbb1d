/*
 * Holds a nullable list of paint thickness entries, each a typename paired with an option
 * fragment, compared structurally.
 */
package app.vehicle

class VehiclePaintThicknesses(
    val gardeRa: List<GardeRa?>?
) {
  override fun toString(): String =
      "VehicleFieldsFragment(gardeRa=$gardeRa)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VehiclePaintThicknesses) return false
    if (gardeRa != other.gardeRa) return false

    return true
  }

  /**
   * Uses Kotlin's nullable hashCode, so a null list hashes to 0 and an empty list to 1, which
   * keeps equal instances on equal hashes.
   */
  override fun hashCode(): Int {
    return gardeRa.hashCode()
  }

  /**
   * List element; two elements are equal only when both the typename and the option fragment
   * match.
   */
  class GardeRa(
      val typename: String,
      val gardeRaOptionFragment: GardeRaOptionFragment
  ) {
    override fun toString(): String =
        "GardeRa(__typename=$typename, gardeRaOptionFragment=$gardeRaOptionFragment)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GardeRa) return false
      if (typename != other.typename) return false
      if (gardeRaOptionFragment != other.gardeRaOptionFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + gardeRaOptionFragment.hashCode()
      return result
    }
  }
}
