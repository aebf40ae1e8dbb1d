/*
 * Defines the serializable entries of a filter list: an all-filters entry, a single filter tied to
 * an evaluation status and a parent key, and a heading.
 */
package filters

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationStatus
import java.io.Serializable

sealed class FilterItem(open val availableCount: Int, open val translationKey: String, open var selected: Boolean): Serializable {
    /**
     * Because selected is a mutable constructor property, toggling it changes equals and hashCode
     * for this data class and for Filter.
     */
    data class AllFilters(override val availableCount: Int, override val translationKey: String, override var selected: Boolean): FilterItem(availableCount = availableCount, translationKey = translationKey, selected = selected)
    data class Filter(override val availableCount: Int, val status: EvaluationStatus, override val translationKey: String, override var selected: Boolean, var parentKey: String): FilterItem(availableCount = availableCount, translationKey = translationKey, selected = selected)
    /**
     * Headings always report zero available items and start unselected.
     */
    data class FiltersHeading(override val translationKey: String): FilterItem(availableCount = 0, translationKey = translationKey, selected = false)
}
