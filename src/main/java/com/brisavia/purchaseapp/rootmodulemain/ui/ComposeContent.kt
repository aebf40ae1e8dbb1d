/*
 * Shows the push-notification prompt only while the view model's flag is true, and redraws
 * whenever that flag changes. Its texts are translated labels, and each button hands the click to
 * a listener built around the fragment.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The push-notification prompt, shown while the view model asks for it: allow or later.
 */
@Composable
fun ComposeContent(fragment: MainFragment) {
    val promptShown by fragment.viewModel.notificationEnabled.collectAsState()
    if (!promptShown) return
    // When there are no translations, the key itself is shown, e.g. "notificationPrompt_allow".
    val label = { key: String -> fragment.translations?.getLabelByName(key) ?: key }
    Surface {
        Column(Modifier.padding(16.dp)) {
            Text(label("notificationPrompt_title"))
            Text(label("notificationPrompt_message"))
            Row {
                TextButton(onClick = OnLaterPushClickListener(fragment)) {
                    Text(label("notificationPrompt_later"))
                }
                TextButton(onClick = OnAllowPushClickListener(fragment)) {
                    Text(label("notificationPrompt_allow"))
                }
            }
        }
    }
}
