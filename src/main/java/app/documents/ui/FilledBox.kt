/*
 * Wraps caller content in a shaded, rounded, full-width row, where the caller chooses the vertical
 * spacing and whether the row reacts to taps.
 */
package app.documents.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.theme.ColorPalette

/**
 * Full-width row on a filled, rounded background, padded vertically by verticalPadding; the whole
 * row takes the tap when onClick is given.
 */
@Composable
fun FilledBox(
    verticalPadding: Dp = 0.dp,
    onClick: (() -> Unit)? = null,
    content: @Composable RowScope.() -> Unit
) {
    val shape = RoundedCornerShape(4.dp)
    // Modifier order matters here. Background and clickable come before padding, so both the fill
    // and the tap area cover the padding as well as the content. With no onClick, the empty
    // Modifier adds no click handling.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorPalette.lightGray, shape)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(vertical = verticalPadding),
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}
