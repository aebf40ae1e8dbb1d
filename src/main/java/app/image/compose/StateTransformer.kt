/*
 * Function applied to each image state that swaps in the painters the caller supplied. Loading
 * gets the placeholder, and Error gets either the error painter or the fallback, each keeping the
 * original result. Success and Empty pass through unchanged, and a null painter leaves the state
 * as it came.
 */
package app.image.compose

import androidx.compose.ui.graphics.painter.Painter
import coil.request.NullRequestDataException

internal class StateTransformer(
    private val placeholder: Painter?,
    private val errorPlaceholder: Painter?,
    private val fallback: Painter?,
) : (AsyncImageState) -> AsyncImageState {
    override fun invoke(state: AsyncImageState): AsyncImageState {
        return when (state) {
            is AsyncImageState.Loading -> {
                if (placeholder != null) {
                    AsyncImageState.Loading(painter = placeholder)
                } else {
                    state
                }
            }
            is AsyncImageState.Error -> {
                // Coil reports a request with null data as NullRequestDataException, so this
                // branch covers real failures, and the fallback below a null model.
                if (state.result.throwable !is NullRequestDataException) {
                    // For example, an Error from any other throwable with errorPlaceholder E
                    // becomes Error(painter = E) carrying the same result.
                    if (errorPlaceholder != null) {
                        AsyncImageState.Error(painter = errorPlaceholder, result = state.result)
                    } else {
                        state
                    }
                } else {
                    if (fallback != null) {
                        AsyncImageState.Error(painter = fallback, result = state.result)
                    } else {
                        state
                    }
                }
            }
            is AsyncImageState.Success, is AsyncImageState.Empty -> state
        }
    }
}
