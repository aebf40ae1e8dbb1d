/*
 * Holds one submit's params and finds answered items by translation key, returning the first item
 * of the wanted type with that key, or null.
 */
package app.validation

import app.data.db.EntityUpdater
import conditions.BaseConditionItem
import conditions.ConditionsParams

class ConditionsSaveManager(val database: EntityUpdater) {
    lateinit var params: ConditionsParams

    fun findSection(key: String): BaseConditionItem.FlowItem? {
        return params.data.filterIsInstance<BaseConditionItem.FlowItem>().firstOrNull { it.translationKey == key }
    }

    fun findToggle(key: String): BaseConditionItem.YesNoItem? {
        return params.data.filterIsInstance<BaseConditionItem.YesNoItem>().firstOrNull { it.translationKey == key }
    }
}
