/*
 * Lists the kinds of seller a customer can be, and each rawValue matches its constant name.
 */
package app.vehicle3

import l8.n_2

enum class CustomerSellerType(val rawValue: String) {
    PRIVATE("PRIVATE"),
    DEALER("DEALER"),
    COMPANY("COMPANY"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Holds the three seller kinds, without UNKNOWN__.
         */
        private val type: n_2 = n_2("CustomerSellerType",
          listOf(
            "PRIVATE",
            "DEALER",
            "COMPANY"
        ))
    }
}
