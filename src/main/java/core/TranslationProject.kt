package core

import app.language.Language
import java.util.Locale

/**
 * The remote translation projects the app reads, each with the locales it is fetched in.
 */
enum class TranslationProject(private val projectName: String) {
    MSI("msi");

    fun getProjectName(): String = projectName

    fun getLocales(): List<Locale> = Language.values().map { Locale(it.code) }
}
