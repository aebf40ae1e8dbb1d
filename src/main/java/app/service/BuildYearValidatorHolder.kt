/*
 * Wraps the month-year validator that the build year rules call.
 */
package app.service

import app.buildyear.MonthYearValidator

internal class BuildYearValidatorHolder(val validator: MonthYearValidator)
