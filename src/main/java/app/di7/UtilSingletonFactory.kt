/*
 * Koin definition that creates DateParser with no container dependencies.
 */
package app.di7

import org.koin.core.definition.Definition
import app.report.price.DateParser

val dateParserDefinition: Definition<DateParser> = {
    DateParser()
}
