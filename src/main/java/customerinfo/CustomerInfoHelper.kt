/*
 * Shared helper for the customer info screen. It turns the form fields into a WalkingCustomer and
 * shows a field's validation outcome on its text field view. The fragment must be assigned to
 * viewManagerDelegate before the click and reset handlers use it.
 */
package customerinfo

import com.brisavia.purchaseapp.commondomain.api.WalkingCustomer
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldView
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.customerinfo.CustomerInfoFragment
import databinding.CustomerInfoBinding
import phone.PhoneNumberUtil
import lanvilia.TranslationsWrapper
import evtenix.ValidationField

class CustomerInfoHelper(
    val translationsWrapper: TranslationsWrapper,
    val phoneNumberUtil: PhoneNumberUtil
) {
    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var viewManagerDelegate: CustomerInfoFragment


    /**
     * Text fields are trimmed, while the phone is taken whole from the country picker's full
     * number with plus prefix.
     */
    fun toWalkingCustomer(binding: CustomerInfoBinding): WalkingCustomer {
        return WalkingCustomer(
            firstName = binding.firstName.text.trim().toString(),
            lastName = binding.lastName.text.trim().toString(),
            email = binding.email.text.trim().toString(),
            phone = binding.countryPicker.fullNumberWithPlus,
            zip = binding.zip.text.trim().toString()
        )
    }

    fun showValidation(
        field: ValidationField,
        view: InspectionTextFieldView
    ) {
        // A null validation result leaves the view unchanged.
        field.validationResult?.let { validationResult ->
            if (validationResult.isAllAnnotatedFieldsValid) {
                view.clearError()
            } else {
                // Shows the first error of the first field entry, or defaultError when any link in
                // that chain is null.
                view.showError(
                    errorMessage = field.validationResult?.let {
                        // only first error processed
                        it.annotatedFieldValidationMap?.values?.first()?.errors?.first()
                    } ?: field.defaultError
                )
            }
        }
    }
}
