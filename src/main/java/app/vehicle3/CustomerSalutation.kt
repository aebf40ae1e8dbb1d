/*
 * Lists customer salutations, and each rawValue is exactly its constant name.
 */
package app.vehicle3

import l8.n_2

enum class CustomerSalutation(val rawValue: String) {
    MR("MR"),
    MRS("MRS"),
    MR_PROF("MR_PROF"),
    MRS_PROF("MRS_PROF"),
    MR_DR("MR_DR"),
    MRS_DR("MRS_DR"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Built from the name and the six salutation strings; UNKNOWN__ is left out.
         */
        private val type: n_2 = n_2("CustomerSalutation",
          listOf(
            "MR",
            "MRS",
            "MR_PROF",
            "MRS_PROF",
            "MR_DR",
            "MRS_DR"
        ))
    }
}
