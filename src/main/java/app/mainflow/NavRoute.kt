/*
 * Serializable navigation targets for the login and main screens.
 */
package app.mainflow

import app.base.UiMarker
import java.io.Serializable

sealed class NavRoute : UiMarker, Serializable {
    object LoginRoute : NavRoute()

    object MainRoute : NavRoute()
}
