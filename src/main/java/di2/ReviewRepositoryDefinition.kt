package di2

import app.feedback3.FeedbackLauncher
import app.data.db.EntityUpdater
import app.user.data.UserService
import inappreview.InAppReviewRepository
import inappreview.ReviewPromptManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds ReviewPromptManager. The FeedbackLauncher it receives is the single from
 * ReviewServiceDefinition, so every manager shares one analytics instance.
 */
internal object ReviewRepositoryDefinition : Function2<Scope, ParametersHolder, ReviewPromptManager> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ) = ReviewPromptManager(
        p1.get<EntityUpdater>(),
        p1.get<UserService>(),
        p1.get<InAppReviewRepository>(),
        p1.get<FeedbackLauncher>(),
    )
}
