package app.data.db

import app.analysis.MetaDataRepository
import app.di.core.ParametersHolder
import app.di.core.Scope2
import completeness.CompletenessCalculator
import kotlin.jvm.functions.Function2

/**
 * The explicit type argument makes sure the MetaDataRepository binding is the one fetched from the
 * scope.
 */
object CompletenessCalculatorProvider: Function2<Scope2, ParametersHolder, CompletenessCalculator> {
    override fun invoke(p1: Scope2, p2: ParametersHolder): CompletenessCalculator {
        return CompletenessCalculator(p1.get<MetaDataRepository>())
    }
}
