/*
 * Checks a walk-in customer's first name, last name, email, phone and zip on the computation
 * dispatcher and reports whether all five are valid. Four fields go to ValidatorUtil. The phone
 * goes through the PhoneNumberUtil held by CustomerValidation. Each field is wrapped in a
 * ValidationField that stores its own result. Those wrappers are returned with the customer, so
 * callers can see which field failed.
 */
package app.walkin

import app.domain.AppDispatchers
import app.usecase.SuspendFunction2
import com.brisavia.validator.ValidationResult
import com.brisavia.validator.ValidatorUtil
import kotlinx.coroutines.withContext
import evtenix.CustomerValidationResult
import evtenix.ValidateCustomerParams
import evtenix.ValidationField

class CustomerValidationAction(
    private val appDispatchers: AppDispatchers,
    private val validatorUtil: ValidatorUtil,
    private val customerValidation: CustomerValidation
) : SuspendFunction2<ValidateCustomerParams, CustomerValidationResult>() {

    override suspend fun produce(param: ValidateCustomerParams): CustomerValidationResult {
        // The validation is moved off the caller's dispatcher; the result is whatever the run
        // block's last expression builds.
        return withContext(appDispatchers.computation) {
            param.customer.run {
                // The list always has exactly these five entries, so the overall verdict covers
                // every field and never passes on an empty list.
                val validationResults = mutableListOf<ValidationField>(
                    ValidationField.Name(firstName),
                    ValidationField.Family(lastName),
                    ValidationField.Email(email),
                    ValidationField.Phone(phone),
                    ValidationField.Zip(zip),
                )
                validationResults.forEach { it ->
                    when (it) {
                        is ValidationField.Name -> {
                            it.validationResult = validatorUtil.validate(it)
                        }
                        is ValidationField.Family -> {
                            it.validationResult = validatorUtil.validate(it)
                        }
                        is ValidationField.Email -> {
                            it.validationResult = validatorUtil.validate(it)
                        }
                        is ValidationField.Phone -> {
                            // Phone numbers are checked by PhoneNumberUtil; input that cannot be parsed counts as invalid
                            it.validationResult = try {
                                // A null default region means only numbers in international form
                                // with a leading plus can parse. For example, "+49 30 123456" is
                                // parsed, while "030 123456" throws and lands in the catch below.
                                customerValidation.phoneNumberUtil.parse(it.value, null).run {
                                    // Phone results carry an empty map, so they hold no per-field
                                    // messages, only the valid flag.
                                    if (customerValidation.phoneNumberUtil.isValidNumber(this)) ValidationResult(emptyMap(), true) else ValidationResult(
                                        emptyMap(), isAllAnnotatedFieldsValid = false
                                    )
                                }
                            } catch (e: Exception) {
                                ValidationResult(emptyMap(), isAllAnnotatedFieldsValid = false)
                            }
                        }
                        is ValidationField.Zip -> {
                            it.validationResult = validatorUtil.validate(it)
                        }
                    }
                }
                // The comparison with true means any field left with a null result counts as
                // invalid.
                CustomerValidationResult(
                    customer = param.customer,
                    dataItems = validationResults,
                    isValid = validationResults.all { it.validationResult?.isAllAnnotatedFieldsValid == true }
                )
            }
        }
    }
}
