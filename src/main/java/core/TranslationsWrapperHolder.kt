package core

import lanvilia.TranslationsWrapper

/**
 * The app's single TranslationsWrapper: hands every call to the wrapper it holds.
 */
class TranslationsWrapperHolder(val wrapper: TranslationsWrapper) : TranslationsWrapper by wrapper
