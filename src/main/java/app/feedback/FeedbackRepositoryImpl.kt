/*
 * Sends feedback text to the server as a GraphQL mutation tagged with a language code and turns
 * the reply into an Outcome stream. The Apollo call is run through toFlowableIo, and each response
 * is mapped by ResultMapper.
 */
package app.feedback

import com.apollographql.apollo3.ApolloClient
import inspection2.SaveFeedbackMutation
import app.language.Language
import app.language.LanguageLocalRepository
import app.navigation3.PathResolver
import app.navigation3.Outcome as SubmitFeedbackDataState
import io.reactivex.Observable
import app.rx.toFlowableIo
import java.util.Locale

class FeedbackRepositoryImpl(private val apolloClient: ApolloClient,
                             private val languageProvider: LanguageLocalRepository)
    : PathResolver {

    /**
     * The language comes from the stored "language_key" preference, then the device locale, then
     * English, so a code is always sent. A stream error becomes a single Idle item, the same state
     * ResultMapper gives for a rejected save.
     */
    override fun resolve(feedback: String) : Observable<SubmitFeedbackDataState> =
        (Language.of(languageProvider.sharedPreferences.getString("language_key", null))
            ?: Language.of(Locale.getDefault().language)
            ?: Language.ENGLISH)
            .let { lang -> lang.code }
            .let { code -> SaveFeedbackMutation(code, feedback) }
            .let { mutation -> apolloClient.mutation(mutation) }
            .toFlowableIo()
            .toObservable()
            .map(ResultMapper)
            .onErrorReturnItem(SubmitFeedbackDataState.Idle)

}
