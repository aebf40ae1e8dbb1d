/*
 * Models the contact form's inputs as one sealed family, each holding a nullable, editable value
 * whose rules are set by validator annotations. Alongside the value, each input keeps its latest
 * validation result and the text keys for its error messages. Address, PhoneNumber and Email are
 * Serializable with their own fixed version ids; Name is not.
 */
package app.model.contact

import com.brisavia.validator.Mandatory
import com.brisavia.validator.Optional
import com.brisavia.validator.ValidationItem
import com.brisavia.validator.ValidationResult
import com.brisavia.validator.strategies.Strategies
import java.io.Serializable

/**
 * Being sealed, a `when` over a FormField can cover Address, Name, PhoneNumber and Email with no
 * else branch.
 */
sealed class FormField : ValidationItem, LocationDetailItem {
    /**
     * Street, zip code and city cannot change after creation; only the mutable value carries the
     * NOT_EMPTY rule.
     */
    data class Address(
        val street: String,
        val zipCode: String,
        val city: String,
        @Mandatory(strategies = [Strategies.NOT_EMPTY])
        var value: String?,
        var validationResult: ValidationResult? = null,
        val defaultError: String = "field_is_mandatory",
        val incorrectFormatError: String = "input_error"
    ) : FormField(), Serializable {
        companion object {
            /**
             * A fixed id keeps earlier serialized Address data readable for as long as the fields
             * stay compatible.
             */
            private const val serialVersionUID = 1L
        }
    }
    /**
     * Unlike the other three, Name is not Serializable; id defaults to 0.
     */
    data class Name(
        val id: Int = 0,
        @Mandatory(strategies = [Strategies.NOT_EMPTY])
        var value: String?,
        var validationResult: ValidationResult? = null,
        val defaultError: String = "field_is_mandatory"
    ) : FormField()
    /**
     * Besides the raw value, this keeps a parsed national number and country code, which are both
     * nullable and set separately.
     */
    data class PhoneNumber(
        @Mandatory(strategies = [Strategies.NOT_EMPTY])
        var country: String = "",
        @Mandatory(strategies = [Strategies.NOT_EMPTY, Strategies.PHONE])
        var value: String?,
        var nationalNumber: String?,
        var countryCode: Int?,
        var validationResult: ValidationResult? = null,
        val defaultError: String = "field_is_mandatory",
        val incorrectFormatError: String = "input_error"
    ) : FormField(), Serializable {
        companion object {
            private const val serialVersionUID = 11L
        }
    }

    /**
     * The email value carries only the EMAIL rule, and under Optional rather than Mandatory.
     */
    data class Email(
        @Optional(strategies = [Strategies.EMAIL])
        var value: String?,
        var validationResult: ValidationResult? = null,
        val defaultError: String = "email_field_error"
    ) : FormField(), Serializable {
        companion object {
            private const val serialVersionUID = 12L
        }
    }

    // The names the address parser, the validation task and the phone row give the four fields.
    typealias NameField = Name
    typealias AddressField = Address
    typealias PhoneNumberField = PhoneNumber
    typealias EmailField = Email
}
