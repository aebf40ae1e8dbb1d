/*
 * Draws a radio button as one of two drawable images. It is made selectable, with radio semantics,
 * only when a click handler is given.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.brisavia.inspectionapp.R

/**
 * The default interaction source is remembered, so it survives recomposition at this call site.
 */
@Composable
fun RadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Only clickable when a click handler is given.
    val selectableModifier = if (onClick != null) {
        // The row gets the radio role and the selected state for accessibility; its ripple is
        // unbounded, 24 in radius.
        Modifier.selectable(
            selected = selected,
            onClick = onClick,
            enabled = enabled,
            role = Role.RadioButton,
            interactionSource = interactionSource,
            indication = ripple(bounded = false, radius = 24.dp)
        )
    } else {
        // A null onClick leaves the image with no click handling, ripple or selection semantics.
        Modifier
    }
    if (selected) {
        // The selectable modifier comes first and the caller's modifier is chained after it. The
        // image gets no content description of its own.
        Image(painterResource(R.drawable.ic_radio_button_selected), null, selectableModifier.then(modifier))
    } else {
        Image(painterResource(R.drawable.ic_radio_button_not_selected), null, selectableModifier.then(modifier))
    }
}
