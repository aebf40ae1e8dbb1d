/*
 * Inventory kinds whose EnumType is registered under the name "InventoryType", not the class name
 * InventoryType2; each raw string equals its constant's name.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

public enum class InventoryType2(
  public val rawValue: String,
) {
  TRADE_IN("TRADE_IN"),
  LEASING("LEASING"),
  RENTAL("RENTAL"),
  FLEET("FLEET"),
  NEW("NEW"),
  DAMAGED("DAMAGED"),
  OTHER("OTHER"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * The list passed to EnumType omits UNKNOWN__, which exists only as the fallback value.
     */
    public val type: EnumType = EnumType("InventoryType", listOf(
          "TRADE_IN",
          "LEASING",
          "RENTAL",
          "FLEET",
          "NEW",
          "DAMAGED",
          "OTHER",
        ))

    /**
     * Exact-match scan, so "FLEET" gives FLEET while "Fleet" gives UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): InventoryType2 {
      for (entry in values()) {
        if (entry.rawValue == rawValue) return entry
      }
      return UNKNOWN__
    }
  }
}
