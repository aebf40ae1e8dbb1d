package feedback.dialog

import app.callbacks3.TranslationsSource
import app.feedback2.FeedbackEvent

/**
 * Members that the dialog's view model calls under other names than the declared ones.
 */
internal fun TranslationsSource.translate(key: String): String = getLabel(key)

internal val SatisfactionModel.Satisfaction.isFreeTextVisible: Boolean
    get() = hasCommentField

internal fun FeedbackEvent.getActionId(): String = actionId

/** The comment step of a question slides in (app.survey.QuestionContent). */
internal val SatisfactionModel.Satisfaction.shouldSlideIn: Boolean
    get() = hasCommentField
