/*
 * Turns a stream of project-name lists into remote Translation results. Non-empty lists go through
 * the use case's composeRemoteLanviLia transformer for the language. Empty lists become a Remote
 * Translation with no projects.
 */
package lanvilia.domain

import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import org.reactivestreams.Publisher
import lanvilia.TranslationLanguage

internal class GetTranslationsUseCaseZipTranslationsFromRemoteClosure(
    private val useCase: GetTranslationsUseCase,
    private val translationLanguage: TranslationLanguage
) :
    Function<Flowable<List<String>>, Publisher<Translation>> {

    /**
     * Both branches subscribe to remoteProjects separately. Their filters are complementary, so
     * each list reaches exactly one branch.
     */
    override fun apply(remoteProjects: Flowable<List<String>>): Flowable<Translation> {

        val successfulRemoteDownloads = remoteProjects
            .filter(object : Predicate<List<String>> {
                override fun test(projects: List<String>): Boolean {
                    return projects.isNotEmpty()
                }
            }).compose(useCase.composeRemoteLanviLia(translationLanguage))

        // An empty list maps to Translation(languageType, Remote, empty map), so subscribers still
        // get one emission for it.
        val failedRemoteDownloads = remoteProjects
            .filter(object : Predicate<List<String>> {
                override fun test(t: List<String>): Boolean {
                    return t.isEmpty()
                }
            }).map(object : Function<List<String>, Translation> {
                override fun apply(projects: List<String>): Translation {
                    return Translation(
                        translationLanguage.languageType,
                        TranslationSource.Remote,
                        mapOf()
                    )
                }
            })

        // Empty project lists yield an empty remote translation instead of a fetch
        return Flowable.merge(successfulRemoteDownloads, failedRemoteDownloads)
    }
}
