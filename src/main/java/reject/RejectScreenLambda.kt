/*
 * Callback that Compose can invoke with a Composer to run RejectScreen again with the same state,
 * comment, limits and handlers it captured. It keeps no state of its own beyond those arguments
 * and the change flags.
 */
package reject

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.input.TextFieldValue

internal class RejectScreenLambda(
    private val state: RejectGPDialogState,
    private val commentText: TextFieldValue,
    private val maxCommentLength: Int,
    private val isSubmitEnabled: Boolean,
    private val onReasonSelected: (RejectReasonUiModel) -> Unit,
    private val onCommentChanged: (TextFieldValue) -> Unit,
    private val onConfirm: () -> Unit,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The stored flags get their lowest bit set and go through updateChangedFlags before
     * RejectScreen receives them; the force argument is not read.
     */
    override fun invoke(composer: Composer?, force: Int) {
        RejectScreen(
            state,
            commentText,
            maxCommentLength,
            isSubmitEnabled,
            onReasonSelected,
            onCommentChanged,
            onConfirm,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
