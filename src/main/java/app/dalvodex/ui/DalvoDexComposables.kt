/*
 * Gives the screen's top bar its title and back-arrow content under shared names.
 */
package app.dalvodex.ui

import androidx.compose.runtime.Composable

internal val DalvoDexTitleContent: @Composable () -> Unit = DalvoDexTitleLambda

internal val NavigationIconContent: @Composable () -> Unit = BackArrowIconLambda
