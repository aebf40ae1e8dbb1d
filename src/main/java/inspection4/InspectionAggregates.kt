/*
 * Holds inspection counts: a list of per-status counts as Status2 entries, plus a separate
 * archived count.
 */
package inspection4

import app.domain.codes.InspectionStatus

data class InspectionAggregates(val statuses: List<Status2>, val archived: Int){
    override fun toString(): String = "InspectionAggregatesFragment(statuses=$statuses, archived=$archived)"

    data class Status2(val status: InspectionStatus, val count: Int) {
        override fun toString(): String = "Status(status=$status, count=$count)"
    }
}
