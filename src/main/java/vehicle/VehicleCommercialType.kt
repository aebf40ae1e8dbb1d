/*
 * Maps each commercial-use category to the exact string it carries in rawValue, with UNKNOWN__
 * kept outside the schema's list.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class VehicleCommercialType(val rawValue: String) {
    AUTHORITIES("AUTHORITIES"), CAR_SHARING("CAR_SHARING"), COMPANY_CAR("COMPANY_CAR"), DEMONSTRATION("DEMONSTRATION"), DRIVING_SCHOOL("DRIVING_SCHOOL"), RENTAL("RENTAL"), TAXI("TAXI"), UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Seven names, omitting UNKNOWN__.
     */
    private val type: EnumType = EnumType("VehicleConditionCommercialType", listOf("AUTHORITIES", "CAR_SHARING", "COMPANY_CAR", "DEMONSTRATION", "DRIVING_SCHOOL", "RENTAL", "TAXI"))
  }
}
