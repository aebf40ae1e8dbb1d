package app.counter.data

import app.data.db.EntityUpdater
import app.domain.codes.InspectionStatus
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationStatus
import evaluation2.EvaluationFilterStore

/**
 * Holds paging state between inspection list requests and turns the selected evaluation filters
 * into inspection statuses.
 */
class EvaluationRequestHelper(
    private val database: EntityUpdater,
    val filtersRepository: EvaluationFilterStore,
) {
    // whether the last response reported a next page
    var enabled = true

    var responseId: String? = null

    // status filter
    fun activeStatuses(): List<InspectionStatus> {
        // Merges the selected statuses of every filter group; archived is always dropped, and
        // duplicates across groups are kept.
        return filtersRepository.filterGroups.flatMap { it.selectedStatus }
            .filter { it != EvaluationStatus.ARCHIVED }
            .map { InspectionStatus.fromRawValue(it.name) }
    }

    /**
     * Same mapping as activeStatuses but over the single filters object, matching archived by
     * name.
     */
    fun filteredStatuses(): List<InspectionStatus> {
        return filtersRepository.getFilters().enabled
            .filter { it.name != EvaluationStatus.ARCHIVED.name }
            .map { InspectionStatus.fromRawValue(it.name) }
    }

    /**
     * The branches a search is limited to: none, as in the list's own requests (EvaluationRefresher), so the server
     * matches every branch the user works for.
     */
    fun getBranchIds(): List<Int> = emptyList()
}
