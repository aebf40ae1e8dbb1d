/*
 * Holds per-field outcomes keyed by field name plus the combined verdict.
 */
package com.brisavia.validator

import validation.ValidationField
import java.io.Serializable

data class ValidationResult(val annotatedFieldValidationMap: Map<String, ValidationField>,
                            val isAllAnnotatedFieldsValid: Boolean) : Serializable {
    companion object
}
