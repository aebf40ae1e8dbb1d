/*
 * Koin definition that builds a TaxFactory from the BranchSource resolved in the given scope and
 * ignores the definition parameters.
 */
package app.di10

import app.evaluation.sync.TaxFactory
import app.util3.BranchSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TaxFactoryDefinition : (Scope, ParametersHolder) -> TaxFactory {
    override fun invoke(`$this$factory`: Scope, `it`: ParametersHolder): TaxFactory =
        TaxFactory(`$this$factory`.get<BranchSource>())
}
