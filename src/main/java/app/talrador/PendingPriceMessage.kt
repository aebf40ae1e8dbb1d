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
import app.label.renderLabel
import app.text.TextKey
import ui.label.Tk
import f2.b0_2

@Composable
fun showMessage(
    listener: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The 40dp side padding and centred text keep the message off the screen edges.
        renderLabel(
            text = Tk(TextKey("talraDor_pricePending_message")),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 40.dp, top = 16.dp, end = 40.dp),
            color = b0_2.c,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )

        // Pushes the close button to the bottom
        Spacer(
            modifier = Modifier.fillMaxWidth().weight(1f),
        )

        // The close button is aligned to the end edge, after the weighted spacer has taken the
        // remaining height.
        CloseButton(listener, Modifier.align(Alignment.End))
    }
}
