/*
 * Describes a wheel's profile depth: min and max bounds, the value as a string, a title, an index,
 * option values and a writable validation result, offered to the validator as a ValidationItem.
 */
package app.wheel2

import com.brisavia.validator.Mandatory
import com.brisavia.validator.ValidationItem
import com.brisavia.validator.ValidationResult
import com.brisavia.validator.strategies.Strategies

data class WheelProfileDepth(
    val maxValue: Int,
    val minValue: Int,
    @field:Mandatory(
        strategies = [
            Strategies.NOT_EMPTY,
            Strategies.NOT_DEFAULT_INT
        ]
    )
    val value: String,
    val title: String,
    val index: Int,
    val values: List<String>,
    var validationResult: ValidationResult?
) : ValidationItem
