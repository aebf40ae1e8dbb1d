package app.location2

import app.location4.BranchParser
import app.model.contact.FormField

/**
 * Tells whether the branch form passed validation: every field has a result and each result is valid. Its parser
 * splits a stored phone number into country code and national number. It maps the form's rows too, as the editor's
 * LocationDependencies (LocationUseCaseDefinition) takes it.
 */
class PhoneValidationHelper(val phoneNumberParser: BranchParser) : AppLocationManager() {

    fun allValidationsPassed(items: List<FormField>): Boolean = items.all { field ->
        when (field) {
            is FormField.Name -> field.validationResult
            is FormField.Address -> field.validationResult
            is FormField.PhoneNumber -> field.validationResult
            is FormField.Email -> field.validationResult
        }?.isAllAnnotatedFieldsValid == true
    }
}
