/*
 * Builds the same PriceFormatHelper as SingleAppServiceFactory from the scope's
 * ConnectivityChecker and LanguageRepository. It declares PriceFormatHelper as its result type, so
 * callers of invoke get it without a cast.
 */
package app.di7

import app.language.LanguageRepository
import app.report.price.PriceFormatHelper
import app.util3.ConnectivityChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

internal object SingleRepoServiceFactory : Function2<Scope2, ParametersHolder, PriceFormatHelper> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder) : PriceFormatHelper {
        return PriceFormatHelper(
        priceFormatter = scope.get(ConnectivityChecker::class),
        languageProvider = scope.get(LanguageRepository::class),
    )
    }
}
