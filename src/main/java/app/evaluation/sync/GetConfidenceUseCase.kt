/*
 * Rates how confident a rerun suggestion is for an expected price. It weighs the old price, an
 * optional suggested price and price limit, the merchant's conversion score and keyed price
 * ranges. The checks run in order and the first match wins, so eligibility and the price limit are
 * settled before any range is examined. Ranges are tried from HIGH down to LOW.
 */
package app.evaluation.sync

import app.chart.model.PriceRange
import app.chart.model.PriceRangeKey
import app.usecase.ParamSuspendProducer
import app.user.data.UserStore
import com.brisavia.purchaseapp.commondomain.api.findConversionScore
import rerun.dialog.RerunSuggestionConfidence

internal class GetConfidenceUseCase(
    private val userMetaDataRepository: UserStore,
) : ParamSuspendProducer<GetConfidenceUseCase.Params, RerunSuggestionConfidence>() {

    /**
     * A missing merchant score counts as -1, so it never passes the score check. A null reason
     * counts as being outside the control group. For example, expected 9000 and old 10000 make the
     * price eligible whatever the score.
     */
    override suspend fun produce(params: Params): RerunSuggestionConfidence {
        val sortedPriceRanges = params.priceRanges.sortedWith(PriceRangeComparator())

        //评估价为 -1 时返回 EMPTY
        if (params.expectedPrice == -1) {
            return RerunSuggestionConfidence.EMPTY
        }

        //评估价低于原价，或者(不在对照组且商家转化分数大于 2)
        val areUnicornsListed = (params.expectedPrice < params.oldPrice)
                || ((params.priceLimitNotFoundReason != "control_group")
                && ((userMetaDataRepository.getMerchantScore()?.findConversionScore() ?: -1f) > 2f))

        return when {
            // Once eligible, expected 9000 with a limit of 8500 gives NO_CONFIDENCE. With no limit
            // and a suggested price of 9500, it gives HIGH before any range is checked.
            !areUnicornsListed -> RerunSuggestionConfidence.NOT_VALID
            (params.priceLimit != null && params.expectedPrice > params.priceLimit) -> RerunSuggestionConfidence.NO_CONFIDENCE
            params.suggestedPrice == null -> RerunSuggestionConfidence.EMPTY
            // 预期价不高于建议价时为 HIGH
            params.expectedPrice <= params.suggestedPrice -> RerunSuggestionConfidence.HIGH
            isInPriceRange(sortedPriceRanges, params.expectedPrice, PriceRangeKey.HIGH) ->
                RerunSuggestionConfidence.HIGH

            isInPriceRange(sortedPriceRanges, params.expectedPrice, PriceRangeKey.MODERATE) ->
                RerunSuggestionConfidence.MODERATE

            isInPriceRange(sortedPriceRanges, params.expectedPrice, PriceRangeKey.LOW) ->
                RerunSuggestionConfidence.LOW

            else -> {
                // 预期价高于起点最高的区间时，按该区间的等级返回
                val highestPriceRange = sortedPriceRanges.maxBy { it.range.first }
                // This branch is reached only when HIGH, MODERATE and LOW ranges all exist,
                // because a missing key already counted as a hit, so maxBy never sees an empty
                // list. A price in a gap between ranges or below the lowest range gets EMPTY.
                when (if (params.expectedPrice > highestPriceRange.range.last) highestPriceRange.key else null) {
                    PriceRangeKey.HIGH -> RerunSuggestionConfidence.HIGH
                    PriceRangeKey.MODERATE -> RerunSuggestionConfidence.MODERATE
                    PriceRangeKey.LOW -> RerunSuggestionConfidence.LOW
                    else -> RerunSuggestionConfidence.EMPTY
                }
            }
        }
    }

    data class Params(
        val expectedPrice: Int,
        val oldPrice: Int,
        val suggestedPrice: Int?,
        val priceLimit: Int?,
        val priceRanges: List<PriceRange>,
        val priceLimitNotFoundReason: String?,
    )

    companion object {
        private fun isInPriceRange(
            priceRanges: List<PriceRange>,
            expectedPrice: Int,
            key: PriceRangeKey,
        ): Boolean {
            // Only the first range with the key is checked.
            val priceRange = priceRanges.find { it.key == key }

            // 没有该等级的区间时视为命中
            return priceRange == null || expectedPrice in priceRange.range
        }
    }

}
