/*
 * Finishes a validated save: if every row passes, the request is saved and the state becomes
 * Saved; otherwise INVALID shows the validated rows.
 */
package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.conditions

import conditions.BaseConditionItem
import conditions.ConditionsParams

fun DamageConditionsViewModel.saveValidated(data: List<BaseConditionItem>, request: ConditionsParams) {
    // Items without a validation result count as valid
    if (data.all {
            it.validationResult?.isAllAnnotatedFieldsValid ?: true
        }) {
        // Saves the request's own rows, not the validated list, with forAllVehicleParts forced to
        // true.
        saveUseCase.execute(ConditionsParams(
            inspectionId = request.inspectionId,
            userId = request.userId,
            data = request.data,
            forAllVehicleParts = true
        ))

        liveState.value = ConditionsState.Saved

    } else {
        liveState.value = ConditionsState.INVALID(data)
    }
}
