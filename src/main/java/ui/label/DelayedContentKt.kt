/*
 * Composable that shows nothing until delayMillis has passed after first composition, then shows
 * its content from then on.
 */
package ui.label

import kotlinx.coroutines.delay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Composable
fun DelayedContent(delayMillis: Long, content: @Composable () -> Unit) {
  var isVisible by remember { mutableStateOf(false) }

  // Keyed on Unit, so the delay runs once; a later change to delayMillis doesn't restart it.
  LaunchedEffect(Unit) {
    delay(delayMillis)
    isVisible = true
  }

  if (isVisible) {
    content()
  }
}
