/*
 * Holds a wheel's DOT date entry as a status code, a display string and optional current, minimum
 * and maximum DateTime values, and is typed as ValidationItem and
 * ValidationOperatorAtLeastOneField.
 */
package app.wheel2

import datetime.DateTime
import com.brisavia.validator.DateMandatory
import com.brisavia.validator.Mandatory
import com.brisavia.validator.ValidationItem
import com.brisavia.validator.ValidationOperatorAtLeastOneField
import com.brisavia.validator.ValidationResult
import com.brisavia.validator.strategies.Strategies

/**
 * Every property has a default, so WheelDOT() builds an entry with status 0 and null dates.
 */
data class WheelDOT(
    @Mandatory(strategies = [Strategies.NOT_DEFAULT_INT_0])
    val dotAvailabilityStatus: Int = 0,

    val title: String = "tiresAndBrakes_dot_title",

    @DateMandatory
    val displayableValue: String = "",

    val currentValue: DateTime? = null,
    val maxValue: DateTime? = null,
    val minValue: DateTime? = null,

    var validationResult: ValidationResult? = null
) : ValidationItem, ValidationOperatorAtLeastOneField
