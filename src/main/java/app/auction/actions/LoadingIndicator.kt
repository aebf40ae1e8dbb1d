package app.auction.actions

import androidx.compose.runtime.Composable

/** components' progress indicator under the name the paint-thickness data screen imports. */
@Composable
fun LoadingIndicator() = components.LoadingIndicator()
