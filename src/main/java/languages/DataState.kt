package languages

import app.language.Language

/**
 * The settings screen's language state: the selected language that the settings repository
 * emits (app.settings.main.DataState of a Language), under the names the settings view model reads.
 */
typealias DataState = app.settings.main.DataState<Language>

val DataState.language: Language get() = value
