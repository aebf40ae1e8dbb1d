/*
 * Shows a centred error panel, stacking an icon, a title and a full-width outlined button, with
 * 36dp of padding on every side. The button passes taps straight to onRetry, so any retry logic
 * and state reset belong to the caller.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brisavia.inspectionapp.R
import ui.label.Tk as tk

@Composable
internal fun ErrorView(
    titleTK: String,
    buttonTK: String,
    onRetry: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .padding(36.dp),
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services.
        Image(
            painter = painterResource(id = R.drawable.ic_be_error),
            contentDescription = null
        )

        Spacer(modifier = Modifier.height(20.dp))

        renderLabel(tk(titleTK))

        Spacer(modifier = Modifier.height(20.dp))
        OutlinedButton(onClick = onRetry,
            label = tk(buttonTK),
            modifier = Modifier.fillMaxWidth())
    }
}
