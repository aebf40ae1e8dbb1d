/*
 * Each setter assigns one property of the row it is called on, in place, and returns nothing.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.service

import com.brisavia.validator.ValidationResult
import inspection3.ServiceItem

/*
 * ServiceItemAdapter writes the service rows' properties through these setters.
 */

fun ServiceItem.setDisplayable(displayable: Boolean) {
    isDisplayable = displayable
}

/**
 * Only the SelectedValueItem subtype has this setter; a null value is stored as given.
 */
fun ServiceItem.SelectedValueItem.setSelectedValue(value: String?) {
    selectedValue = value
}

fun ServiceItem.setValidationResult(result: ValidationResult?) {
    validationResult = result
}
