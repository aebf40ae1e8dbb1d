package app.walkin

import app.domain.AppDispatchers
import app.usecase.SuspendFunction2
import com.brisavia.validator.ValidationResult
import com.brisavia.validator.ValidatorUtil
import og0.withContext
import evtenix.CustomerValidationResult
import evtenix.ValidateCustomerParams
import evtenix.ValidationField

/**
 * Validates every customer field and reports per-field results plus an overall flag.
 */
class CustomerValidationAction(
    private val appDispatchers: AppDispatchers,
    private val validatorUtil: ValidatorUtil,
    private val customerValidation: CustomerValidation
) : SuspendFunction2<ValidateCustomerParams, CustomerValidationResult>() {

    override suspend fun execute(param: ValidateCustomerParams): CustomerValidationResult {
        // Validation runs on the computation dispatcher, keeping phone parsing off the caller's
        // thread.
        return withContext(appDispatchers.computation) {
            param.customer.run {
                // Every field is checked even after one fails, so each field gets its own result
                // for display.
                val validationResults = mutableListOf<ValidationField>(
                    ValidationField.NameField(firstName),
                    ValidationField.FamilyField(lastName),
                    ValidationField.EmailField(email),
                    ValidationField.PhoneField(phone),
                    ValidationField.ZipField(zip),
                )
                validationResults.forEach { it ->
                    when (it) {
                        is ValidationField.NameField -> {
                            it.validationResult = validatorUtil.validate(it)
                        }
                        is ValidationField.FamilyField -> {
                            it.validationResult = validatorUtil.validate(it)
                        }
                        is ValidationField.EmailField -> {
                            it.validationResult = validatorUtil.validate(it)
                        }
                        is ValidationField.PhoneField -> {
                            // Phone numbers are checked by PhoneNumberUtil; input that cannot be parsed counts as invalid
                            it.validationResult = try {
                                // With a null default region, only numbers in international form
                                // starting with "+" can be parsed; local-format numbers throw and
                                // count as invalid.
                                customerValidation.phoneNumberUtil.parse(it.value, null).run {
                                    if (customerValidation.phoneNumberUtil.isValidNumber(this)) ValidationResult() else ValidationResult(
                                        isAllAnnotatedFieldsValid = false
                                    )
                                }
                            } catch (e: Exception) {
                                ValidationResult(isAllAnnotatedFieldsValid = false)
                            }
                        }
                        is ValidationField.ZipField -> {
                            it.validationResult = validatorUtil.validate(it)
                        }
                    }
                }
                // isValid is true only if every field has a result marked valid; a field left
                // without a result counts as invalid.
                CustomerValidationResult(
                    customer = param.customer,
                    results = validationResults,
                    isValid = validationResults.all { it.validationResult?.isAllAnnotatedFieldsValid == true }
                )
            }
        }
    }
}
