/*
 * Models the customer form fields for the validator. Each subclass wraps one nullable string whose
 * @Mandatory annotation names the strategies to apply, and carries a mutable validationResult slot
 * for the outcome.
 */
package evtenix

import com.brisavia.validator.Mandatory
import com.brisavia.validator.ValidationItem
import com.brisavia.validator.ValidationResult
import com.brisavia.validator.strategies.Strategies

sealed class ValidationField : ValidationItem {
    val defaultError = "field_is_mandatory"
    /**
     * Open so each subclass overrides it as a constructor property, which puts the result into
     * that data class's equals, hashCode and copy.
     */
    open var validationResult: ValidationResult? = null

    data class Name(
        @Mandatory(strategies = [Strategies.NOT_EMPTY])
        var value: String?,
        override var validationResult: ValidationResult? = null,
    ) : ValidationField()

    data class Family(
        @Mandatory(strategies = [Strategies.NOT_EMPTY])
        var value: String?,
        override var validationResult: ValidationResult? = null,
    ) : ValidationField()

    data class Email(
        @Mandatory(strategies = [Strategies.EMAIL])
        var value: String?,
        override var validationResult: ValidationResult? = null,
    ) : ValidationField()

    data class Zip(
        @Mandatory(strategies = [Strategies.NOT_EMPTY])
        var value: String?,
        override var validationResult: ValidationResult? = null,
    ) : ValidationField()

    /**
     * This is the only field that lists two strategies, and the only one with its own
     * incorrectFormatError text beside the shared defaultError.
     */
    data class Phone(
        @Mandatory(strategies = [Strategies.NOT_EMPTY, Strategies.PHONE])
        var value: String?,
        override var validationResult: ValidationResult? = null,
        val incorrectFormatError: String = "input_error",
    ) : ValidationField()
}
