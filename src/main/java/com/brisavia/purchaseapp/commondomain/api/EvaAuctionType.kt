/*
 * Enumerates the auction types; each constant's raw string is identical to its own name.
 */
package com.brisavia.purchaseapp.commondomain.api

enum class EvaAuctionType(val rawValue: String)
{
    CUSTOM_AUCTION("CUSTOM_AUCTION"),
    CUSTOM_AUCTION_TRACKS("CUSTOM_AUCTION_TRACKS"),
    ZRT_24H_AUCTION("ZRT_24H_AUCTION"),
    DIRECT_AUCTION("DIRECT_AUCTION"),
    DCB_AUCTION("DCB_AUCTION")
}
