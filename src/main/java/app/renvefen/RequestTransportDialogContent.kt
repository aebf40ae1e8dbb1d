/*
 * Draws the centered bold title of the transport request dialog from a translated label key, as a
 * composable body that is called with a composer and change flags.
 */
package app.renvefen

import app.ui.components.renderLabel
import ui.label.Tk
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

object RequestTransportDialogContent : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // When the change bits show that no parameter changed and the composer is skipping, the
        // body skips to the group end and keeps its previous output.
        if ((changed and 11) != 2 || !composer.skipping) {
            val title = Tk("gp_request_transport_dialog_title")
            renderLabel(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                composer = composer,
                changed = 1597494
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
