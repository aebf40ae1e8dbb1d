/*
 * Lists every status a car can take. Each value is identified only by its name and ordinal.
 */
package com.brisavia.purchaseapp.db.common.models

enum class CarStatusType {
    INVALID,
    INCOMPLETE,
    PRICE_PENDING,
    PRICE_GIVEN,
    OFFER_EXPIRED,
    SOLD,
    AUCTION_RUNNING,
    AUCTION_ENDED,
    IN_REVIEW,
    VERIFICATION_FAILED,
    WAITING_FOR_DECISION,
    FAST_PRICE_PENDING,
    FAST_PRICE_GIVEN,
    PURCHASED,
    OFFER_REJECTED,
    PRICE_INDICATOR_INCOMPLETE,
    /**
     * RUNNING and ENDED are separate constants from AUCTION_RUNNING and AUCTION_ENDED, so matching
     * by name must keep them apart.
     */
    RUNNING,
    ENDED,
    SELLER_OFFER_PENDING,
    SELLER_OFFER_ACCEPTED,
    SELLER_OFFER_REJECTED,
    SELLER_OFFER_EXPIRED,
    BUYER_OFFER_PENDING,
    BUYER_OFFER_ACCEPTED,
    BUYER_OFFER_REJECTED,
    BUYER_OFFER_EXPIRED
}
