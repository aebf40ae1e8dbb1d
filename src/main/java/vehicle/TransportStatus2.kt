/*
 * Transport states whose EnumType is named "TransportStatus". UNDEFINED is one of the listed
 * strings, unlike the UNKNOWN__ fallback, which is left out.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

public enum class TransportStatus2(
  public val rawValue: String,
) {
  EVALUATION_COMPLETED("EVALUATION_COMPLETED"),
  TRANSPORT_REQUESTED("TRANSPORT_REQUESTED"),
  UNDEFINED("UNDEFINED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("TransportStatus", listOf(
          "EVALUATION_COMPLETED",
          "TRANSPORT_REQUESTED",
          "UNDEFINED",
        ))
  }
}
