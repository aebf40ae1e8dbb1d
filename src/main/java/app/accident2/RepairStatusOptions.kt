/*
 * A fixed list of repair sources, each pairing an identifier with a string key, returned as
 * repairedByItems in every state that observeAccident builds.
 */
package app.accident2

import app.accident.model.RepairSource

object RepairStatusOptions {
    val options = listOf(
        RepairSource(
            "OEM_FRANCHISE_DEALERSHIP",
            "accident_repaired_by_oemFranchise_title"
        ),
        RepairSource(
            "INDEPENDENT",
            "accident_repaired_by_independent_title"
        ),
        RepairSource(
            "UNKNOWN",
            "accident_repaired_by_unknown_title"
        )
    )
}
