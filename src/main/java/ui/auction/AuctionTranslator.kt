/*
 * Loads the context's translations once, at construction, and keeps them for label lookups.
 */
package ui.auction

import android.content.Context
import translation.getTranslations
import lanvilia.TranslationsWrapper

class AuctionTranslator(context: Context) {

    val translations: TranslationsWrapper = context.getTranslations()
}
