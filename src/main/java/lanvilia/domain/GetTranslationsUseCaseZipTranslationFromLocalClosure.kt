/*
 * Combines the local and asset translations of one project into a single TranslationsForProject
 * named after the captured projectName. For example, assets {a=1, b=2} and local {b=3} give {a=1,
 * b=3}.
 */
package lanvilia.domain

import io.reactivex.functions.BiFunction

internal class GetTranslationsUseCaseZipTranslationFromLocalClosure(private val projectName: String) :
    BiFunction<TranslationsForProject, TranslationsForProject, TranslationsForProject> {
    /**
     * Map plus creates a new map, so neither input map is changed.
     */
    override fun apply(
        localTranslationsForProject: TranslationsForProject,
        assetsTranslationsForProject: TranslationsForProject
    ): TranslationsForProject {
        // Local entries override asset entries with the same key
        return TranslationsForProject(
            projectName,
            assetsTranslationsForProject.translationMap + localTranslationsForProject.translationMap
        )
    }
}
