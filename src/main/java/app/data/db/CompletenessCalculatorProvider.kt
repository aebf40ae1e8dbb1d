/*
 * Builds a CompletenessCalculator around the MetaDataRepository resolved from the same scope; if
 * no repository is registered, Koin throws when this runs.
 */
package app.data.db

import app.analysis.MetaDataRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import completeness.CompletenessCalculator

object CompletenessCalculatorProvider: Function2<Scope, ParametersHolder, CompletenessCalculator> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CompletenessCalculator {
        return CompletenessCalculator(p1.get<MetaDataRepository>())
    }
}
