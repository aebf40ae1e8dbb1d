/*
 * The validation outcome: either parsed integer prices, or an optional error per field; only
 * Success is Serializable.
 */
package telrania

import java.io.Serializable

sealed class TelraNiaValidateResult {
    data class Success(val minBid: Int, val expectedPrice: Int) :
        TelraNiaValidateResult(), Serializable
    data class Failure(val minBidError: String?, val expectedPriceError: String?) :
        TelraNiaValidateResult()
}
