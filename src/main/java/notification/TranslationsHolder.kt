package notification

import lanvilia.TranslationsWrapper

/**
 * Wraps the translations so they can be passed around as one holder.
 */
class TranslationsHolder(val translationsWrapper: TranslationsWrapper)
