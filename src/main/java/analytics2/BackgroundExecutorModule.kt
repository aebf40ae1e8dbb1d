/*
 * Builds a StockNumberExtractorExecutor from two dependencies, each resolved from the Koin scope
 * by the type the constructor expects at that position.
 */
package analytics2

import app.analytics.StockNumberExtractorExecutor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BackgroundExecutorModule : (Scope, ParametersHolder) -> StockNumberExtractorExecutor {

    override fun invoke(scope: Scope, parameters: ParametersHolder): StockNumberExtractorExecutor {
        return StockNumberExtractorExecutor(
            scope.get(),
            scope.get()
        )
    }

}
