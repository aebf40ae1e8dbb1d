package app.ui.confirm

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.renderLabel
import ui.label.Tk
import ui.theme.ThemeValues

/**
 * Provides the default hint banner button content.
 */
object HintBannerDefaults {

    /**
     * Content of the "do not show again" text button.
     */
    val doNotShowButton: @Composable RowScope.() -> Unit = {
        renderLabel(Tk("common_alert_doNotShow_text"), Modifier.padding(start = 8.dp), fontSize = ThemeValues.textSize)
    }
}
