package app.counteroffer

import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.CounterOfferFragment
import composelambda.composableLambda
import kotlin.jvm.internal.Lambda
import runtime.Composer
import runtime.CompositionLocalProvider
import runtime.ProvidedValue
import translations.LocalTranslationsProvider

class ThemeContentLambda(@JvmField val fragment: CounterOfferFragment) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Translations are provided above the screen so that every nested LocalTranslations
            // lookup, including the error and last-bid labels, resolves against the fragment's
            // set.
            CompositionLocalProvider(arrayOf<ProvidedValue<*>>(LocalTranslationsProvider.provides(fragment.translations)),
                composableLambda(composer, 519616509, FragmentContentLambda(fragment)), composer, 56)
        }
    }
}
