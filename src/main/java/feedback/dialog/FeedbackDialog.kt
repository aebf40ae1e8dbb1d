/*
 * Shows a feedback dialog built from a FeedbackDialogState and sends user input back to a view
 * model. FeedbackScreen collects the view model's state flow and reads its free text. It passes
 * both, with the view model's method references, into the stateless FeedbackDialog. FeedbackDialog
 * stacks a title, a subtitle, an optional question and a button pair in one column. When the
 * current question is a Satisfaction with a comment field, the screen tells the view model.
 */
package feedback.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.viewmodel.compose.viewModel
import app.survey.ButtonPair
import app.survey.QuestionContent
import feedback.theme.FeedbackTheme

/**
 * Holds no state of its own: everything shown comes from the parameters. The callbacks default to
 * no-ops, so a caller can pass only state.
 */
@Composable
@Suppress("LongParameterList")
internal fun FeedbackDialog(
    state: FeedbackDialogState,
    comment: String = "",
    commentPlaceholder: String = "",
    onEmojiClicked: (SatisfactionType) -> Unit = {},
    onSubmitClick: () -> Unit = {},
    onAskLaterClick: () -> Unit = {},
    onCommentChanged: (String) -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = FeedbackTheme.spacings.small,
                vertical = FeedbackTheme.spacings.large
            )
    ) {
        Text(
            text = state.title,
            modifier = Modifier.padding(horizontal = FeedbackTheme.spacings.large),
            textAlign = TextAlign.Center,
            style = FeedbackTheme.textStyle.title
        )
        Spacer(modifier = Modifier.height(FeedbackTheme.spacings.small))
        Text(
            text = state.subtitle,
            modifier = Modifier.padding(horizontal = FeedbackTheme.spacings.large),
            textAlign = TextAlign.Center,
            style = FeedbackTheme.textStyle.subtitle
        )
        // The question and its top spacer appear only when currentQuestion is non-null. Otherwise
        // the subtitle is followed directly by the large spacer above the buttons.
        state.currentQuestion?.let { question ->
            Spacer(modifier = Modifier.height(FeedbackTheme.spacings.large))
            QuestionContent(
                question = question,
                comment = comment,
                commentPlaceholder = commentPlaceholder,
                onEmojiClick = onEmojiClicked,
                onCommentChanged = onCommentChanged
            )
        }
        Spacer(modifier = Modifier.height(FeedbackTheme.spacings.large))
        // The outlined secondary button asks later; the primary one, enabled and loading as the
        // buttons' state says, submits.
        ButtonPair(
            state = state.buttons,
            secondaryOnClick = onAskLaterClick,
            primaryOnClick = onSubmitClick
        )
    }
}

/**
 * The default viewModel() returns the view model scoped to the current ViewModelStoreOwner, so
 * recompositions reuse the same instance.
 */
@Composable
internal fun FeedbackScreen(
    viewModel: FeedbackDialogViewModel = viewModel(),
) {
    // collectAsState turns the flow into Compose State, so reading state.value recomposes this
    // screen on each emission.
    val state = viewModel.uiStateFlow.collectAsState()
    val freeTextFlow = viewModel.freeText
    // Submit waits (delayed) until the comment field that follows a rating has shown.
    val commentShown = (state.value.currentQuestion as? SatisfactionModel.Satisfaction)?.hasCommentField == true
    // Keyed on the boolean, the effect restarts only when commentShown changes. onCommentDisplayed
    // therefore runs once each time it turns true, not on every recomposition.
    LaunchedEffect(commentShown) {
        if (commentShown) viewModel.onCommentDisplayed()
    }
    FeedbackDialog(
        state = state.value,
        comment = freeTextFlow.value,
        commentPlaceholder = state.value.commentPlaceholder,
        onEmojiClicked = viewModel::onEmojiClicked,
        onSubmitClick = viewModel::onSubmitClick,
        // Uses the default arguments of onAskLaterClick.
        onAskLaterClick = viewModel::onAskLaterClick,
        onCommentChanged = viewModel::onCommentChanged
    )
}
