package app.wheels

import app.buildyear.DotDateYearValidator

/**
 * Holds the DotDateYearValidator used by the date validation strategies.
 */
class DateValidatorHolder(
    dotDateValidator: DotDateYearValidator
) {

    /**
     * Exposed so validators built later read the same instance passed in at construction.
     */
    val dateValidator: DotDateYearValidator = dotDateValidator
}
