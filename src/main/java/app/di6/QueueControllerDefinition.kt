/*
 * Builds answers.AnswersRepository for Koin from the same four scope dependencies that
 * PlaybackControllerDefinition uses.
 */
package app.di6

import answers.AnswersRepository
import app.data.db.EntityUpdater
import app.inspection.testdrive.AnswersDbMapper
import app.inspection.testdrive.QuestionMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.apollographql.apollo3.ApolloClient

internal object QueueControllerDefinition :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * This type comes from the answers package rather than testdrive.answers as in
     * StreamControllerDefinition, so the two definitions produce different classes despite the
     * shared name.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        AnswersRepository(
            apolloClient = scope.get(ApolloClient::class),
            answersMapper = scope.get(QuestionMapper::class),
            answersDBMapper = scope.get(AnswersDbMapper::class),
            database = scope.get(EntityUpdater::class)
        )
}
