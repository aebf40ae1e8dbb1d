package brivavik

import api.StringEnumType

enum class PurchaseDocType(val rawValue: String) {
  SERVICE_DOCUMENT("SERVICE_DOCUMENT"),
  INVOICE("INVOICE"),
  /**
   * Fallback for unlisted types, excluded from the value list below.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Must match the constants above except UNKNOWN__.
     */
    private val type: StringEnumType = StringEnumType("PurchaseDocType",
        listOf("SERVICE_DOCUMENT", "INVOICE"))
  }
}
