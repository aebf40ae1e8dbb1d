/*
 * Defines the Material typography built on the Open Sans font resources, and the composition local
 * for the feedback text roles. The wrapper passes this typography to MaterialTheme and replaces
 * the local's fallback with its own styles.
 */
package feedback.theme

import androidx.compose.material.Typography
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.brisavia.inspectionapp.R

object TextStyleDefaults {

    /**
     * defaultFontFamily applies to every Material text style. Each weight maps to its own resource
     * file, so SemiBold text in this family draws from the semibold file.
     */
    val typography = Typography(
        defaultFontFamily = FontFamily(
            Font(
                resId = R.font.open_sans,
                weight = FontWeight.Normal,
            ),
            Font(
                resId = R.font.open_sans_bold,
                weight = FontWeight.Bold,
            ),
            Font(
                resId = R.font.open_sans_light,
                weight = FontWeight.Light,
            ),
            Font(
                resId = R.font.open_sans_semibold,
                weight = FontWeight.SemiBold,
            ),
        )
    )

    /**
     * The fallback gives all four roles TextStyle.Default, with no colour, size or weight set, for
     * reads outside the theme. The positional arguments are title, subtitle, body and placeholder,
     * in that order.
     */
    val textStyleProvider = staticCompositionLocalOf {
        FeedbackTextStyle(
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default
        )
    }
}
