package app.data.db

import localhash.TextComparator
import org.koin.core.definition.Definition

/**
 * Hands out a TextComparator built with its default constructor.
 */
val EdServiceProvider: Definition<TextComparator> =
    { TextComparator() }
