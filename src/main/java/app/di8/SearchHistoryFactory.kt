/*
 * Koin definition creating a SuggestionService from one dependency resolved by type.
 */
package app.di8

import app.evaluations.data.SuggestionService
import org.koin.core.definition.Definition

val SearchHistoryFactory: Definition<SuggestionService> = {
    SuggestionService(get())
}
