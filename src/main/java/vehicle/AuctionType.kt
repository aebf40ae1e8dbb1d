/*
 * Lists auction kinds with their raw strings, plus a lookup that never throws on unlisted values.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class AuctionType(val rawValue: String) {
    CUSTOM_AUCTION("CUSTOM_AUCTION"),
    CUSTOM_AUCTION_TRACKS("CUSTOM_AUCTION_TRACKS"),
    DCB_AUCTION("DCB_AUCTION"),
    DIRECT_AUCTION("DIRECT_AUCTION"),
    ZRT_24H_AUCTION("ZRT_24H_AUCTION"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("AuctionType", listOf("CUSTOM_AUCTION", "CUSTOM_AUCTION_TRACKS", "DCB_AUCTION", "DIRECT_AUCTION", "ZRT_24H_AUCTION"))

        /**
         * Scans values() comparing rawValue exactly, so "direct_auction" or an unlisted name
         * yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): AuctionType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }

}
