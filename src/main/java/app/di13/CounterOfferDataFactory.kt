/*
 * Builds a DecreasePriceExecutor from three scope lookups, one of them keyed explicitly by the
 * decrease-price mutation data class.
 */
package app.di13

import app.decreaseprice.DecreasePriceExecutor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2
import app.inspection2.EvaDecreaseExpectedPriceMutation
import inspection.key.ClassKey

object CounterOfferDataFactory: Function2<Scope2, ParametersHolder, DecreasePriceExecutor> {

    override fun invoke(scope: Scope2, params: ParametersHolder): DecreasePriceExecutor {
        // The middle lookup uses a ClassKey, so it only finds a binding that was stored under that
        // exact key.
        return DecreasePriceExecutor(scope.resolve(), scope.resolve(ClassKey.of<EvaDecreaseExpectedPriceMutation.Data>()), scope.resolve())
    }
}
