/*
 * Builds the Open Sans font family and the text styles the theme uses; bodyTextStyle feeds
 * MaterialTheme and headingTextStyle is exposed through a Material typography extension.
 */
package ui.theme

import androidx.compose.ui.text.TextStyle
import com.brisavia.inspectionapp.R
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.Typography as MaterialTypography

object Typography {
    /**
     * Four weights map to separate font resources; other weights resolve to the closest one.
     */
    val openSans = FontFamily(
        listOf(
            Font(R.font.open_sans, weight = FontWeight.Normal),
            Font(R.font.open_sans_bold, weight = FontWeight.Bold),
            Font(R.font.open_sans_light, weight = FontWeight.Light),
            Font(R.font.open_sans_semibold, weight = FontWeight.SemiBold),
        )
    )

    val bodyTextStyle = MaterialTypography(openSans)

    /**
     * Sets only color and light weight, leaving size and family unspecified.
     */
    val headingTextStyle = TextStyle(color = ThemeValues.headingColor, fontWeight = FontWeight.Light)
}

/**
 * The heading style, read as MaterialTheme.typography.headingTextStyle (the top bar's title).
 */
val MaterialTypography.headingTextStyle: TextStyle
    get() = Typography.headingTextStyle
