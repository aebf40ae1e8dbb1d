/*
 * Checks a list of form fields, records a ValidationResult on each field it recognises, then emits
 * that same list. Names and emails go to ValidatorUtil, phone numbers to libphonenumber, and
 * addresses to the two-comma pattern from ValidationPatterns. The results are written into the
 * fields while buildObservable runs, before anything subscribes, so the Observable only carries
 * the already updated list. Fields of any other type keep whatever result they had before.
 */
package app.validation2

import app.domain.ObservableUseCase
import com.brisavia.validator.ValidationResult
import com.brisavia.validator.ValidatorUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.concurrent.Executor
import io.reactivex.Observable
import app.model.contact.FormField

open class ValidationTask(
    executor: Executor,
    private val validatorUtil: ValidatorUtil,
    private val phoneNumberUtil: PhoneNumberUtil
) : ObservableUseCase<List<FormField>, List<FormField>>(executor) {

    override fun buildObservable(params: List<FormField>): Observable<List<FormField>> {
        params.forEach { field ->
            when (field) {
                is FormField.NameField -> {
                    field.setValidationResult(validatorUtil.validate(field))
                }
                
                is FormField.PhoneNumberField -> {
                    // With a null region, parsing accepts only numbers in international form with
                    // a leading plus, so +14155552671 can pass while 4155552671 throws. Any thrown
                    // exception is caught and gives an invalid result with an empty error map.
                    val validationResult = try {
                        val phoneNumber = phoneNumberUtil.parse(field.value, null)
                        if (phoneNumberUtil.isValidNumber(phoneNumber)) {
                            ValidationResult(emptyMap(), true)
                        } else {
                            ValidationResult(emptyMap(), false)
                        }
                    } catch (e: Exception) {
                        ValidationResult(emptyMap(), false)
                    }
                    field.setValidationResult(validationResult)
                }
                
                is FormField.AddressField -> {
                    val address = field.value
                    // A null address is invalid; otherwise it must hold exactly two commas, so
                    // Main St 12,Springfield,12345 passes while Main St 12,Springfield fails.
                    val validationResult = if (address != null && ValidationPatterns.csvFieldPattern.containsMatchIn(address)) {
                        ValidationResult(emptyMap(), true)
                    } else {
                        ValidationResult(emptyMap(), false)
                    }
                    field.setValidationResult(validationResult)
                }
                
                is FormField.EmailField -> {
                    field.setValidationResult(validatorUtil.validate(field))
                }
                
                else -> {
                    // Unknown field type, skip validation
                }
            }
        }
        // Emits the same list instance once, so subscribers receive fields that already carry
        // their results.
        return Observable.just(params)
    }
}
