/*
 * Wraps the translations wrapper in a single holder object that has no behaviour of its own.
 */
package auctionended

import lanvilia.TranslationsWrapper

class TranslationsHolder(
    val translationsWrapper: TranslationsWrapper,
)
