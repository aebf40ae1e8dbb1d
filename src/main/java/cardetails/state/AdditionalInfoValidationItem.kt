/*
 * Extends ValidationItem with a validation result that may be null.
 */
package cardetails.state

import com.brisavia.validator.ValidationItem
import com.brisavia.validator.ValidationResult

interface AdditionalInfoValidationItem : ValidationItem {
    val validationResult: ValidationResult?
}
