/*
 * Builds an AnswersRepositoryImpl for Koin, wiring in an ApolloClient, a QuestionMapper, an
 * AnswersDbMapper and an EntityUpdater from the scope.
 */
package app.di6

import app.data.db.EntityUpdater
import app.inspection.testdrive.AnswersDbMapper
import app.inspection.testdrive.QuestionMapper
import app.testdrive2.AnswersRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.apollographql.apollo3.ApolloClient

internal object PlaybackControllerDefinition :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * The EntityUpdater goes in as the database argument, and QueueControllerDefinition and
     * StreamControllerDefinition pass the same four dependencies to other AnswersRepository types.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        AnswersRepositoryImpl(
            apolloClient = scope.get(ApolloClient::class),
            answersMapper = scope.get(QuestionMapper::class),
            answersDBMapper = scope.get(AnswersDbMapper::class),
            database = scope.get(EntityUpdater::class)
        )
}
