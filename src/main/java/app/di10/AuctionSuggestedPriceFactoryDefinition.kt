/*
 * Koin definition that builds a SuggestedPriceHelper from a PriceFormatter and a
 * TranslationsWrapper, both resolved by type from the given scope.
 */
package app.di10

import app.pricing3.PriceFormatter
import com.brisavia.purchaseapp.solrira.ui.auction.suggestedprice.SuggestedPriceHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import lanvilia.TranslationsWrapper

object AuctionSuggestedPriceFactoryDefinition : (Scope, ParametersHolder) -> SuggestedPriceHelper {
    /**
     * Kotlin evaluates the arguments left to right, so the formatter lookup runs before the
     * translations lookup.
     */
    override fun invoke(`$this$factory`: Scope, it: ParametersHolder): SuggestedPriceHelper =
        SuggestedPriceHelper(
            `$this$factory`.get<PriceFormatter>(),
            `$this$factory`.get<TranslationsWrapper>())
}
