/*
 * Defines how the current Language is read, stored and published to observers.
 */
package app.language

import io.reactivex.subjects.BehaviorSubject

interface LanguageRepository {

    fun getLanguage(): Language

    fun setLanguage(language: Language)

    val updateSubject: BehaviorSubject<Language>
}
