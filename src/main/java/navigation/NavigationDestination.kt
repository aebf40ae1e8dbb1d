package navigation

import android.os.Bundle

/**
 * A screen to open: the navigation id and the arguments handed to it.
 */
interface NavigationDestination {
    val destinationId: Int
    val arguments: Bundle
}
