/*
 * Holds the database, user service, review repository and feedback launcher that the review
 * handlers use. It is constructible only within its module.
 */
package inappreview

import app.data.db.EntityUpdater
import app.user.data.UserService
import app.feedback3.FeedbackLauncher

class ReviewPromptManager internal constructor(
    internal val database: EntityUpdater,
    internal val userSessionRepository: UserService,
    internal val inAppReviewRepository: InAppReviewRepository,
    internal val inAppFeedback: FeedbackLauncher,
)
