/*
 * Koin definition that builds FeedbackRepositoryImpl from the scope's ApolloClient and
 * LanguageLocalRepository; ReviewModuleInit binds it as the PathResolver single.
 */
package di2

import app.feedback.FeedbackRepositoryImpl
import app.language.LanguageLocalRepository
import com.apollographql.apollo3.ApolloClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GatewayDefinition :
    Function2<Scope, ParametersHolder,
            FeedbackRepositoryImpl> {
    /**
     * p2 is unused; both dependencies are resolved only when the single is first requested.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ) = FeedbackRepositoryImpl(
        p1.get<ApolloClient>(),
        p1.get<LanguageLocalRepository>(),
    )
}
