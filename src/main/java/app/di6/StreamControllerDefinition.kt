package app.di6

import app.data.db.EntityUpdater
import app.inspection.testdrive.AnswersDbMapper
import app.inspection.testdrive.QuestionMapper
import testdrive.answers.AnswersRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StreamControllerDefinition :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * Same four lookups as PlaybackControllerDefinition, but builds
     * testdrive.answers.AnswersRepository, a different class from answers.AnswersRepository.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        AnswersRepository(
            apolloClient = scope.get(k8.Scope::class) as k8.Scope,
            answersFactory = scope.get(QuestionMapper::class) as QuestionMapper,
            updateCallback = scope.get(AnswersDbMapper::class) as AnswersDbMapper,
            entityUpdater = scope.get(EntityUpdater::class) as EntityUpdater
        )
}
