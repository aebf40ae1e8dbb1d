/*
 * Says whether VAT is deductible; the type name given below is VatType, without the 2.
 */
package app.vehicle3

import l8.n_2

enum class VatType2(val rawValue: String) {
    NOT_DEDUCTIBLE("NOT_DEDUCTIBLE"),
    DEDUCTIBLE("DEDUCTIBLE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        private val type: n_2 = n_2("VatType",
          listOf(
            "NOT_DEDUCTIBLE",
            "DEDUCTIBLE"
        ))
    }
}
