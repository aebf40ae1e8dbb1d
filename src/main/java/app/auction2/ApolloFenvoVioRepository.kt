/*
 * Fetches the auction option for an inspection and checkout type over GraphQL. The app's checkout
 * type is translated to the schema's enum, the query runs, and the first returned entry becomes an
 * AuctionOption. Every exception, including reported GraphQL errors, ends up as a failed Result.
 */
package app.auction2

import app.inspection2.GetFenvoVioQuery
import auction.details.AuctionOption
import auction4.AuctionFetcher
import checkout.CheckoutType
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import vehicle.CheckoutType as VehicleCheckoutType

internal class ApolloFenvoVioRepository(
    private val apolloClient: ApolloClient
) : AuctionFetcher {
    override suspend fun fetchAuction(
        inspectionId: Int,
        checkoutType: CheckoutType
    ): Result<AuctionOption?> {
        return runCatching {
            // Any checkout type without a listed counterpart maps to UNKNOWN__, Apollo's fallback
            // enum value, instead of failing.
            val type = when (checkoutType) {
                CheckoutType.AUCTION -> VehicleCheckoutType.AUCTION
                CheckoutType.PRICING -> VehicleCheckoutType.PRICING
                CheckoutType.PURCHASE -> VehicleCheckoutType.PURCHASE
                CheckoutType.CUSTOM_AUCTION_TRACKS -> VehicleCheckoutType.CUSTOM_AUCTION_TRACKS
                CheckoutType.CUSTOM_AUCTION -> VehicleCheckoutType.CUSTOM_AUCTION
                CheckoutType.DIRECT_AUCTION -> VehicleCheckoutType.DIRECT_AUCTION
                else -> VehicleCheckoutType.UNKNOWN__
            }
            // Optional.present sends the type explicitly, even when it is UNKNOWN__.
            val response = apolloClient.query(GetFenvoVioQuery(inspectionId, Optional.present(type)))
                .execute()
            // hasErrors() tells whether the response carries GraphQL errors
            if (!response.hasErrors()) {
                // Missing data or an empty list gives a successful Result holding null.
                response.data?.getFenvoVio?.firstOrNull()?.let {
                    AuctionOption(
                        id = it.auctionOptionFragment.id,
                        duration = it.auctionOptionFragment.duration
                    )
                }
            } else {
                // Fails with the message of the first reported error, or an empty one
                throw IllegalStateException((response.errors?.firstOrNull()?.message ?: "").toString())
            }
        }
    }
}
