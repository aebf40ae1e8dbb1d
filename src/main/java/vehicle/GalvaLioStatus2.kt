/*
 * Declares five request states plus UNKNOWN__ for a GraphQL enum; it defines no raw-string lookup
 * of its own.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

/**
 * The enum is named with a 2 but registers under the name GalvaLioStatus.
 */
enum class GalvaLioStatus2(val rawValue: kotlin.String) {
    ACCEPTED("ACCEPTED"),

    EXPIRED("EXPIRED"),

    PENDING_ACTION("PENDING_ACTION"),

    REJECTED("REJECTED"),

    REQUESTED("REQUESTED"),

    /**
     * The only constant left out of the registered value list below.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The listed names follow the declaration order of the constants, which is also
         * alphabetical.
         */
        val type: EnumType =
                EnumType(
                        "GalvaLioStatus",
                        listOf(
                                "ACCEPTED",
                                "EXPIRED",
                                "PENDING_ACTION",
                                "REJECTED",
                                "REQUESTED"
                        )
                )
    }
}
