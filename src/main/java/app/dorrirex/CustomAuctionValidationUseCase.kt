/*
 * Checks the minimum bid and expected price text fields of a custom auction form on the
 * computation dispatcher. It returns either both values as Ints or a translation key for each
 * failing field. Each field is parsed on its own first, and the price is compared against the
 * minimum bid only when both fields are valid.
 */
package app.dorrirex

import app.domain.AppDispatchers
import app.usecase.SuspendFunction2
import telrania.TelraNiaValidateParams
import telrania.TelraNiaValidateResult
import kotlinx.coroutines.withContext

class CustomAuctionValidationUseCase(
    private val appDispatchers: AppDispatchers,
) : SuspendFunction2<TelraNiaValidateParams, TelraNiaValidateResult>() {
    override suspend fun produce(args: TelraNiaValidateParams): TelraNiaValidateResult {
        return withContext(appDispatchers.computation) {
            // A value parses only as a whole number from 1 to 9999999 inclusive, so "0", "-5",
            // "abc" or "10000000" all become null. Being non-blank, they get the limit-exceeded
            // key, while an empty or blank field gets the field's own validation key.
            val minBidValue = args.minBid.toLongOrNull()?.takeIf { it in 1..9999999 }
            val minBidError = when {
                minBidValue == null -> {
                    if (args.minBid.isNotBlank()) {
                        "customAuction_maxPriceLimitExceeded"
                    } else "customAuction_minimumBidValidation_error"
                }

                else -> null
            }

            val priceValue = args.expectedPrice.toLongOrNull()?.takeIf { it in 1..9999999 }
            var priceError: String? = when {
                priceValue == null -> {
                    if (args.expectedPrice.isNotBlank()) {
                        "customAuction_maxPriceLimitExceeded"
                    } else "customAuction_priceValidation_error"
                }

                else -> null
            }

            if (minBidError != null || priceError != null) {
                TelraNiaValidateResult.Failure(
                    minBidError = minBidError,
                    expectedPriceError = priceError
                )
            } else if (minBidValue != null && priceValue != null && priceValue > minBidValue) {
                // Both values are non-null here, and 9999999 fits in an Int, so toInt loses
                // nothing; for example, min bid "500" and price "600" give Success(500, 600).
                TelraNiaValidateResult.Success(
                    minBid = minBidValue.toInt(),
                    expectedPrice = priceValue.toInt()
                )
            } else {
                // Both fields parsed but the price is not above the min bid, for example 500 and
                // 500 or 500 and 400, so only the price field gets the ordering error.
                if (minBidValue != null && priceValue != null) {
                    priceError = "customAuction_priceLessThanMinBid_error"
                }
                TelraNiaValidateResult.Failure(
                    minBidError = minBidError,
                    expectedPriceError = priceError
                )
            }
        }
    }
}
