/*
 * Holds the unparsed text of the minimum bid and expected price.
 */
package telrania

data class TelraNiaValidateParams(
    val minBid: String,
    val expectedPrice: String
)
