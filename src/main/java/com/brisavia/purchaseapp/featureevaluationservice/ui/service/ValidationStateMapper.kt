/*
 * Reduces a validation data state to Valid or FAILED for the view model's save flow.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.service

class ValidationStateMapper  {

    fun mapValidationResult(dataState: inspection3.ServiceValidationState): ServiceValidationState {
        // Items without a validation result do not affect the outcome.
        val isValid = !dataState.items.isEmpty() && dataState.items.all { item ->
            item.validationResult?.isAllAnnotatedFieldsValid ?: true
        }

        // An empty list counts as invalid. For example, items whose results are true and null give
        // Valid, while any false result gives FAILED with every item.
        return if (isValid) {
            ServiceValidationState.Valid
        } else {
            ServiceValidationState.FAILED(dataState.items)
        }
    }
}
