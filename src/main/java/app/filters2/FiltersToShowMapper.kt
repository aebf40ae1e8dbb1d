/*
 * Builds the displayed filter list from per-status counts and the stored filter groups, marking
 * which entries match the currently saved filter.
 */
package app.filters2

import app.domain.ListMapper
import app.di.modules4.InspectionStatusMapper
import evaluation2.EvaluationFilterStore
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationStatus
import filters.FetchResult
import app.evaluations.ui.filters
import com.brisavia.purchaseapp.commonui.view.statusTranslationKey

class FiltersToShowMapper(
    private val inspectionStatusMapper: InspectionStatusMapper,
    private val filtersRepository: EvaluationFilterStore
) : ListMapper<HashMap<String, Int>, FetchResult>() {

    override fun map(data: HashMap<String, Int>): FetchResult {
        // An empty count map is reported as still loading rather than as an empty list.
        if (data.isEmpty()) return FetchResult.Loading
        val filters = filtersRepository.filters
        val filtersToDisplay = mutableListOf<Filter>().apply {
            // Each group yields a heading row, an all-statuses row only when it has a group
            // heading, then one row per status.
            filtersRepository.getFilterGroups().forEach { evaluationFilterGroup ->
                add(FiltersHeading(evaluationFilterGroup.header))
                // The all-statuses row is marked selected when the saved filter has this header
                // and as many statuses as the group, not necessarily the same ones.
                evaluationFilterGroup.groupHeading?.let { groupHeading ->
                    add(
                        AllFilters(
                            headingKey = groupHeading,
                            count = evaluationFilterGroup.selectedStatus.filterNot {
                                // The total leaves out waiting-verification and archived counts
                                // and statuses absent from the map; e.g. counts {A:3, ARCHIVED:5}
                                // over [A, ARCHIVED] give 3.
                                it.name == EvaluationStatus.WAITING_VERIFICATION.name || it.name == EvaluationStatus.ARCHIVED.name
                            }.mapNotNull { data[it.name] }.sum(),
                            selected = evaluationFilterGroup.header == filters.header && evaluationFilterGroup.selectedStatus.size == filters.selectedStatus.size
                        )
                    )
                }
                addAll(evaluationFilterGroup.selectedStatus.map {
                    StatusFilter(
                        count = data[it.name] ?: 0,
                        status = it,
                        text = inspectionStatusMapper.fromName(it.name)?.statusTranslationKey
                            ?: "",
                        selected = filters.selectedStatus.contains(it),
                        parentKey = evaluationFilterGroup.groupHeading ?: ""
                    )
                })
            }
        }

        return FetchResult.Success(filtersToDisplay)
    }
}
