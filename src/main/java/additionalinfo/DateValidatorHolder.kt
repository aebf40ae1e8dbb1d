/*
 * Holds the FullDateValidator that DateValueChecker calls for each value.
 */
package additionalinfo

import app.buildyear.FullDateValidator

class DateValidatorHolder(
    val dateValidator: FullDateValidator
)
