/*
 * Loads one project's translations from two sources, locally saved text and bundled assets, and
 * hands both streams to the use case's zipTranslationFromLocal for that project. The saved text is
 * read through the remote repository using the language code and a file suffix that the use case
 * composes. Each branch becomes a Flowable, so the two can be zipped.
 */
package lanvilia.domain

import io.reactivex.Flowable
import io.reactivex.functions.Function
import lanvilia.TranslationLanguage

internal class GetTranslationsUseCaseGetLocalTranslationsClosure(
    internal val useCase: GetTranslationsUseCase,
    private val translationLanguage: TranslationLanguage
) :
    Function<String, Flowable<TranslationsForProject>> {

    override fun apply(projectName: String): Flowable<TranslationsForProject> {

        // The suffix comes from composeFileSuffix, called inside with(useCase), so the saved text
        // is looked up by language, project and that suffix together.
        val localTranslations = useCase.config.translationRemoteRepository.getSavedTranslations(
            translationLanguage.language,
            projectName,
            with(useCase) { translationLanguage.composeFileSuffix() }
        ).map(object : Function<String, TranslationsForProject> {
            override fun apply(translations: String): TranslationsForProject {
                // Blank text, such as the "" that TranslationLocalDataSource returns when reading
                // fails, becomes an empty map and skips the parser.
                return if (translations.isBlank()) TranslationsForProject(
                    projectName,
                    emptyMap()
                )
                else TranslationsForProject(
                    projectName,
                    useCase.config.translationMapper.parseLocalTranslations(translations)
                )
            }
        }).toFlowable()


        // The asset branch is keyed by language and project only, with no suffix.
        val assetTranslations = useCase.config.translationAssetRepository
            .loadTranslationFromAssets(translationLanguage.language, projectName)
            .map(GetTranslationsUseCaseGetLocalTranslationsAssetsClosure1x1(this, projectName))
            .toFlowable()

        return useCase.zipTranslationFromLocal(
            localTranslations,
            assetTranslations,
            projectName
        )


    }
}
