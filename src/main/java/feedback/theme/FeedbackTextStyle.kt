/*
 * Four text roles passed down through TextStyleDefaults.textStyleProvider. The wrapper gives all
 * four the same font size and varies only weight and colour.
 */
package feedback.theme

import androidx.compose.ui.text.TextStyle

data class FeedbackTextStyle(
    val title: TextStyle,
    val subtitle: TextStyle,
    val body: TextStyle,
    val placeholder: TextStyle,
)
