package app.di6

import answers.AnswersRepository
import app.data.db.EntityUpdater
import app.inspection.testdrive.AnswersDbMapper
import app.inspection.testdrive.QuestionMapper
import vi0.a_2
import yi0.b_2

internal object QueueControllerDefinition :
    Function2<b_2, a_2, Any> {
    /**
     * Builds answers.AnswersRepository from the imports; it shares its name and arguments with
     * testdrive.answers.AnswersRepository.
     */
    override fun invoke(scope: b_2, params: a_2): Any =
        AnswersRepository(
            apolloClient = scope.a(null, k8.b_2::class, null) as k8.b_2,
            answersFactory = scope.a(null, QuestionMapper::class, null) as QuestionMapper,
            updateCallback = scope.a(null, AnswersDbMapper::class, null) as AnswersDbMapper,
            entityUpdater = scope.a(null, EntityUpdater::class, null) as EntityUpdater
        )
}
