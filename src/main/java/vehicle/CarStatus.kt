/*
 * Maps each value of the GraphQL enum CarStatus to a Kotlin constant whose rawValue is the exact
 * string used on the wire. The companion's EnumType carries the schema name and the list of known
 * values.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class CarStatus(
    val rawValue: String,
) {
    INVALID("INVALID"),
    INCOMPLETE("INCOMPLETE"),
    PRICE_PENDING("PRICE_PENDING"),
    PRICE_GIVEN("PRICE_GIVEN"),
    OFFER_EXPIRED("OFFER_EXPIRED"),
    SOLD("SOLD"),
    AUCTION_RUNNING("AUCTION_RUNNING"),
    AUCTION_ENDED("AUCTION_ENDED"),
    IN_REVIEW("IN_REVIEW"),
    VERIFICATION_FAILED("VERIFICATION_FAILED"),
    WAITING_FOR_DECISION("WAITING_FOR_DECISION"),
    FAST_PRICE_PENDING("FAST_PRICE_PENDING"),
    FAST_PRICE_GIVEN("FAST_PRICE_GIVEN"),
    PURCHASED("PURCHASED"),
    OFFER_REJECTED("OFFER_REJECTED"),
    PRICE_INDICATOR_INCOMPLETE("PRICE_INDICATOR_INCOMPLETE"),
    RUNNING("RUNNING"),
    ENDED("ENDED"),
    /**
     * UNKNOWN__ is the only constant missing from the value list in type below. Nothing here maps
     * an unlisted string to it.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
            "CarStatus",
            listOf(
                "INVALID", "INCOMPLETE", "PRICE_PENDING", "PRICE_GIVEN", "OFFER_EXPIRED",
                "SOLD", "AUCTION_RUNNING", "AUCTION_ENDED", "IN_REVIEW", "VERIFICATION_FAILED",
                "WAITING_FOR_DECISION", "FAST_PRICE_PENDING", "FAST_PRICE_GIVEN", "PURCHASED",
                "OFFER_REJECTED", "PRICE_INDICATOR_INCOMPLETE", "RUNNING", "ENDED"
            )
        )

    }
}
