/*
 * Draws the pending-price screen in a full-size column: a centred black 16sp message near the top,
 * and a close button held at the bottom end that receives the listener.
 */
package app.talrador

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.button.CloseButton
import androidx.compose.ui.graphics.Color
import app.ui.components.renderLabel
import ui.label.Tk

@Composable
fun showMessage(
    listener: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The text comes from the key passed to Tk; the 40dp side padding keeps it off the screen
        // edges and TextAlign.Center centres wrapped lines.
        renderLabel(
            label = Tk("talraDor_pricePending_message"),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 40.dp, top = 16.dp, end = 40.dp),
            color = Color.Black,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )

        // Pushes the close button to the bottom
        Spacer(
            modifier = Modifier.fillMaxWidth().weight(1f),
        )

        // Aligned to the end of the column; the weighted spacer above takes the leftover height,
        // so the button stays at the bottom because the column fills the screen.
        CloseButton(listener, Modifier.align(Alignment.End))
    }
}
