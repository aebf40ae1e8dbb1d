/*
 * Draws a one-row dismissible hint banner: a tinted icon, a message label filling the space
 * between, and a tinted close button. The banner keeps no visibility state of its own, so the
 * caller decides when it shows and must remove it from composition inside closeListener.
 */
package app.ui.confirm

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.components.renderLabel
import com.brisavia.inspectionapp.R
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import ui.label.Tk
import ui.theme.ThemeValues

@Composable
fun ShowHint(@DrawableRes iconRes: Int, messageTk: String, closeListener: () -> Unit) {

    // Fixed 58dp height with children centred vertically; the 4dp side padding keeps both icons
    // off the edges.
    Row(
        modifier = Modifier.fillMaxWidth(1f).height(58.dp).background(colorResource(id = R.color.hint_background)).padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painterResource(id = iconRes), "", Modifier.padding(horizontal = 8.dp),
            colorFilter = ColorFilter.tint(colorResource(id = R.color.hint_icon_tint))
        )
        val textSize = ThemeValues.textSize
        val textColor = Color.Black
        // weight(1f) gives the label all width left after both images, which keeps the close
        // button pinned to the right end.
        renderLabel(Tk(messageTk), Modifier.fillMaxWidth(1f).padding(horizontal = 8.dp).weight(1f), color = textColor, fontSize = textSize)

        // The 48dp size sets the close button's touch area; the interaction source is remembered
        // so it survives recomposition, and the unbounded ripple can spread past that box.
        Image(
            painterResource(id = R.drawable.ic_hint_close), "",
            Modifier.size(48.dp).clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                onClick = { closeListener() }
            ),
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(colorResource(R.color.hint_icon_tint))
        )
    }
}
