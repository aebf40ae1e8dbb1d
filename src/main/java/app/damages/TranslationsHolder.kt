/*
 * Wraps a TranslationsWrapper so that LabelLambda can look labels up.
 */
package app.damages

import lanvilia.TranslationsWrapper

class TranslationsHolder(val translationsWrapper: TranslationsWrapper)
