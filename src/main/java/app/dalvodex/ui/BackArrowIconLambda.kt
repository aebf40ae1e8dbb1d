/*
 * Holds a composable that draws the filled back arrow icon with no content description of its own.
 */
package app.dalvodex.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

internal val BackArrowIconLambda: @Composable () -> Unit = {
    Icon(Icons.Filled.ArrowBack, contentDescription = null)
}
