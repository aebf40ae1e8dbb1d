/*
 * Maps each rerun price suggestion level to a translation key, a theme color and an optional
 * drawable for the dialog. Only HIGH uses the positive color and the up arrow. MODERATE and LOW
 * share the negative color and the down arrow, differing only in their key.
 */
package rerun.dialog

import androidx.annotation.DrawableRes
import com.brisavia.inspectionapp.R
import androidx.compose.ui.graphics.Color
import ui.theme.ColorPalette

enum class RerunSuggestionConfidence(
    val translationKey: String,
    val color: Color,
    @DrawableRes val iconResource: Int?
) {
    HIGH(
        translationKey = "pam_rerunAuction_high_suggestion_text",
        color = ColorPalette.Positive,
        iconResource = R.drawable.ic_arrow_confidence_up
    ),
    MODERATE(
        translationKey = "pam_rerunAuction_moderate_suggestion_text",
        color = ColorPalette.Negative,
        iconResource = R.drawable.ic_arrow_confidence_down
    ),
    LOW(
        translationKey = "pam_rerunAuction_low_suggestion_text",
        color = ColorPalette.Negative,
        iconResource = R.drawable.ic_arrow_confidence_down
    ),

    /**
     * This entry and the two below it carry no icon, so anything reading iconResource must handle
     * null.
     */
    NO_CONFIDENCE(
        translationKey = "pam_rerunAuction_lower_suggestion_text",
        color = ColorPalette.Neutral,
        iconResource = null
    ),

    NOT_VALID(
        translationKey = "customAuction_priceHigherThanPrevPrice_error",
        color = ColorPalette.Neutral,
        iconResource = null
    ),

    EMPTY(
        translationKey = "",
        color = Color.White,
        iconResource = null
    )
}
