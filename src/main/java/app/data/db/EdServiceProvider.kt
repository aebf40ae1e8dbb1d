package app.data.db

import localhash.TextComparator
import org.koin.core.definition.Definition

/**
 * Hands out a TextComparator the single TextComparator object.
 */
val EdServiceProvider: Definition<TextComparator> =
    { TextComparator }
