package app.di6

import app.data.db.EntityUpdater
import app.inspection.testdrive.AnswersDbMapper
import app.inspection.testdrive.QuestionMapper
import app.testdrive2.AnswersRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PlaybackControllerDefinition :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * The k8.Scope instance fills the apolloClient slot, QuestionMapper the answersFactory slot and
     * AnswersDbMapper the updateCallback slot.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        AnswersRepositoryImpl(
            apolloClient = scope.get(k8.Scope::class) as k8.Scope,
            answersFactory = scope.get(QuestionMapper::class) as QuestionMapper,
            updateCallback = scope.get(AnswersDbMapper::class) as AnswersDbMapper,
            entityUpdater = scope.get(EntityUpdater::class) as EntityUpdater
        )
}
