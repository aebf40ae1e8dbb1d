/*
 * Screen states of the damage conditions page: DamageConditionsViewModel starts at Initial, then
 * sets Loading, SUCCESS or INVALID with rows, and Saved.
 */
package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.conditions

import app.base.UiMarker
import conditions.BaseConditionItem

sealed class ConditionsState : UiMarker {
    object Initial: ConditionsState()
    object Loading: ConditionsState()
    data class SUCCESS(val items: List<BaseConditionItem>): ConditionsState()
    data class INVALID(val items: List<BaseConditionItem>): ConditionsState()
    object Saved: ConditionsState()

}
