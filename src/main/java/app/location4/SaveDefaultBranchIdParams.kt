/*
 * Wraps one integer branch id in a data class with value equality.
 */
package app.location4

data class SaveDefaultBranchIdParams(
        val branchId: Int
)
