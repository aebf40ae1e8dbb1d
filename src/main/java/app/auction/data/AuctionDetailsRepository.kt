/*
 * Fetches expected-price options for an inspection over GraphQL and turns them into a RerunPrices
 * result wrapped in a Kotlin Result. The query runs inside runCatching, and mapCatching then
 * converts the response, so anything thrown along the way becomes a failure instead of escaping.
 * Each price passes through toMoney, which gives null when no amount is present.
 */
package app.auction.data

import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import app.inspection2.GetExpectedPriceOptionsQuery
import app.vehicle.PriceFragment
import vehicle.AuctionType
import vehicle.SaleConfidenceLevelKey
import com.apollographql.apollo3.ApolloClient
import javax.inject.Inject
import pricing.ExpectedPriceFetcher
import pricing.ExpectedPriceParams
import pricing2.Price
import pricing2.PriceResult
import pricing2.RerunPrices
import pricing2.SaleConfidence

class AuctionDetailsRepository @Inject constructor(
	private val apolloClient: ApolloClient
) : ExpectedPriceFetcher {
	/**
	 * Each EvaAuctionType case maps to the AuctionType of the same name, and an exception during
	 * execution becomes a failed Result.
	 */
	override suspend fun fetchExpectedPrice(params: ExpectedPriceParams) = runCatching {
		apolloClient.query(
			query = GetExpectedPriceOptionsQuery(
				inspectionId = params.inspectionId,
				auctionType = when (params.auctionTypeId) {
					EvaAuctionType.CUSTOM_AUCTION -> AuctionType.CUSTOM_AUCTION
					EvaAuctionType.CUSTOM_AUCTION_TRACKS -> AuctionType.CUSTOM_AUCTION_TRACKS
					EvaAuctionType.ZRT_24H_AUCTION -> AuctionType.ZRT_24H_AUCTION
					EvaAuctionType.DCB_AUCTION -> AuctionType.DCB_AUCTION
					EvaAuctionType.DIRECT_AUCTION -> AuctionType.DIRECT_AUCTION
				}
			)
		).execute()
	}.mapCatching { response ->
		if (response.hasErrors()) error(response.errors?.firstOrNull()?.message.orEmpty())
		// A response with errors has already failed with its first error's message, or with an
		// empty message if there is none. A missing fragment gives a success with null prices and
		// no confidence levels.
		val data = response.data?.getExpectedPriceOptions?.expectedPriceOptionsFragment
		if (data == null) return@mapCatching RerunPrices(
			suggestedPrice = null,
			priceLimit = null,
			confidenceData = emptyList()
		)

		val suggestedPrice = data.suggestedPrice.suggestedPriceFragment.run {
			PriceResult(
				price = price?.priceFragment?.toMoney(),
				notFoundReason = notFoundReason
			)
		}

		val expectedHighestBidLimit = data.expectedPriceLimit.expectedPriceLimitFragment.run {
			PriceResult(
				price = price?.priceFragment?.toMoney(),
				notFoundReason = notFoundReason
			)
		}

		// A level missing its start or end amount is dropped. A key other than LOW, MODERATE or
		// HIGH throws, which fails the whole result, and a null list becomes empty.
		val saleConfidence = data.saleConfidenceLevels?.mapNotNull {
			val level = it.saleConfidenceLevelFragment

			val startPrice = level.startPrice.priceFragment.toMoney() ?: return@mapNotNull null
			val endPrice = level.endPrice.priceFragment.toMoney() ?: return@mapNotNull null

			SaleConfidence(
				level = when (level.level) {
					SaleConfidenceLevelKey.LOW -> SaleConfidence.ConfidenceLevel.LOW
					SaleConfidenceLevelKey.MODERATE -> SaleConfidence.ConfidenceLevel.MODERATE
					SaleConfidenceLevelKey.HIGH -> SaleConfidence.ConfidenceLevel.HIGH
					else -> error("Unknown confidence level key")
				},
				startPrice = startPrice,
				endPrice = endPrice
			)
		}

		RerunPrices(
			suggestedPrice = suggestedPrice,
			priceLimit = expectedHighestBidLimit,
			confidenceData = saleConfidence.orEmpty()
		)
	}

	/**
	 * When the currency is absent, its code falls back to empty.
	 */
	private fun PriceFragment.toMoney() = amount?.run {
		Price(
			amount = toInt(),
			currency = currency?.code.orEmpty()
		)
	}
}
