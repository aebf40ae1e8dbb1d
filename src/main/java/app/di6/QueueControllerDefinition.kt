package app.di6

import answers.AnswersRepository
import app.data.db.EntityUpdater
import app.inspection.testdrive.AnswersDbMapper
import app.inspection.testdrive.QuestionMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object QueueControllerDefinition :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * Builds answers.AnswersRepository from the imports; it shares its name and arguments with
     * testdrive.answers.AnswersRepository.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        AnswersRepository(
            apolloClient = scope.get(k8.Scope::class) as k8.Scope,
            answersFactory = scope.get(QuestionMapper::class) as QuestionMapper,
            updateCallback = scope.get(AnswersDbMapper::class) as AnswersDbMapper,
            entityUpdater = scope.get(EntityUpdater::class) as EntityUpdater
        )
}
