package vehicle

import graphql.StringEnumType

enum class SellerType(val rawValue: String) {
  PRIVATE("PRIVATE"),
  DEALER("DEALER"),
  COMPANY("COMPANY"),
  /**
   * UNKNOWN__ is absent from the schema value list and stands for values outside it.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    private val type : StringEnumType = StringEnumType("CustomerSellerType",
        listOf("PRIVATE","DEALER","COMPANY"))
  }
}
