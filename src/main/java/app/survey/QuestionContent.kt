/*
 * Animates between survey states. Each new SatisfactionModel passed in as question becomes the
 * AnimatedContent target, and the transition is chosen from that target. The content lambda then
 * renders the survey form or the success icon for the state it receives. The comment text and its
 * callbacks are passed straight through, so the caller owns that state.
 */
package app.survey

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.with
import androidx.compose.runtime.Composable

import feedback.dialog.SatisfactionModel
import feedback.dialog.Sentiment
import feedback.dialog.shouldSlideIn

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun QuestionContent(
    question: SatisfactionModel,
    comment: String,
    commentPlaceholder: String,
    onEmojiClick: (Sentiment) -> Unit,
    onCommentChanged: (String) -> Unit,
) {
    AnimatedContent(
        targetState = question,
        transitionSpec = {
            val target = targetState
            // Flagged questions additionally slide in from the right
            if (target is SatisfactionModel.Satisfaction && target.shouldSlideIn) {
                // The start offset is the full width returned unchanged by IntValueMapper: content
                // 1080 px wide starts at x = 1080 and slides to 0 over 400 ms while fading in.
                fadeIn() + slideInHorizontally(
                    animationSpec = tween(durationMillis = 400),
                    initialOffsetX = IntValueMapper,
                ) with fadeOut(animationSpec = tween(durationMillis = 200))
            } else {
                // Both branches fade out the old content in 200 ms; only the entry animation
                // differs.
                fadeIn() with fadeOut(animationSpec = tween(durationMillis = 200))
            }
        },
    ) { currentQuestion ->
        when (currentQuestion) {
            is SatisfactionModel.Satisfaction -> {
                SatisfactionSurvey(
                    satisfactionQuestion = currentQuestion,
                    comment = comment,
                    commentPlaceholder = commentPlaceholder,
                    onEmojiClick = onEmojiClick,
                    onCommentChanged = onCommentChanged,
                )
            }
            is SatisfactionModel.FeedbackCompleted -> {
                SuccessView()
            }
            else -> {}
        }
    }
}
