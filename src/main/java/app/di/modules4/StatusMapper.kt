/*
 * Turns a car status and an optional auction type into an AdditionalInfoDao state, or null when no
 * state applies. statusFromNames parses both raw strings by exact enum name and passes them to
 * statusForAuction, which picks a mapping for each auction type. The 24-hour and direct auctions,
 * and a missing type, use the shared offer mapping in statusForOffer.
 */
package app.di.modules4

import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import com.brisavia.purchaseapp.db.common.models.CarStatusType

/**
 * Default strategy for mapping given state to [AdditionalInfoDao]
 */
class StatusMapper {

    /**
     * Any enum value not listed below falls to the final branch and returns null.
     */
    fun statusForAuction(carStatusType: CarStatusType, type: EvaAuctionType?): AdditionalInfoDao? {
        return when (type) {
            // Custom auctions never get a state, whatever the status.
            EvaAuctionType.CUSTOM_AUCTION -> null
            EvaAuctionType.ZRT_24H_AUCTION -> statusForOffer(carStatusType, type)

            // Tracked custom auctions use the Switch variants. For example, AUCTION_ENDED gives
            // AuctionEndedSwitchState here, but AuctionEndedState through statusForOffer.
            EvaAuctionType.CUSTOM_AUCTION_TRACKS -> {
                when (carStatusType) {
                    CarStatusType.AUCTION_ENDED -> AdditionalInfoDao.AuctionEndedSwitchState
                    CarStatusType.AUCTION_RUNNING -> AdditionalInfoDao.AuctionRunningSwitchState
                    CarStatusType.SOLD -> AdditionalInfoDao.SoldSwitchState
                    CarStatusType.PURCHASED -> AdditionalInfoDao.PurchasedState
                    else -> null
                }
            }

            EvaAuctionType.DIRECT_AUCTION -> statusForOffer(carStatusType, type)
            // DCB auctions have their own price-based states, and here SOLD maps to PriceSoldState
            // instead of null.
            EvaAuctionType.DCB_AUCTION ->
                when (carStatusType) {
                    CarStatusType.PRICE_GIVEN -> AdditionalInfoDao.PriceGivenState
                    CarStatusType.PRICE_PENDING -> AdditionalInfoDao.PricePendingState
                    CarStatusType.OFFER_EXPIRED -> AdditionalInfoDao.JalraRiaState
                    CarStatusType.OFFER_REJECTED -> AdditionalInfoDao.TelraVikState
                    CarStatusType.SOLD -> AdditionalInfoDao.PriceSoldState
                    else -> null
                }
            // With no type, PURCHASED gives PurchasedState, while AUCTION_RUNNING goes through
            // statusForOffer and gives AuctionRunningState.
            null ->
                when (carStatusType) {
                    CarStatusType.PURCHASED -> AdditionalInfoDao.PurchasedState
                    else -> statusForOffer(carStatusType, null)
                }
            else -> null
        }
    }

    /**
     * returns [AdditionalInfoDao] from given details, or NULL otherwise
     */
    fun statusFromNames(carStatus: String?, carStatusType: String?): AdditionalInfoDao? {
        // An unmatched carStatus returns null before the type is even read. An unmatched
        // carStatusType string becomes a null type and takes the null branch, so "PURCHASED" with
        // an unknown type name gives PurchasedState.
        return CarStatusType.values().firstOrNull { it.name == carStatus }?.let { statusType ->
            val type = EvaAuctionType.values().firstOrNull { it.name == carStatusType }
            return@let statusForAuction(statusType, type)
        }
    }

    /**
     * Shared offer mapping used for 24-hour, direct and untyped auctions. The type only affects
     * the SOLD status.
     */
    fun statusForOffer(carStatusType: CarStatusType, type: EvaAuctionType?): AdditionalInfoDao? {
        return when (carStatusType) {
            // Common
            CarStatusType.AUCTION_RUNNING -> AdditionalInfoDao.AuctionRunningState
            CarStatusType.AUCTION_ENDED -> AdditionalInfoDao.AuctionEndedState
            CarStatusType.OFFER_REJECTED -> AdditionalInfoDao.TelraVikDefaultState
            CarStatusType.OFFER_EXPIRED -> AdditionalInfoDao.JalraRiaDefaultState
            CarStatusType.WAITING_FOR_DECISION -> AdditionalInfoDao.WaitingForDecisionState
            // 24H Auction / Direct Auction
            CarStatusType.BUYER_OFFER_PENDING -> AdditionalInfoDao.BuyerOfferPendingState
            CarStatusType.BUYER_OFFER_REJECTED -> AdditionalInfoDao.BuyerTelraVikState
            CarStatusType.BUYER_OFFER_EXPIRED -> AdditionalInfoDao.BuyerJalraRiaState
            CarStatusType.SELLER_OFFER_PENDING -> AdditionalInfoDao.SellerOfferPendingState
            CarStatusType.SELLER_OFFER_EXPIRED -> AdditionalInfoDao.SellerJalraRiaState
            CarStatusType.SELLER_OFFER_REJECTED -> AdditionalInfoDao.SellerTelraVikState
            // SOLD yields DirectSoldState only for direct auctions. With a 24-hour or missing type
            // it returns null.
            CarStatusType.SOLD ->
                when (type) {
                    EvaAuctionType.DIRECT_AUCTION -> AdditionalInfoDao.DirectSoldState
                    else -> null
                }
            // Accepted offers map to no state and return null, as does any status not listed.
            CarStatusType.SELLER_OFFER_ACCEPTED -> null
            CarStatusType.BUYER_OFFER_ACCEPTED -> null
            else -> null
        }
    }
}
