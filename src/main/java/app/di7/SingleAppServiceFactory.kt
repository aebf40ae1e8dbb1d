package app.di7

import app.language.LanguageRepository
import app.report.price.PriceFormatHelper
import app.util3.ConnectivityChecker
import di.core.ParametersHolder
import di.core.Scope2

/**
 * Builds PriceFormatHelper from connectivity and language lookups.
 */
object SingleAppServiceFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder) : Any {
        return PriceFormatHelper(
        connectivity = scope.get(null, ConnectivityChecker::class, null),
        languageRepository = scope.get(null, LanguageRepository::class, null),
    )
    }
}
