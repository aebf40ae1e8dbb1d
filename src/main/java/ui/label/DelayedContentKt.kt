package ui.label

import k1.Delays
import p1.Composable
import p1.LaunchedEffect
import p1.getValue
import p1.mutableStateOf
import p1.remember
import p1.setValue

/**
 * Content stays hidden until the delay elapses, then shows for the rest of the composition.
 */
@Composable
fun DelayedContent(delayMillis: Long, content: @Composable () -> Unit) {
  var isVisible by remember { mutableStateOf(false) }

  // Keyed on Unit, so recomposition does not restart the delay.
  LaunchedEffect(Unit) {
    Delays.delay(delayMillis)
    isVisible = true
  }

  if (isVisible) {
    content()
  }
}
