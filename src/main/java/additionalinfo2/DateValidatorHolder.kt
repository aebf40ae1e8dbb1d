/*
 * Holds the full-date validator shared by the date strategies and checkers.
 */
package additionalinfo2

import app.buildyear.FullDateValidator

class DateValidatorHolder(
    val dateValidator: FullDateValidator
)
