/*
 * Pairs a language with a mutable selected flag and is Serializable.
 */
package app.language2

import app.language.Language
import java.io.Serializable

data class LanguageModel(
    val language: Language,
    var selected: Boolean
) : Serializable
