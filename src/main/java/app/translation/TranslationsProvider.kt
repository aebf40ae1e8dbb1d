/*
 * Supplies a TranslationsWrapper to callers through getTranslations2.
 */
package app.translation

import lanvilia.TranslationsWrapper

internal interface TranslationsProvider {

    fun getTranslations2(): TranslationsWrapper
}
