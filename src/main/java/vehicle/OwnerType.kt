/*
 * Lists owner kinds; UNKNOWN is a schema value, while UNKNOWN__ is a separate constant not in the
 * type list.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

/**
 * Type of car owner
 */
enum class OwnerType(val rawValue: String) {
  COMPANY("COMPANY"),

  DEALER("DEALER"),

  PRIVATE("PRIVATE"),

  UNKNOWN("UNKNOWN"),

  UNKNOWN__("UNKNOWN__");


  companion object {
    private val type: EnumType = EnumType("OwnerType", listOf("COMPANY", "DEALER",
    "PRIVATE", "UNKNOWN"))
  }
}
