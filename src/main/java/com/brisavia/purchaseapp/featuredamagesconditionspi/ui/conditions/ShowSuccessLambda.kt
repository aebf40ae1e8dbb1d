/*
 * Publishes loaded condition rows as the SUCCESS state; obtainData calls it.
 */
package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.conditions

import conditions.BaseConditionItem

fun DamageConditionsViewModel.showSuccess(data: List<BaseConditionItem>) {
    liveState.value = ConditionsState.SUCCESS(data)
}
