/*
 * Purchase document kinds, each carrying its string raw value.
 */
package brivavik

import com.apollographql.apollo3.api.EnumType

enum class PurchaseDocType(val rawValue: String) {
  SERVICE_DOCUMENT("SERVICE_DOCUMENT"),
  INVOICE("INVOICE"),
  /**
   * Not among the values registered with the EnumType below.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    private val type: EnumType = EnumType("PurchaseDocType",
        listOf("SERVICE_DOCUMENT", "INVOICE"))
  }
}
