package components

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The spinner the screens show while their data loads.
 */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) = CircularProgressIndicator(modifier)
