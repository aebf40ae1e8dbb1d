/*
 * Acts as a Koin definition that builds the translations client. It describes every
 * TranslationProject and each of its locales in a TranslationConfig, creates the wrapper from that
 * config and returns it inside a TranslationsWrapperHolder.
 */
package com.brisavia.purchaseapp

import core.TranslationProject
import core.TranslationsWrapperHolder
import java.util.Locale
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import lanvilia.TranslationConfig
import lanvilia.TranslationProjects
import lanvilia.TranslationsWrapperFactory
import lanvilia.domain.TranslationTimeStampInfo

class TranslationsWrapperDefinition : (Scope, ParametersHolder) -> TranslationsWrapperHolder {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TranslationsWrapperHolder {
        // MSI's ordinal indexes the name array, which lists all projects in declaration order; if
        // MSI were the third constant, 2 would point at its name.
        val projects = TranslationProjects(
            TranslationProject.MSI.ordinal,
            TranslationProject.values().map { it.getProjectName() }.toTypedArray()
        )

        val config = TranslationConfig(
            context = scope.androidContext(),
            baseUrl = "https://api.example/",
            apiKey = "TRANSLATION_CLIENT_ID",
            locale = Locale.GERMAN,
            translationProjects = projects,
            endpointSegment = "translation",
            lastupdatedDates = TranslationProject.values().flatMap { project ->
                val locales = project.getLocales()
                // Each project adds one entry per locale, all with the same fixed update
                // timestamp. A locale with a blank country gives just the language, such as de;
                // otherwise the tag is language-country, such as de-AT.
                locales.map { locale ->
                    TranslationTimeStampInfo(
                        translationLanguage = (if (locale.country.isBlank()) locale.language else "${locale.language}-${locale.country}"),
                        translationProject = project.getProjectName(),
                        lastTranslationUpdate = 1669907494000
                    )
                }
            },
            isDebug = false
        )
        return TranslationsWrapperHolder(TranslationsWrapperFactory.create(config))
    }
}
