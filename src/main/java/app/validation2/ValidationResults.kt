package app.validation2

import app.model.contact.FormField
import com.brisavia.validator.ValidationResult

/** Sets a form row's validation result, as ValidationTask does for each row. */
internal fun FormField.setValidationResult(result: ValidationResult?) {
    when (this) {
        is FormField.Name -> validationResult = result
        is FormField.Address -> validationResult = result
        is FormField.PhoneNumber -> validationResult = result
        is FormField.Email -> validationResult = result
    }
}
