/*
 * Defines the three rating choices, each pairing a drawable icon with a plain display description.
 */
package feedback.dialog

import androidx.annotation.DrawableRes
import com.brisavia.inspectionapp.R

enum class Sentiment(@DrawableRes val iconRes: Int, val description: String) {
    NEGATIVE(R.drawable.ic_emoji_negative, "Negative"),
    NEUTRAL(R.drawable.ic_emoji_neutral, "Neutral"),
    POSITIVE(R.drawable.ic_emoji_positive, "Positive");
}
