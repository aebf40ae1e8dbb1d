/*
 * Holds an empty composable for slots that need content but should render nothing.
 */
package app.ui.components

import androidx.compose.runtime.Composable

object PlaceholderComposables {
    val placeholderLambda: @Composable () -> Unit = {

    }
}
