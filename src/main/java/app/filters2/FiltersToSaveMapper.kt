/*
 * Turns the user's filter selection into one stored filter group, or null when no status filter is
 * selected.
 */
package app.filters2

import app.domain.ListMapper
import evaluation2.EvaluationFilterGroup
import filters.FiltersSaveParams
import filters.FilterItem.Filter as StatusFilter

class FiltersToSaveMapper : ListMapper<FiltersSaveParams, EvaluationFilterGroup?>() {

    override fun map(input: FiltersSaveParams): EvaluationFilterGroup? {
        return toFilter(input)
    }

    companion object {
        fun toFilter(data: FiltersSaveParams): EvaluationFilterGroup? {
            val statusFilterGroup = data.data
                .filterIsInstance<StatusFilter>()
                .filter { it.selected }

            // Header and heading come from the first selected filter; e.g. selections S1 then S2
            // under parentKey p with text t give header p, heading t and statuses [S1, S2].
            return if (statusFilterGroup.isNotEmpty()) {
                EvaluationFilterGroup(
                    header = statusFilterGroup.first().parentKey,
                    groupHeading = statusFilterGroup.first().text,
                    selectedStatus = statusFilterGroup.map { it.status }
                )
            } else {
                null
            }
        }
    }
}
