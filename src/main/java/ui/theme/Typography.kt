package ui.theme

import androidx.compose.ui.text.SpanStyle
import com.brisavia.inspectionapp.R
import font.FontFactory
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import ui.theme.Typography as MaterialTypography

object Typography {
    /**
     * One family with four weights; a style asking for Normal, Bold, Light or SemiBold picks the
     * matching Open Sans resource.
     */
    val openSans = FontFamily(
        listOf(
            FontFactory.font(R.font.open_sans, weight = FontWeight.Normal),
            FontFactory.font(R.font.open_sans_bold, weight = FontWeight.Bold),
            FontFactory.font(R.font.open_sans_light, weight = FontWeight.Light),
            FontFactory.font(R.font.open_sans_semibold, weight = FontWeight.SemiBold),
        )
    )

    /**
     * Body typography built on the Open Sans family.
     */
    val bodyTextStyle = MaterialTypography(openSans)

    val headingTextStyle = SpanStyle(fontSize = ThemeValues.headingColor, fontWeight = FontWeight.Light)
}
