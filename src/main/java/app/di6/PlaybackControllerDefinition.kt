package app.di6

import app.data.db.EntityUpdater
import app.inspection.testdrive.AnswersDbMapper
import app.inspection.testdrive.QuestionMapper
import app.testdrive2.AnswersRepositoryImpl
import vi0.a_2
import yi0.b_2

internal object PlaybackControllerDefinition :
    Function2<b_2, a_2, Any> {
    /**
     * The k8.b_2 instance fills the apolloClient slot, QuestionMapper the answersFactory slot and
     * AnswersDbMapper the updateCallback slot.
     */
    override fun invoke(scope: b_2, params: a_2): Any =
        AnswersRepositoryImpl(
            apolloClient = scope.a(null, k8.b_2::class, null) as k8.b_2,
            answersFactory = scope.a(null, QuestionMapper::class, null) as QuestionMapper,
            updateCallback = scope.a(null, AnswersDbMapper::class, null) as AnswersDbMapper,
            entityUpdater = scope.a(null, EntityUpdater::class, null) as EntityUpdater
        )
}
