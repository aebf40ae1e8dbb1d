/*
 * Koin definition function that builds a PriceFormatHelper from the scope's ConnectivityChecker
 * and LanguageRepository, exactly as CoordinatorSingleton does, so a constructor change means
 * updating both.
 */
package app.di7

import app.language.LanguageRepository
import app.report.price.PriceFormatHelper
import app.util3.ConnectivityChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SecondCoordinatorSingleton : Function2<Scope, ParametersHolder, PriceFormatHelper> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): PriceFormatHelper {
        return PriceFormatHelper(
            scope.get<ConnectivityChecker>(),
            scope.get<LanguageRepository>(),
        )
    }
}
