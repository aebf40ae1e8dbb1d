/*
 * Koin definition that builds a CompletenessCalculator around the SuspendingFlagChecker resolved
 * from the same scope.
 */
package app.data.db

import app.eligibility.SuspendingFlagChecker
import cardetails.completeness.CompletenessCalculator
import org.koin.core.definition.Definition

val ApiServiceProvider: Definition<CompletenessCalculator> =
    { CompletenessCalculator(get<SuspendingFlagChecker>()) }
