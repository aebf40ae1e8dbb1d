/*
 * Exposes a translations wrapper through one read-only property.
 */
package app.jalraria.ui

import lanvilia.TranslationsWrapper

class TranslationsHolder(val translationsWrapper: TranslationsWrapper)
