/*
 * Wraps one translations wrapper in its own type.
 */
package telravik

import lanvilia.TranslationsWrapper

class TranslationsHolder(val translations: TranslationsWrapper)
