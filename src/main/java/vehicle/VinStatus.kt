/*
 * Enumerates VIN status outcomes, each with a rawValue equal to its name, plus an UNKNOWN__
 * constant.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class VinStatus(val rawValue: String) {
    OK("OK"),
    DUPLICATED_VIN_UNFINISHED("DUPLICATED_VIN_UNFINISHED"),
    AUCTION_ENDED("AUCTION_ENDED"),
    RERUN_LIMIT_EXHAUSTED("RERUN_LIMIT_EXHAUSTED"),
    RUNNING_AUCTION("RUNNING_AUCTION"),
    NO_VIN("NO_VIN"),
    UNKNOWN__("UNKNOWN__");
    companion object {
        /**
         * The schema type lists the six statuses above in declaration order and leaves UNKNOWN__
         * out.
         */
        private val type = EnumType("VinStatus", listOf("OK", "DUPLICATED_VIN_UNFINISHED",
            "AUCTION_ENDED", "RERUN_LIMIT_EXHAUSTED", "RUNNING_AUCTION", "NO_VIN"))
    }
}
