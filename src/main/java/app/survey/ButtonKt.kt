/*
 * Draws theme-sized filled and outlined buttons and pairs them for dialogs. While loading, each
 * button hides its label, fades in a spinner and ignores clicks. ButtonPair reads labels and
 * primary flags from ButtonPairState and hands them to the two button functions. Heights, colors
 * and spinner size come from the feedback theme's composition locals.
 */
package app.survey

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import feedback.dialog.ButtonPairState
import feedback.dialog.primaryEnabled
import feedback.dialog.primaryLabel
import feedback.dialog.primaryLoading
import feedback.dialog.secondaryLabel
import feedback.theme.LocalDefaultColors
import feedback.theme.LocalFeedbackSizes
import feedback.theme.LocalFeedbackSpacings

/**
 * Filled theme button. While loading it stays enabled, so it keeps the normal background instead
 * of the disabled one. The click is dropped in the wrapper instead.
 */
@Composable
internal fun Button(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
) {
    val sizes = LocalFeedbackSizes.current

    // The theme's fixed button height is chained after whatever the caller's modifier already
    // holds.
    val buttonModifier = modifier.height(sizes.buttonHeight)
    val contentPadding = ButtonDefaults.ContentPadding
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = LocalDefaultColors.current.button,
        disabledBackgroundColor = LocalDefaultColors.current.buttonDisabled
    )

    // The click is checked against loading when it happens, so a tap during loading does nothing
    // even though the button is still enabled.
    Button(
        onClick = { if (!loading) onClick() },
        modifier = buttonModifier,
        enabled = enabled,
        colors = colors,
    ) {
        // The label is left out of the layout while loading, so only the spinner takes up the
        // button's content area.
        if (!loading) {
            Text(text = label, color = LocalDefaultColors.current.buttonText, maxLines = maxLines)
        }
        AnimatedVisibility(visible = loading) {
            // The spinner is white so it shows on the filled background. Its size and stroke come
            // from the theme.
            CircularProgressIndicator(
                modifier = Modifier.size(LocalFeedbackSizes.current.progressBarSize),
                color = Color.White,
                strokeWidth = LocalFeedbackSizes.current.progressBarStroke
            )
        }
    }
}

/**
 * Emits an outlined secondary button, then a spacer, then a filled primary button, with no
 * container of its own. The caller's layout therefore decides whether they stack or sit in a row.
 * The secondary button is never disabled or loading. Click handlers default to shared objects that
 * do nothing.
 */
@Composable
internal fun ButtonPair(
    state: ButtonPairState?,
    secondaryOnClick: () -> Unit = NoOpActionA,
    primaryOnClick: () -> Unit = NoOpActionB
) {
    // A null state draws nothing at all, not even the spacer.
    if (state == null) return

    OutlinedButton(
        label = state.secondaryLabel,
        onClick = secondaryOnClick,
        modifier = Modifier.fillMaxWidth(),
        loading = false
    )

    // The spacer is square with xs on both sides, so the gap works the same in a row or in a
    // column.
    Spacer(Modifier.size(LocalFeedbackSpacings.current.xs))

    Button(
        label = state.primaryLabel,
        onClick = primaryOnClick,
        modifier = Modifier.fillMaxWidth(),
        enabled = state.primaryEnabled,
        loading = state.primaryLoading
    )
}

/**
 * Outlined theme button. When disabled, both its border and label switch to the disabled theme
 * color. Loading swaps the label for a spinner in the outlined color.
 */
@Composable
internal fun OutlinedButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    maxLines: Int = Int.MAX_VALUE
) {
    val sizes = LocalFeedbackSizes.current

    val buttonModifier = modifier.height(sizes.buttonHeight)
    // This color is only used as the border brush below, not as a fill.
    val backgroundColor =
        if (enabled) LocalDefaultColors.current.buttonOutlined else LocalDefaultColors.current.buttonDisabled
    val contentColor =
        if (enabled) LocalDefaultColors.current.buttonOutlinedText else LocalDefaultColors.current.buttonDisabled
    val border = ButtonDefaults.outlinedBorder.copy(brush = SolidColor(backgroundColor))
    val colors = ButtonDefaults.outlinedButtonColors(
        contentColor = Color.Blue
    )

    OutlinedButton(
        onClick = { if (!loading) onClick() },
        modifier = buttonModifier,
        enabled = enabled,
        border = border,
        colors = colors,
    ) {
        if (!loading) {
            Text(
                text = label,
                color = contentColor,
                maxLines = maxLines,
            )
        }
        AnimatedVisibility(visible = loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(LocalFeedbackSizes.current.progressBarSize),
                color = LocalDefaultColors.current.buttonOutlined,
                strokeWidth = LocalFeedbackSizes.current.progressBarStroke
            )
        }
    }
}
