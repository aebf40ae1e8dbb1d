package vehicle

import com.apollographql.apollo3.api.EnumType

/**
 * There is no fromRawValue; UNKNOWN__ is left out of the EnumType list.
 */
public enum class CarChannel(
  public val rawValue: String,
) {
  EVALUATION_DRAFT("EVALUATION_DRAFT"),
  MY_AUCTION("MY_AUCTION"),
  REMARKETING("REMARKETING"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("CarChannel", listOf(
          "EVALUATION_DRAFT",
          "MY_AUCTION",
          "REMARKETING",
        ))
  }
}
