/*
 * Builds the top bar's back button, which shows the back arrow and calls onCloseAction when
 * tapped. Its click wrapper is remembered per callback.
 */
package app.dalvodex.ui

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun NavigationIconButtonLambda(onCloseAction: () -> Unit) {
    val onClick = remember(onCloseAction) { InvokeOnClickLambda(onCloseAction) }
    IconButton(onClick = onClick, content = NavigationIconContent)
}
