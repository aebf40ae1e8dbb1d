/*
 * Holds fixed composable lambdas. One is a close icon with no content description. The other is a
 * sample reject dialog with hard-coded reasons and callbacks that do nothing, and surfaceContent
 * wraps that sample in a Material Surface.
 */
package reject

import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import com.brisavia.inspectionapp.R

object ComposableSingletons {

    @JvmField
    val closeIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
        )
    }

    /**
     * The sample state has three reasons with ids 0 to 2, and only the third is both selected and
     * given a comment box. The comment is empty, and every callback ignores its event.
     */
    @JvmField
    val reasonsContent: @Composable () -> Unit = {
        val reason = RejectReasonUiModel(
            reason = "Price is too low",
            id = 0,
            isSelected = false,
            hasCommentBox = false,
        )

        val reason2 = RejectReasonUiModel(
            reason = "Sold this car somewhere else",
            id = 1,
            isSelected = false,
            hasCommentBox = false,
        )

        val reason3 = RejectReasonUiModel(
            reason = "Other",
            id = 2,
            isSelected = true,
            hasCommentBox = true,
        )

        rejectDialog(
            state = RejectGPDialogState(listOf(reason, reason2, reason3), 13),
            commentValue = TextFieldValue(""),
            auctionTimeLeft = -10,
            hasAuctionTime = true,
            eventsFlow = {},
            onPriceChange = {},
            onClose = {},
            onSubmit = {},
        )
    }

    /**
     * The sample reasons dialog is nested inside a Surface.
     */
    private val surfaceContent: @Composable () -> Unit = {
        Surface(content = reasonsContent)
    }
}
