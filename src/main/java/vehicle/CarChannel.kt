package vehicle

import l8.n_2

/**
 * There is no fromRawValue; UNKNOWN__ is left out of the n_2 list.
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
    public val type: n_2 = n_2("CarChannel", listOf(
          "EVALUATION_DRAFT",
          "MY_AUCTION",
          "REMARKETING",
        ))
  }
}
