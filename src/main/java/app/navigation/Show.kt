/*
 * Navigation action carrying an Int destination; implements the NavAction marker.
 */
package app.navigation

data class Show(
    val destination: Int
) : NavAction
