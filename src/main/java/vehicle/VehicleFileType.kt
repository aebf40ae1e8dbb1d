package vehicle

import com.apollographql.apollo3.api.EnumType

/**
 * Represents all types of files which might be attached to a vehicle
 */
enum class VehicleFileType(val rawValue: String) {
  /**
   * file is an invoice
   */
  INVOICE("INVOICE"),

  /**
   * file is a report
   */
  REPORT("REPORT"),

  /**
   * some other file
   */
  OTHER("OTHER"),

  /**
   * Fallback for raw values outside the list below. It is deliberately left out of the declared
   * list, so it is never sent as a real value.
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * Returns the exact string this constant was declared with.
   */

  companion object {
    private val type: EnumType =
        EnumType("VehicleFileType", listOf("INVOICE", "REPORT", "OTHER"))
  }
}
