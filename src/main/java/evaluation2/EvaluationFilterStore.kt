/*
 * Contract for storing the current filter group, listing groups, resetting and reporting activity.
 */
package evaluation2

interface EvaluationFilterStore {
  fun setFilters(filters: EvaluationFilterGroup?)
  fun getFilters(): EvaluationFilterGroup?
  fun getFilterGroups(): ArrayList<EvaluationFilterGroup>
  fun resetFilters()
  fun isActive(): Boolean
}
