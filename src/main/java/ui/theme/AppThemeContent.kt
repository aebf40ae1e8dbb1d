package ui.theme

import androidx.compose.runtime.Composable

/** The app's theme around the content (AppTheme.ProvideAppTheme). */
@Composable
fun AppTheme(content: @Composable () -> Unit) = AppTheme.ProvideAppTheme(content)
