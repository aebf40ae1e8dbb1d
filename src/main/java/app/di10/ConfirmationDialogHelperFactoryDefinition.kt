/*
 * Koin definition that builds a ConfirmationDialogHelper from a TranslationsWrapper and a
 * PriceFormatter, both resolved from the given scope.
 */
package app.di10

import app.pricing3.PriceFormatter
import calvirel.ConfirmationDialogHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import lanvilia.TranslationsWrapper

object ConfirmationDialogHelperFactoryDefinition : (Scope, ParametersHolder) -> ConfirmationDialogHelper {
    override fun invoke(`$this$factory`: Scope, it: ParametersHolder): ConfirmationDialogHelper {
        // the translations are resolved before the price formatter
        val wrapper = `$this$factory`.get<TranslationsWrapper>()
        val priceFormatter = `$this$factory`.get<PriceFormatter>()
        // The constructor takes its arguments in a different order from the lookups: the formatter
        // comes first and the translations second.
        return ConfirmationDialogHelper(priceFormatter, wrapper)
    }
}
