/*
 * Koin definition that builds StockNumberHolder from the use case bound under the
 * StockNumberExtractorUseCase qualifier; Koin fails to resolve it if that qualifier is unbound.
 */
package analytics2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object StockNumberAppenderFactory: Function2<Scope, ParametersHolder, StockNumberHolder> {
    override fun invoke(p1: Scope, p2: ParametersHolder): StockNumberHolder {
        return StockNumberHolder(p1.get(named("StockNumberExtractorUseCase")))
    }
}
