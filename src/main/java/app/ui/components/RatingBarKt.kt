/*
 * Draws a row of star icons for a rating. Whole stars come first and are filled, then one half
 * star for any fractional part, then empty stars for the rest of the count. Every icon gets weight
 * 1f, so the stars share the row width equally.
 */
package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.brisavia.inspectionapp.R
import ui.theme.ColorPalette
import kotlin.math.ceil
import kotlin.math.floor

@Composable
internal fun RatingBar(
    modifier: Modifier = Modifier,
    rating: Float = 0f,
    stars: Int = 5,
    emptyColor: Color = ColorPalette.starEmpty,
    filledColor: Color = ColorPalette.starFilled,
) {

    // For rating 3.5 with 5 stars, fullStars is 3 and ceil gives 4, so emptyStars is 1; with the
    // half star that makes 3 + 1 + 1 = 5. For rating 4 the row is 4 full, 1 empty and no half.
    val fullStars = floor(rating).toInt()
    val emptyStars = (stars - ceil(rating)).toInt()
    // A fractional part, however small, shows one half star.
    val halfStar = !(rating % 1).equals(0f)

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
    ) {

        for (index in 0 until fullStars) {
            Icon(
                painter = painterResource(id = R.drawable.ic_rate_star_full),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                tint = filledColor

            )

        }

        if (halfStar) {
            // Color.Unspecified leaves the half-star drawable's own colors untinted.
            Icon(
                painter = painterResource(id = R.drawable.ic_rate_star_half),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                tint = Color.Unspecified
            )
        }

        for (index in 0 until emptyStars) {
            // Empty stars reuse the full-star drawable and differ from filled ones only by the
            // emptyColor tint.
            Icon(
                painter = painterResource(id = R.drawable.ic_rate_star_full),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                tint = emptyColor
            )
        }

    }

}
