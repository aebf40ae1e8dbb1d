/*
 * Holds the month/year validator that inspection date validation delegates to.
 */
package app.servicebook

import app.buildyear.MonthYearValidator

class InspectionValidators(
    val buildYearValidator: MonthYearValidator
)
