package app.data.db

import app.di.core.ParametersHolder
import app.di.core.Scope2
import app.scoring.ServiceAndAccidentScoreRule
import kotlin.jvm.functions.Function2

/**
 * Returns a new ServiceAndAccidentScoreRule on each call. It has no dependencies, and the
 * parameters are ignored.
 */
object ServiceAndAccidentScoreRuleProvider: Function2<Scope2, ParametersHolder, ServiceAndAccidentScoreRule> {
    override fun invoke(p1: Scope2, p2: ParametersHolder): ServiceAndAccidentScoreRule {
        return ServiceAndAccidentScoreRule()
    }
}
