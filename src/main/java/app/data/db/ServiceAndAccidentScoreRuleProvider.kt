/*
 * Gives Koin a ServiceAndAccidentScoreRule from its no-argument constructor each time it is
 * invoked, ignoring scope and parameters.
 */
package app.data.db

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.scoring.ServiceAndAccidentScoreRule

object ServiceAndAccidentScoreRuleProvider: Function2<Scope, ParametersHolder, ServiceAndAccidentScoreRule> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ServiceAndAccidentScoreRule {
        return ServiceAndAccidentScoreRule()
    }
}
