/*
 * Enumerates commercial vehicle-condition categories, with raw values identical to the constant
 * names.
 */
package app.vehicle2

import graphql.StringEnumType

enum class VehicleConditionCommercialType(private val rawValue: String) {
  AUTHORITIES("AUTHORITIES"),
  CAR_SHARING("CAR_SHARING"),
  COMPANY_CAR("COMPANY_CAR"),
  DEMONSTRATION("DEMONSTRATION"),
  DRIVING_SCHOOL("DRIVING_SCHOOL"),
  RENTAL("RENTAL"),
  TAXI("TAXI"),
  UNKNOWN__("UNKNOWN__");

  fun getRawValue(): String = rawValue

  companion object {
    /**
     * Lists all seven category values in declaration order; UNKNOWN__ is the only constant left
     * out.
     */
    private val type = StringEnumType("VehicleConditionCommercialType", listOf("AUTHORITIES",
        "CAR_SHARING", "COMPANY_CAR", "DEMONSTRATION", "DRIVING_SCHOOL", "RENTAL", "TAXI"))
  }
}
