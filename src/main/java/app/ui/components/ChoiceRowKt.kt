/*
 * Renders a titled answer row with a tri-state value: null means unanswered, false highlights the
 * cross button and true highlights the tick button. Taps only report a fixed value through
 * onChange, so the caller must pass the new value back in as checked for the highlight to move.
 */
package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brisavia.inspectionapp.R
import ui.label.Tk as tk
import ui.theme.ColorPalette

@Composable
internal fun ChoiceRow(
    title: String,
    checked: Boolean?,
    onChange: ((Boolean) -> Unit)? = null,
) {
    // The title dims only while the row is unanswered; either answer uses the active color.
    val color = if (checked == null) ColorPalette.labelInactive else ColorPalette.labelActive
    val leftSelected = checked == false
    val rightSelected = checked == true

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        renderLabel(tk(title), style = MaterialTheme.typography.body2.copy(color = color))
        Spacer(modifier = Modifier.weight(1f))
        // A tap reports false even when the cross is already selected, and does nothing when
        // onChange is null.
        BorderedButton(
            R.drawable.ic_cross_selected,
            isSelected = leftSelected,
            onClick = { onChange?.invoke(false) }
        )
        Spacer(modifier = Modifier.width(16.dp))

        BorderedButton(
            R.drawable.ic_tick_selected,
            isSelected = rightSelected,
            onClick = { onChange?.invoke(true) }
        )

    }
}
