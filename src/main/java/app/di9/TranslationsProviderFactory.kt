/*
 * Creates the TranslationsLabelProvider for the feedback module, taking its TranslationsWrapper
 * from the Koin scope; the parameters holder is not read.
 */
package app.di9

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TranslationsProviderFactory : Function2<Scope, ParametersHolder, TranslationsLabelProvider> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): TranslationsLabelProvider = TranslationsLabelProvider(
        translationsWrapper = scope.get(),
    )
}
