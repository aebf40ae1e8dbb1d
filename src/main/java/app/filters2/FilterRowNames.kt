package app.filters2

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationStatus
import filters.FilterItem
import ff.CountersInfo

/*
 * The filter rows (filters.FilterItem) and the counters under the names and argument names that the filter mappers of
 * this package build and read them by.
 */

typealias Filter = FilterItem

typealias FiltersHeading = FilterItem.FiltersHeading

/** The row that selects every status of a group. */
fun AllFilters(headingKey: String, count: Int, selected: Boolean) = FilterItem.AllFilters(count, headingKey, selected)

/** The row of one status (FilterItem.Filter). */
fun StatusFilter(count: Int, status: EvaluationStatus, text: String, selected: Boolean, parentKey: String) =
    FilterItem.Filter(count, status, text, selected, parentKey)

/** A status row's text (its translation key). */
val FilterItem.Filter.text: String get() = translationKey

/** The evaluation counters by status (CountersSource.getCounters). */
typealias Counters = CountersInfo
