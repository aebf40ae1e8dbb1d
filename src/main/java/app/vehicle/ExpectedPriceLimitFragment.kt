/*
 * Carries an expected price limit as a nested price, a reason string, both or neither, since both
 * fields are nullable and equality compares them one by one.
 */
package app.vehicle

class ExpectedPriceLimitFragment(
    val price: Price?,
    val notFoundReason: String?
) {
  override fun toString(): String =
      "ExpectedPriceLimitFragment(price=$price, notFoundReason=$notFoundReason)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ExpectedPriceLimitFragment) return false
    if (price != other.price) return false
    if (notFoundReason != other.notFoundReason) return false

    return true
  }

  /**
   * Null fields add 0, so an instance with both fields null hashes to 0.
   */
  override fun hashCode(): Int {
    var result = price?.hashCode() ?: 0
    result = 31 * result + (notFoundReason?.hashCode() ?: 0)
    return result
  }

  /**
   * Pairs a typename with a price fragment; two instances are equal only when both parts match.
   */
  class Price(
      val typename: String,
      val priceFragment: PriceFragment
  ) {
    override fun toString(): String = "Price(__typename=$typename, priceFragment=$priceFragment)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Price) return false
      if (typename != other.typename) return false
      if (priceFragment != other.priceFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + priceFragment.hashCode()
      return result
    }
  }
}
