package feedback.theme

import androidx.compose.runtime.Composable

// Renders the given content inside the feedback theme.
class ThemedContentWrapper(private val content: @Composable () -> Unit) :
    (@Composable () -> Unit) {

    @Composable
    override operator fun invoke() {
        // Each invocation builds a new theme scope around the content.
        FeedbackThemeWrapper.ProvideFeedbackTheme {
            content()
        }
    }

}
