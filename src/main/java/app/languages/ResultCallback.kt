package app.languages

import app.language.Language

/**
 * Receives the language chosen by the user.
 */
interface ResultCallback {

    fun deliver(language: Language)
}
