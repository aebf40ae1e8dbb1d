package lanvilia.domain

import io.reactivex.functions.Function

// Turns the content of a project's assets file into its translations; blank content gives none
internal class GetTranslationsUseCaseGetLocalTranslationsAssetsClosure1x1(
    val localTranslationsClosure: GetTranslationsUseCaseGetLocalTranslationsClosure,
    val currentProjectName: String
) : Function<String, TranslationsForProject> {

    override fun apply(assetsContent: String): TranslationsForProject =
        if (assetsContent.isBlank())
            TranslationsForProject(currentProjectName, emptyMap())
        else
            TranslationsForProject(
                currentProjectName,
                localTranslationsClosure.useCase.config.translationMapper.parseLocalTranslations(assetsContent)
            )
}
