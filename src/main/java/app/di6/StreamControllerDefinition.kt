/*
 * Builds testdrive.answers.AnswersRepository for Koin from an ApolloClient, a QuestionMapper, an
 * AnswersDbMapper and an EntityUpdater resolved in the scope.
 */
package app.di6

import app.data.db.EntityUpdater
import app.inspection.testdrive.AnswersDbMapper
import app.inspection.testdrive.QuestionMapper
import testdrive.answers.AnswersRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.apollographql.apollo3.ApolloClient

internal object StreamControllerDefinition :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * Argument names match the other repository definitions, with the EntityUpdater supplied as
     * database and the QuestionMapper as answersMapper.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        AnswersRepository(
            apolloClient = scope.get(ApolloClient::class),
            answersMapper = scope.get(QuestionMapper::class),
            answersDBMapper = scope.get(AnswersDbMapper::class),
            database = scope.get(EntityUpdater::class)
        )
}
