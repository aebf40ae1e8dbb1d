/*
 * Carries the filter items that FiltersRepository.saveFilters should persist.
 */
package filters

data class FiltersSaveParams(val data: List<FilterItem>)
